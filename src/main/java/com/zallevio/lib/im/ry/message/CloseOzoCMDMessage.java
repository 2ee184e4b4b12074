/*
 * Defines a command message tagged CMD:CLOSE that carries a channel name, id and method as a
 * nested JSON object under "content", plus optional sender and mention info. The byte constructor
 * decodes what encode produces. The Parcel constructor and CREATOR restore what writeToParcel
 * writes, reading the fields in the order they were written. A decoded instance keeps the raw
 * content text alongside the three parsed fields, but encode writes back only the parsed fields.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import logging.DebugLogger;

@MessageTag(value = "CMD:CLOSE", flag = 16)
public class CloseOzoCMDMessage extends MessageContent {
    // 定义一个TAG
    public static String TAG = "MSG";
    /**
     * After decoding, content holds the raw JSON text of the content object; the other three
     * fields are parsed from it and are the only ones encode sends.
     */
    public String content, channel_name, id, method;

    public static CloseOzoCMDMessage obtain() {
        CloseOzoCMDMessage closeMessage = new CloseOzoCMDMessage();
        return closeMessage;
    }

    /**
     * Returns early with every field null when data is null or cannot be turned into a string.
     */
    public CloseOzoCMDMessage(byte[] data) {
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
            // optString turns a nested content object into its JSON text. If the key is absent it
            // returns an empty string, which fails to parse, and the catch leaves all three fields
            // null.
            content = jsonObject.optString("content");
            JSONObject contentJson = new JSONObject(content);
            Log.e(TAG, "contentJson is " + contentJson);
            channel_name = contentJson.optString("channel_name");
            // id and method use getString, so a missing id throws and leaves method null as well;
            // a missing channel_name only yields an empty string.
            id = contentJson.getString("id");
            method = contentJson.getString("method");
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }

    public CloseOzoCMDMessage() {
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // User and mention info are added only when the base class holds them, and put drops
            // keys whose value is null. A bare command therefore encodes as just
            // {"content":{"channel_name":...,"id":...,"method":...}}.
            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }
            if (this.getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            }
            JSONObject jsonObjContent = new JSONObject();
            jsonObjContent.put("channel_name", channel_name);//channel_name
            jsonObjContent.put("id", id);//id
            jsonObjContent.put("method", method);
            jsonObj.putOpt("content", jsonObjContent);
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
        return "CloseCMDMessage{" +
                "content='" + content + '\'' +
                ", channel_name='" + channel_name + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 把该对象所包含的数据写入Parcel内
        dest.writeString(this.content);
        dest.writeString(this.channel_name);
        dest.writeString(this.id);
        dest.writeString(this.method);
    }

    public CloseOzoCMDMessage(Parcel in) {
        // 把数据从Parcel内读出来
        this.content = in.readString();
        this.channel_name = in.readString();
        this.id = in.readString();
        this.method = in.readString();
    }


    // 必须有这个字段
    public static final Parcelable.Creator<CloseOzoCMDMessage> CREATOR = new Parcelable.Creator<CloseOzoCMDMessage>() {
        @Override
        public CloseOzoCMDMessage createFromParcel(Parcel source) {
            return new CloseOzoCMDMessage(source);
        }

        @Override
        public CloseOzoCMDMessage[] newArray(int size) {
            return new CloseOzoCMDMessage[size];
        }
    };
}
