/*
 * Builds and reads a call-end notice as UTF-8 JSON with the keys touid, type and content plus
 * optional user info, and skips any field that is null. Decoding sets a field only when its key is
 * present, so a key missing on the wire stays null rather than becoming "". The Parcel constructor
 * and writeToParcel carry the three strings in the same order and leave user info out.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the other side that a video call ended: the peer uid, the call type ("1" video) and the record text.
 */
@MessageTag(value = "TEMP:EndVideoCall", flag = 0)
public class EndVideoCallMessage extends MessageContent {

    public static String TAG = "MSG";

    public String touid;
    public String type;
    public String content;

    /**
     * Fields start null and encode leaves them out until the caller sets them.
     */
    public static EndVideoCallMessage obtain() {
        return new EndVideoCallMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }
            // Null fields are left out of the JSON, so the receiver's has checks keep them null.
            if (touid != null) {
                jsonObject.put("touid", touid);
            }
            if (type != null) {
                jsonObject.put("type", type);
            }
            if (content != null) {
                jsonObject.put("content", content);
            }
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
        // StandardCharsets.UTF_8 throws no checked exception, so encode returns bytes, never null.
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside the quotes.
        return "EndVideoCallMessage{" + "touid='" + touid + '\'' + ", type='" + type + '\'' + ", content='" + content + '\'' + '}';
    }

    public static final Parcelable.Creator<EndVideoCallMessage> CREATOR = new Parcelable.Creator<EndVideoCallMessage>() {
        @Override
        public EndVideoCallMessage createFromParcel(Parcel source) {
            return new EndVideoCallMessage(source);
        }

        @Override
        public EndVideoCallMessage[] newArray(int size) {
            return new EndVideoCallMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: touid, type, content.
        dest.writeString(touid);
        dest.writeString(type);
        dest.writeString(content);
    }

    public EndVideoCallMessage(Parcel in) {
        touid = in.readString();
        type = in.readString();
        content = in.readString();
    }

    public EndVideoCallMessage() {
    }

    /**
     * Null data or bad JSON leave the fields null; errors are only logged.
     */
    public EndVideoCallMessage(byte[] data) {
        if (data == null) {
            Log.e(TAG, "data is null ");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
            // The has check keeps touid null when the key is absent, since optString alone would
            // return "".
            if (jsonObject.has("touid")) {
                touid = jsonObject.optString("touid");
            }
            if (jsonObject.has("type")) {
                type = jsonObject.optString("type");
            }
            if (jsonObject.has("content")) {
                content = jsonObject.optString("content");
            }
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }
}
