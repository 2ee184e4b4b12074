/*
 * Carries a greeting's text, method, duration and an optional local uri, in JSON and in a Parcel.
 * The message tag names SayHiOzoVoiceMessageHandler for this type. setUri attaches a uri after the
 * message is built, and encode then writes it as a string that the byte constructor parses back.
 * obtain fills text, method and duration and leaves uri null.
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

/**
 * A greeting that is either text (method 1: text is the greeting) or voice (method 2: text is the
 * recording's address, which the handler downloads and sets as uri).
 */
@MessageTag(value = "CMD:SayHiVoiceMsg", flag = 3, messageHandler = SayHiOzoVoiceMessageHandler.class)
public class CustomOzoSayHiVoiceMessage extends MessageContent {
    public static String TAG = "CustomOzoSayHiVoiceMessage";
    public String text;
    public int method;
    public int duration;
    public Uri uri;

    public static CustomOzoSayHiVoiceMessage obtain(String text, int method, int duration) {
        CustomOzoSayHiVoiceMessage message = new CustomOzoSayHiVoiceMessage();
        message.text = text;
        message.method = method;
        message.duration = duration;
        return message;
    }

    public CustomOzoSayHiVoiceMessage() {
    }

    /**
     * Null data leaves text and uri null and the numbers at 0; the only effect is a log line.
     */
    public CustomOzoSayHiVoiceMessage(byte[] data) {
        if (data == null) {
            Log.e(TAG, "data is null ");
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            if (jsonObj.has("user")) {
                // A user value that is not an object throws, and the catch then leaves every later
                // field unset.
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            text = jsonObj.optString("text");
            // optInt gives 0 for a missing or non-numeric key and converts numeric strings, so
            // {"method":"2"} reads as 2 while a payload without method reads as 0, matching
            // neither 1 nor 2.
            method = jsonObj.optInt("method");
            duration = jsonObj.optInt("duration");
            // uri is parsed only when the key exists, so a message encoded without a uri keeps it
            // null.
            if (jsonObj.has("uri")) {
                uri = Uri.parse(jsonObj.optString("uri"));
            }
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }

    public String getText() {
        return text;
    }

    public int getMethod() {
        return method;
    }

    public int getDuration() {
        return duration;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            // A null text is dropped by put and decodes as an empty string.
            jsonObj.put("text", text);
            jsonObj.put("method", method);
            jsonObj.put("duration", duration);
            // Only a set uri is written, matching the has("uri") check when decoding.
            if (uri != null) {
                jsonObj.put("uri", uri.toString());
            }
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
            return null;
        }
    }

    /**
     * Reads text, method, duration and then uri, in the order writeToParcel writes them.
     */
    public CustomOzoSayHiVoiceMessage(Parcel in) {
        text = in.readString();
        method = in.readInt();
        duration = in.readInt();
        // uri goes through ParcelUtils on both sides, so its read and write must stay paired.
        uri = ParcelUtils.readFromParcel(in, Uri.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(method);
        dest.writeInt(duration);
        ParcelUtils.writeToParcel(dest, uri);
    }

    /**
     * The Parcelable creator the Android runtime uses to rebuild this message from a parcel.
     */
    public static final Creator<CustomOzoSayHiVoiceMessage> CREATOR = new Creator<CustomOzoSayHiVoiceMessage>() {
        @Override
        public CustomOzoSayHiVoiceMessage createFromParcel(Parcel source) {
            return new CustomOzoSayHiVoiceMessage(source);
        }

        @Override
        public CustomOzoSayHiVoiceMessage[] newArray(int size) {
            return new CustomOzoSayHiVoiceMessage[size];
        }
    };
}
