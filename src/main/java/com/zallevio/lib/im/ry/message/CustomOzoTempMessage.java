/*
 * Holds a chat text and an optional extra string as an IM message content, and converts it to and
 * from UTF-8 JSON bytes for sending and to and from a Parcel. encode writes optional user and
 * mention info, then content, and writes extra only when it is non-empty; the byte[] constructor
 * reads the same keys back. The parcel path carries only content and extra, in that order, so user
 * and mention info do not survive it.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import logging.DebugLogger;

/**
 * Text sent in the chat beside a video call; the call screen shows only these.
 */
@MessageTag(value = "TEMP:RtcTxtMsg", flag = 3)
public class CustomOzoTempMessage extends MessageContent {
    public String content;
    /**
     * Encoded only when non-empty; a decoded message that lacked the key gets "" from optString,
     * not null.
     */
    public String extra;

    public static CustomOzoTempMessage obtain(String content) {
        CustomOzoTempMessage message = new CustomOzoTempMessage();
        message.content = content;
        return message;
    }

    public CustomOzoTempMessage() {
    }

    public CustomOzoTempMessage(byte[] data) {
        String jsonStr = null;
        // Null data, or a failed UTF-8 decode below, returns early with content and extra still
        // null.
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
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // User and mention info are read before content, so a JSONException there leaves
            // content and extra null.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
            // optString yields "" for a missing key, so once parsing gets this far content is not
            // null.
            content = jsonObj.optString("content");
            extra = jsonObj.optString("extra");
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
            // A null content is put as null, which Android's JSONObject treats as removing the
            // key, so the receiver then decodes "".
            jsonObj.put("content", content);
            if (!TextUtils.isEmpty(extra))
                jsonObj.put("extra", extra);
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

    /**
     * Reads content then extra, the order writeToParcel writes them; changing one side alone
     * shifts the fields.
     */
    public CustomOzoTempMessage(Parcel in) {
        content = in.readString();
        extra = in.readString();
    }

    public static final Creator<CustomOzoTempMessage> CREATOR = new Creator<CustomOzoTempMessage>() {
        @Override
        public CustomOzoTempMessage createFromParcel(Parcel source) {
            return new CustomOzoTempMessage(source);
        }

        @Override
        public CustomOzoTempMessage[] newArray(int size) {
            return new CustomOzoTempMessage[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(extra);
    }

    public static String TAG = "MSG";
}
