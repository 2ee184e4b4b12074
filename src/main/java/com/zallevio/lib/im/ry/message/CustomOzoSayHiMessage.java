/*
 * Carries a text greeting as content, an optional extra string and sender info. encode writes
 * content every time, extra only when it is non-empty and user only when it is set, all as UTF-8
 * JSON that the byte constructor reads back. The Parcel form carries content and extra, in that
 * order. obtain builds an outgoing greeting from its text.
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

/**
 * A text greeting sent to start a conversation; an unanswered one keeps the greeting check false.
 */
@MessageTag(value = "CMD:SayHiMsg", flag = 3)
public class CustomOzoSayHiMessage extends MessageContent {
    public static String TAG = "CustomOzoSayHiMessage";
    public String content;
    public String extra;

    public static CustomOzoSayHiMessage obtain(String content) {
        CustomOzoSayHiMessage message = new CustomOzoSayHiMessage();
        message.content = content;
        return message;
    }

    public CustomOzoSayHiMessage() {
    }

    /**
     * Null data leaves content and extra null; the only effect is a log line.
     */
    public CustomOzoSayHiMessage(byte[] data) {
        if (data == null) {
            Log.e(TAG, "data is null ");
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            if (jsonObj.has("user")) {
                // A user value that is not an object throws, and the catch then leaves content and
                // extra null.
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            // Missing keys decode to empty strings. For example, obtain("hi") encodes as
            // {"content":"hi"} with no extra key, and it reads back with extra "" rather than
            // null.
            content = jsonObj.optString("content");
            extra = jsonObj.optString("extra");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }

    public String getContent() {
        return content;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            // A null content is dropped by put and decodes as an empty string.
            jsonObj.put("content", content);
            // A null extra and an empty extra are both left out.
            if (!TextUtils.isEmpty(extra)) {
                jsonObj.put("extra", extra);
            }
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
        try {
            // The same charset the byte constructor decodes with.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
            return null;
        }
    }

    /**
     * Reads content then extra, mirroring writeToParcel; sender info does not travel in the
     * parcel.
     */
    public CustomOzoSayHiMessage(Parcel in) {
        content = in.readString();
        extra = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(extra);
    }

    public static final Creator<CustomOzoSayHiMessage> CREATOR = new Creator<CustomOzoSayHiMessage>() {
        @Override
        public CustomOzoSayHiMessage createFromParcel(Parcel source) {
            return new CustomOzoSayHiMessage(source);
        }

        @Override
        public CustomOzoSayHiMessage[] newArray(int size) {
            return new CustomOzoSayHiMessage[size];
        }
    };
}
