/*
 * Carries a male and a female variant of one text plus an int method, as UTF-8 JSON under the keys
 * male_text, female_text and method, with optional user info. textFor chooses the variant from a
 * gender string. The Parcel constructor and writeToParcel move the three fields in the same order
 * and leave user info out.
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

/**
 * An opening line offered in the chat, one text for male and one for female hosts; a tap puts the
 * one for the account's gender into the input. method is the offer's position.
 */
@MessageTag(value = "CMD:QuickTextMsg", flag = 3)
public class CustomQuickTextMessage extends MessageContent {
    public static String TAG = "CustomQuickTextMessage";
    public String male_text;
    public String female_text;
    /**
     * Decodes to 0 when the key is absent, because optInt falls back to 0.
     */
    public int method;

    public static CustomQuickTextMessage obtain(String maleText, String femaleText, int method) {
        CustomQuickTextMessage message = new CustomQuickTextMessage();
        message.male_text = maleText;
        message.female_text = femaleText;
        message.method = method;
        return message;
    }

    public CustomQuickTextMessage() {
    }

    public CustomQuickTextMessage(byte[] data) {
        if (data == null) {
            Log.e(TAG, "data is null ");
            return;
        }
        // A JSONException while reading user info leaves all three fields unset: both texts null
        // and method 0.
        try {
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            // optString turns a missing key into "", so decoded texts are not null.
            male_text = jsonObj.optString("male_text");
            female_text = jsonObj.optString("female_text");
            method = jsonObj.optInt("method");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }

    /** The text for a host of the given gender ("2" is female). */
    public String textFor(String gender) {
        // Any value but "2", null included, falls to male_text, so an unknown gender shows the
        // male text.
        return "2".equals(gender) ? female_text : male_text;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            jsonObj.put("male_text", male_text);
            jsonObj.put("female_text", female_text);
            // method is written on each encode, 0 included, so the receiver cannot tell an unset
            // method from 0.
            jsonObj.put("method", method);
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
            // Only a missing UTF-8 charset reaches here; the message then encodes to null.
            return null;
        }
    }

    /**
     * Field order mirrors writeToParcel: male_text, female_text, then method.
     */
    public CustomQuickTextMessage(Parcel in) {
        male_text = in.readString();
        female_text = in.readString();
        method = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(male_text);
        dest.writeString(female_text);
        dest.writeInt(method);
    }

    public static final Creator<CustomQuickTextMessage> CREATOR = new Creator<CustomQuickTextMessage>() {
        @Override
        public CustomQuickTextMessage createFromParcel(Parcel source) {
            return new CustomQuickTextMessage(source);
        }

        @Override
        public CustomQuickTextMessage[] newArray(int size) {
            return new CustomQuickTextMessage[size];
        }
    };
}
