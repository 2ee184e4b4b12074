/*
 * Wraps a hang-up command tagged "CMD:HANGUP" whose payload is one opaque content string. The byte
 * constructor decodes UTF-8 JSON, restores sender and mention info through the MessageContent
 * helpers and keeps the "content" value as a raw string. encode writes the same three keys back.
 * The parcel form carries only content.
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

@MessageTag(value = "CMD:HANGUP", flag = 16)
public class OzoHangUpOldCMDMessage extends MessageContent {

    public static String TAG = "MSG";

    public String content;

    public static final Creator<OzoHangUpOldCMDMessage> CREATOR = new Creator<OzoHangUpOldCMDMessage>() {
        @Override
        public OzoHangUpOldCMDMessage createFromParcel(Parcel source) {
            return new OzoHangUpOldCMDMessage(source);
        }

        @Override
        public OzoHangUpOldCMDMessage[] newArray(int size) {
            return new OzoHangUpOldCMDMessage[size];
        }
    };

    public OzoHangUpOldCMDMessage(Parcel in) {
        this.content = in.readString();
    }

    /**
     * Decoding stops early when data is null or cannot be turned into a string, and content stays
     * null.
     */
    public OzoHangUpOldCMDMessage(byte[] data) {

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

            // Content is stored before it is parsed as JSON, and that parse only feeds the log.
            // Content that is not JSON therefore stays set, and the JSONException is only logged.
            if (jsonObj.has("content")) {
                this.content = jsonObj.optString("content");
                JSONObject contentJsonObj = new JSONObject(this.content);
                Log.e(TAG, "contentJson is " + contentJsonObj);
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e);
        }

    }

    public OzoHangUpOldCMDMessage() {

    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());

            // putOpt skips a null content, so the key is absent and a decode on the receiving side
            // leaves content null.
            jsonObj.putOpt("content", content);
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e);
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }

        // Null comes back only if UTF-8 encoding throws; a JSON error above still yields the bytes
        // of the keys put before it.
        return null;
    }

    public static OzoHangUpOldCMDMessage obtain() {
        return new OzoHangUpOldCMDMessage();
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "HangUpCMDMessage{" +
                "content='" + content + '\'' +
                '}';
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
    }
}
