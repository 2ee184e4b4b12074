/*
 * Carries a hang-up command as message content, with a channel name, nickname, id and method. Over
 * the wire it is UTF-8 JSON: the four fields sit in a nested "content" object, next to optional
 * "user" and "mentionedInfo" entries. The byte array constructor parses that JSON and encode
 * builds it. Between Android components the five strings pass through a Parcel, where write and
 * read order must match.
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

@MessageTag(value = "CMD:HANGUP1", flag = 16)
public class OzoHangUpCMDMessage extends MessageContent {

    public static String TAG = "MSG";

    /**
     * After decoding, holds the nested "content" object as JSON text; encode never reads it and
     * rebuilds that object from the four fields below.
     */
    public String content;
    public String channel_name;
    public String nickname;
    public String id;
    public String method;

    public static final Creator<OzoHangUpCMDMessage> CREATOR = new Creator<OzoHangUpCMDMessage>() {
        @Override
        public OzoHangUpCMDMessage createFromParcel(Parcel source) {
            return new OzoHangUpCMDMessage(source);
        }

        @Override
        public OzoHangUpCMDMessage[] newArray(int size) {
            return new OzoHangUpCMDMessage[size];
        }
    };

    /**
     * Reads the strings in the order writeToParcel writes them; changing one side alone shifts
     * every field.
     */
    public OzoHangUpCMDMessage(Parcel in) {
        this.content = in.readString();
        this.channel_name = in.readString();
        this.nickname = in.readString();
        this.id = in.readString();
        this.method = in.readString();
    }

    /**
     * Leaves every field null when data is null or cannot be turned into a string.
     */
    public OzoHangUpCMDMessage(byte[] data) {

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
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));

            if (jsonObj.has("content"))
                this.content = jsonObj.optString("content");

            // When "content" is a nested object, optString yields its JSON text, which is parsed
            // again here. A missing key yields an empty string, and parsing that throws
            // JSONException, leaving the fields unset.
            JSONObject contentJsonObj = new JSONObject(jsonObj.optString("content"));
            Log.e(TAG, "contentJson is " + contentJsonObj);

            this.channel_name = contentJsonObj.optString("channel_name");
            // getString throws on an absent key, so a missing nickname also skips id and method;
            // channel_name falls back to an empty string instead.
            this.nickname = contentJsonObj.getString("nickname");
            this.id = contentJsonObj.getString("id");
            this.method = contentJsonObj.getString("method");
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e);
        }

    }

    public OzoHangUpCMDMessage() {

    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());

            JSONObject contentJsonObj = new JSONObject();
            // In org.json, putting a null value removes the key, so null fields are left out of
            // the output.
            contentJsonObj.put("channel_name", channel_name);
            contentJsonObj.put("nickname", nickname);
            contentJsonObj.put("id", id);
            contentJsonObj.put("method", method);

            jsonObj.put("content", contentJsonObj);
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e);
        }

        try {
            // Returns null only if UTF-8 encoding fails.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }

        return null;
    }

    /**
     * Gives an empty instance for the caller to fill before sending.
     */
    public static OzoHangUpCMDMessage obtain() {
        return new OzoHangUpCMDMessage();
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "OzoHangUpCMDMessage{" +
                "content='" + content + '\'' +
                ", channel_name='" + channel_name + '\'' +
                ", nickname='" + nickname + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    /**
     * Order must stay in step with the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.channel_name);
        dest.writeString(this.nickname);
        dest.writeString(this.id);
        dest.writeString(this.method);
    }
}
