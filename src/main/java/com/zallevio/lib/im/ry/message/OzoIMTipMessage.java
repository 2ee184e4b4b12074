/*
 * Carries a tip message tagged "CMD:IMTipMessage" whose payload is a single content string.
 * Decoding reads UTF-8 JSON, restores sender and mention info through the MessageContent helpers
 * and copies the "content" value. encode writes those keys back and leaves out any that are null.
 * obtain builds a message from a given string, and the parcel form holds content alone.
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

@MessageTag(value = "CMD:IMTipMessage", flag = 3)
public class OzoIMTipMessage extends MessageContent {

    public static String TAG = "MSG";

    public String content;

    public static final Creator<OzoIMTipMessage> CREATOR = new Creator<OzoIMTipMessage>() {
        @Override
        public OzoIMTipMessage createFromParcel(Parcel source) {
            return new OzoIMTipMessage(source);
        }

        @Override
        public OzoIMTipMessage[] newArray(int size) {
            return new OzoIMTipMessage[size];
        }
    };

    public OzoIMTipMessage(Parcel in) {
        this.content = in.readString();
    }

    /**
     * Returns with content null when data is null or cannot be decoded as UTF-8 text.
     */
    public OzoIMTipMessage(byte[] data) {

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

            // optString gives "" when the key is missing, so decoding JSON that lacks "content"
            // ends with "", not null.
            this.content = jsonObj.optString("content");

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e);
        }

    }

    public OzoIMTipMessage() {

    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());

            // A null content leaves the key out, which the decoder on the receiving side turns
            // into "".
            if (getContent() != null)
                jsonObj.put("content", getContent());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e);
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }

        // Null comes back only if UTF-8 encoding throws; a JSON error above still yields the bytes
        // of whatever was put before it.
        return null;
    }

    /**
     * Sets only content, through setContent, and leaves sender and mention info unset.
     */
    public static OzoIMTipMessage obtain(String content) {
        OzoIMTipMessage model = new OzoIMTipMessage();
        model.setContent(content);
        return model;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "VideoCallMessage{" +
                "content='" + content + '\'' +
                '}';
    }

    /**
     * Writes only content, matching the single read in the Parcel constructor; any new field must
     * be added to both sides in the same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
    }
}
