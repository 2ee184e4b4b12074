/*
 * Carries a single content string, along with the library's shared user and mention info, and
 * converts it between the IM library's JSON bytes, an Android Parcel and the object. encode and
 * the byte-array constructor use the same top-level keys, while the Parcel path carries only the
 * content string. obtain returns an empty instance whose content stays null until it is assigned.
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

@MessageTag(value = "CMD:UPGRADE", flag = 16)
public class CustomOzoLevelMessage extends MessageContent {
    public String content;

    public static CustomOzoLevelMessage obtain() {
        return new CustomOzoLevelMessage();
    }

    /**
     * Null data or a failed UTF-8 decode returns early and leaves content null.
     */
    public CustomOzoLevelMessage(byte[] data) {
        String jsonStr = null;

        if (data == null) {
            Log.e(TAG, "data is null ");
            return;
        }

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        DebugLogger.log("jsonStr is ", jsonStr, TAG);

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
            // content is read as plain text, and a missing key becomes an empty string through
            // optString. If the value is a nested object, optString returns its JSON text.
            content = jsonObj.optString("content");
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());

            // A null content is left out of the JSON, since put with a null value removes the key,
            // and decodes back as an empty string.
            jsonObj.put("content", content);
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        return null;
    }

    @Override
    public String toString() {
        return "CustomLevelMessage{" +
                "content='" + content + '\'' +
                '}';
    }

    public CustomOzoLevelMessage() {
    }

    /**
     * Reads must match writeToParcel's order; only content travels, so user and mention info are
     * not restored from a Parcel.
     */
    public CustomOzoLevelMessage(Parcel in) {
        content = in.readString();
    }

    public static final Creator<CustomOzoLevelMessage> CREATOR = new Creator<CustomOzoLevelMessage>() {

        @Override
        public CustomOzoLevelMessage createFromParcel(Parcel source) {
            return new CustomOzoLevelMessage(source);
        }

        @Override
        public CustomOzoLevelMessage[] newArray(int size) {
            return new CustomOzoLevelMessage[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }

    public static String TAG = "MSG";
}
