/*
 * Carries one tip text string as a message. The byte[] constructor decodes it from a UTF-8 JSON
 * envelope that may also hold user and mentionedInfo objects, and encode writes that envelope
 * back. The parcel methods copy only content. obtain builds a message from a string for sending,
 * and IllegalOzoTipProvider draws it in the conversation list.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;

import logging.DebugLogger;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import text.BuilderFinisher;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = MessageTag.ISCOUNTED, value = "CMD:IllegalTipMessage")
public class IllegalOzoTipMessage extends MessageContent {

    public static String TAG = "MSG";
    public String content;

    public IllegalOzoTipMessage() {
    }

    public IllegalOzoTipMessage(Parcel in) {
        this.content = in.readString();
    }

    /**
     * Null data or a failed UTF-8 decode returns with content null, and a JSONException is caught
     * and logged. A payload with no content key gives an empty string rather than null, which the
     * provider treats the same as null by showing its default tip.
     */
    public IllegalOzoTipMessage(byte[] data) {
        if (data == null) {
            android.util.Log.e(TAG, "data is null ");
            return;
        }
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            android.util.Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        DebugLogger.log("jsonStr is ", jsonStr, TAG);

        if (jsonStr == null) {
            android.util.Log.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));

            this.content = jsonObj.optString("content");

        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());

            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());

            // put with a null value removes the key, so a null content leaves no content entry and
            // decode later yields an empty string. The following put writes the same value again
            // through the getter.
            jsonObj.put("content", this.content);
            if (getContent() != null)
                jsonObj.put("content", this.getContent());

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

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return BuilderFinisher.finish(new StringBuilder("IllegalTipMessage{content='"), content, '\'', '}');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only content is parcelled; user and mention info set on the message do not survive this
     * route.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
    }

    public static final Creator<IllegalOzoTipMessage> CREATOR = new Creator<IllegalOzoTipMessage>() {
        @Override
        public IllegalOzoTipMessage createFromParcel(Parcel in) {
            return new IllegalOzoTipMessage(in);
        }

        @Override
        public IllegalOzoTipMessage[] newArray(int size) {
            return new IllegalOzoTipMessage[size];
        }
    };

    /**
     * Sets only content, leaving user and mention info unset until the caller adds them.
     */
    public static IllegalOzoTipMessage obtain(String content) {
        IllegalOzoTipMessage model = new IllegalOzoTipMessage();
        model.setContent(content);
        return model;
    }
}
