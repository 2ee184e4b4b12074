/*
 * Carries a voice message as a URI and an integer duration, and converts it between three forms:
 * the JSON bytes the IM library sends, an Android Parcel, and the object itself. encode puts the
 * shared user and mention info at the top level and nests url and duration under "content". The
 * byte-array constructor reads that same layout back. The Parcel constructor and writeToParcel
 * exchange only the URI and the duration, in that order.
 */
package com.zallevio.lib.im.ry.message;

import android.net.Uri;
import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import logging.DebugLogger;

/**
 * 本地音频消息
 */
@MessageTag(value = "CMD:LocalVoice", flag = 3, messageHandler = LocalVoiceMessageHandler.class)
public class CustomLocalVoiceMessage extends MessageContent {

    private Uri mUri;

    private int mDuration;

    /**
     * 构造函数。
     *
     * @param uri      音频Uri。
     * @param duration 音频时长。
     */
    public CustomLocalVoiceMessage(Uri uri, int duration) {
        this.setUri(uri);
        this.mDuration = duration;
    }

    /**
     * 构造函数
     *
     * @param data 包含消息内容的json串。
     */
    public CustomLocalVoiceMessage(byte[] data) {
        // On null data or a failed decode the constructor returns early, so the URI stays null and
        // the duration stays 0.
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

            // When content is an object, as encode writes it, optString returns the object's JSON
            // text, which is then parsed again. A missing content key gives an empty string, which
            // makes the JSONObject constructor throw, so url and duration are never read.
            JSONObject contentObj = new JSONObject(jsonObj.optString("content"));

            mUri = Uri.parse(contentObj.optString("url"));
            // optInt falls back to 0 when duration is missing or cannot be read as an int.
            mDuration = contentObj.optInt("duration");

        } catch (JSONException e) {
            // A parse failure is only logged, and any fields assigned before it keep their values.
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }

    public CustomLocalVoiceMessage(Parcel in) {
        // Reads must stay in the same order as the writes in writeToParcel: the URI first, then
        // the duration.
        this.setUri(ParcelUtils.readFromParcel(in, Uri.class));
        this.mDuration = ParcelUtils.readIntFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.getUri());
        ParcelUtils.writeToParcel(dest, this.getDuration());
    }

    public static final Creator<CustomLocalVoiceMessage> CREATOR = new Creator<CustomLocalVoiceMessage>() {

        @Override
        public CustomLocalVoiceMessage createFromParcel(Parcel source) {
            return new CustomLocalVoiceMessage(source);
        }

        @Override
        public CustomLocalVoiceMessage[] newArray(int size) {
            return new CustomLocalVoiceMessage[size];
        }
    };

    public static CustomLocalVoiceMessage obtain(Uri uri, int duration) {
        return new CustomLocalVoiceMessage(uri, duration);
    }

    public int getDuration() {
        return mDuration;
    }

    public Uri getUri() {
        return mUri;
    }

    public void setUri(Uri mUri) {
        this.mUri = mUri;
    }

    @Override
    public byte[] encode() {
        JSONObject contentJson = new JSONObject();
        try {
            // User and mention info are added only when present, so the decoder's has() checks
            // find them only in that case.
            if (this.getJSONUserInfo() != null) {
                contentJson.putOpt("user", this.getJSONUserInfo());
            }
            if (this.getJsonMentionInfo() != null) {
                contentJson.putOpt("mentionedInfo", this.getJsonMentionInfo());
            }
            JSONObject subContentJSONObject = new JSONObject();
            subContentJSONObject.put("url", this.mUri.toString());
            subContentJSONObject.put("duration", this.mDuration);

            // The inner object is stored as a JSON object rather than a string; the decoder
            // accepts it because optString turns it back into text.
            contentJson.put("content", subContentJSONObject);
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }

        // Returns null only if UTF-8 is reported as unsupported.
        try {
            return contentJson.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }

        return null;
    }

    public static String TAG = "CustomLocalVoiceMessage";
}
