/*
 * Defines a command message tagged CMD:COMMONMSGNONE with the same JSON layout as the common
 * command message: a content JSON string that decoding splits into type and customContent, plus
 * optional sender and mention info. Its MessageTag sets no flag, so the annotation's default
 * applies. encode sends only the content string. The Parcel path writes and reads content, type
 * and customContent in that order.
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

@MessageTag(value = "CMD:COMMONMSGNONE")
public class ComOzoCMDNoneMessage extends MessageContent {
    // 定义一个TAG
    public static String TAG = "MSG";
    /**
     * Only content survives encode; type and customContent are refilled by decoding or by a
     * Parcel.
     */
    public String content, type, customContent;

    public static ComOzoCMDNoneMessage obtain() {
        ComOzoCMDNoneMessage closeMessage = new ComOzoCMDNoneMessage();
        return closeMessage;
    }

    /**
     * Returns early with every field null when data is null or cannot be read as UTF-8 text.
     */
    public ComOzoCMDNoneMessage(byte[] data) {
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
            // A missing "content" key yields an empty string, which fails to parse, so type and
            // customContent stay null while user and mention info already read are kept.
            content = jsonObject.optString("content");
            JSONObject contentJson = new JSONObject(content);
            type = contentJson.optString("type");
            customContent = contentJson.optString("content");

        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }

    public ComOzoCMDNoneMessage() {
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

            // Passing a null content to put removes the key instead of writing a JSON null.
            jsonObj.put("content",content );
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Returned only if UTF-8 encoding is unavailable.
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
     * The field order here must match the Parcel constructor, which reads content, type and
     * customContent back in sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 把该对象所包含的数据写入Parcel内
        dest.writeString(this.content);
        dest.writeString(this.type);
        dest.writeString(this.customContent);
    }

    public ComOzoCMDNoneMessage(Parcel in) {
        // 把数据从Parcel内读出来
        this.content = in.readString();
        this.type = in.readString();
        this.customContent = in.readString();
    }


    // 必须有这个字段
    public static final Creator<ComOzoCMDNoneMessage> CREATOR = new Creator<ComOzoCMDNoneMessage>() {
        @Override
        public ComOzoCMDNoneMessage createFromParcel(Parcel source) {
            return new ComOzoCMDNoneMessage(source);
        }

        @Override
        public ComOzoCMDNoneMessage[] newArray(int size) {
            return new ComOzoCMDNoneMessage[size];
        }
    };
}
