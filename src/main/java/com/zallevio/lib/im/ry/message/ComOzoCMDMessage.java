/*
 * Defines a command message tagged CMD:COMMONMSG whose content field is a JSON string holding a
 * type and a nested content value, plus optional sender and mention info. On decode, the whole
 * content string is kept and also split into type and customContent. encode sends only the content
 * string, so a receiver gets type and customContent back by decoding again. writeToParcel and the
 * Parcel constructor move the three strings in one shared order.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import logging.DebugLogger;

@MessageTag(value = "CMD:COMMONMSG", flag = 16)
public class ComOzoCMDMessage extends MessageContent {
    // 定义一个TAG
    public static String TAG = "MSG";
    /**
     * type and customContent are derived from content and are set only by the byte constructor or
     * the Parcel constructor.
     */
    public String content, type, customContent;

    public static ComOzoCMDMessage obtain() {
        ComOzoCMDMessage closeMessage = new ComOzoCMDMessage();
        return closeMessage;
    }

    /**
     * A null payload, or one that cannot become a string, leaves every field null.
     */
    public ComOzoCMDMessage(byte[] data) {
        if (data == null) {
            Log.e(TAG, "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {  // 不支持UTF-8转其他格式时
            Log.e(TAG, "UnsupportedEncodingException ", e1);
        }
        DebugLogger.log("jsonStr is ", jsonStr, TAG);
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // 判断是否有userinfo
            if (jsonObject.has("user")) {
                JSONObject user = jsonObject.getJSONObject("user");
                this.setUserInfo(this.parseJsonToUserInfo(user));
            }
            // 判断有没有@消息
            if (jsonObject.has("mentionedInfo")) {
                JSONObject mentionedInfo = jsonObject.getJSONObject("mentionedInfo");
                this.setMentionedInfo(parseJsonToMentionInfo(mentionedInfo));
            }
            // If the key is missing, content becomes an empty string and parsing it throws, so
            // type and customContent stay null. A content string of {"type":"x","content":"y"}
            // gives type x and customContent y.
            content = jsonObject.optString("content");
            JSONObject contentJson = new JSONObject(content);
            type = contentJson.optString("type");
            customContent = contentJson.optString("content");

        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }

    public ComOzoCMDMessage() {
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }
            if (this.getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            }

            // content is put as a plain string, not an object. A null content drops the key,
            // leaving at most user and mentionedInfo.
            jsonObj.put("content",content );
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Reached only when UTF-8 encoding is unavailable.
        return null;
    }

    @Override
    public String toString() {
        return "CommenCMDMessage{" +
                "content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", customContent='" + customContent + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes content, type and customContent in the order the Parcel constructor reads them back;
     * user and mention info are not parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 把该对象所包含的数据写入Parcel内
        dest.writeString(this.content);
        dest.writeString(this.type);
        dest.writeString(this.customContent);
    }

    public ComOzoCMDMessage(Parcel in) {
        // 把数据从Parcel内读出来
        this.content = in.readString();
        this.type = in.readString();
        this.customContent = in.readString();
    }


    // 必须有这个字段
    public static final Creator<ComOzoCMDMessage> CREATOR = new Creator<ComOzoCMDMessage>() {
        @Override
        public ComOzoCMDMessage createFromParcel(Parcel source) {
            return new ComOzoCMDMessage(source);
        }

        @Override
        public ComOzoCMDMessage[] newArray(int size) {
            return new ComOzoCMDMessage[size];
        }
    };
}
