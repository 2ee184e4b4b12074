/*
 * Chat command message tagged "CMD:AudioCallMsg" with flag 3 that carries two strings, type and
 * content, as flat top-level JSON keys beside optional user and mentionedInfo. obtain fills both
 * fields, encode serialises them to UTF-8 JSON, and the byte[] constructor reads them back.
 * Parceling carries only content, then type.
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

@MessageTag(value = "CMD:AudioCallMsg", flag = 3)
public class AudioCallMessage extends MessageContent {
    public static String TAG = "AudioCallMessage";
    public String content;
    public String type;


    /**
     * Builds a ready-to-send message with both fields set; either may be null, and encode then
     * leaves that key out.
     */
    public static AudioCallMessage obtain(String type,String content) {
        AudioCallMessage msg = new AudioCallMessage();
        msg.setContent(content);
        msg.setType(type);
        return msg;
    }

    public AudioCallMessage() {
    }

    public AudioCallMessage(byte[] data) {
        // Null data leaves both fields null and nothing is parsed.
        if (data == null) {
            Log.e(TAG, "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        Log.e(TAG, "jsonStr is " + jsonStr);

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

            if (jsonObj.has("mentionedInfo")) {
                this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }


            // Both are read as top-level strings; an absent key gives optString's default rather
            // than null, so these fields are null only if parsing failed earlier.
            this.content = jsonObj.optString("content");
            this.type = jsonObj.optString("type");



        } catch (JSONException e) {
            // A JSON error stops parsing where it happened: a bad user object, for example, leaves
            // content and type unset.
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }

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
            /**
             * 自定一个消息类型的json数据
             */
            if (this.getContent() != null) {
                // Null fields are skipped, so encoding a message with only type set yields JSON
                // without a content key.
                jsonObj.put("content", this.getContent());
            }

            if (this.getType() != null) {
                jsonObj.put("type", this.getType());
            }

        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }

        try {
            // Returns null only if UTF-8 is unsupported.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Content is written first, then type, matching the read order in the Parcel constructor;
        // swapping one side swaps the values.
        dest.writeString(this.content);
        dest.writeString(this.type);
    }

    /**
     * Restores only the two strings that writeToParcel writes.
     */
    public AudioCallMessage(Parcel in) {
        this.content = in.readString();
        this.type = in.readString();

    }

    public static final Parcelable.Creator<AudioCallMessage> CREATOR = new Parcelable.Creator<AudioCallMessage>() {
        @Override
        public AudioCallMessage createFromParcel(Parcel source) {
            return new AudioCallMessage(source);
        }

        @Override
        public AudioCallMessage[] newArray(int size) {
            return new AudioCallMessage[size];
        }
    };


    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "VideoCallMessage{" +
                "content='" + content + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
