/*
 * Holds a reply tip as five optional strings plus sender info, with a JSON form and a Parcel form.
 * encode writes only the non-null fields, and the byte constructor sets a field only when its key
 * is present. A field that was null before encoding therefore stays null after decoding rather
 * than becoming an empty string. obtain returns an empty message whose public fields the caller
 * fills.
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
 * A tip shown in a conversation about replying: its text, the sender, whether the icon shows, its type and whether it has expired.
 */
@MessageTag(value = "TEMP:ReplyTipMessage", flag = 1)
public class CustomOzoReplyTipMessage extends MessageContent {

    public static String TAG = "MSG";

    public String content;
    public String sendUid;
    public String showIcon;
    public String type;
    public String expired;

    public static CustomOzoReplyTipMessage obtain() {
        return new CustomOzoReplyTipMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // user is written only when sender info is set.
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }
            // Each null field is skipped. For example, a tip with only content and type set
            // encodes to an object with just those two keys, plus user when set.
            if (content != null) {
                jsonObject.put("content", content);
            }
            if (sendUid != null) {
                jsonObject.put("sendUid", sendUid);
            }
            if (showIcon != null) {
                jsonObject.put("showIcon", showIcon);
            }
            if (type != null) {
                jsonObject.put("type", type);
            }
            if (expired != null) {
                jsonObject.put("expired", expired);
            }
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
        // getBytes with a Charset throws no checked exception, so this encode never returns null.
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        // Shows the five fields but not the sender info; a null field prints as 'null'.
        return "CustomOzoReplyTipMessage{" + "content='" + content + '\'' + ", sendUid='" + sendUid + '\'' + ", showIcon='" + showIcon + '\'' + ", type='" + type + '\'' + ", expired='" + expired + '\'' + '}';
    }

    /**
     * The Parcelable creator the Android runtime uses to rebuild this message from a parcel.
     */
    public static final Parcelable.Creator<CustomOzoReplyTipMessage> CREATOR = new Parcelable.Creator<CustomOzoReplyTipMessage>() {
        @Override
        public CustomOzoReplyTipMessage createFromParcel(Parcel source) {
            return new CustomOzoReplyTipMessage(source);
        }

        @Override
        public CustomOzoReplyTipMessage[] newArray(int size) {
            return new CustomOzoReplyTipMessage[size];
        }
    };

    /**
     * The parcel holds only strings and no file descriptors, so there are no special contents to
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order content, sendUid, showIcon, type, expired must match the reads in the
        // Parcel constructor; sender info is not written.
        dest.writeString(content);
        dest.writeString(sendUid);
        dest.writeString(showIcon);
        dest.writeString(type);
        dest.writeString(expired);
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    public CustomOzoReplyTipMessage(Parcel in) {
        content = in.readString();
        sendUid = in.readString();
        showIcon = in.readString();
        type = in.readString();
        expired = in.readString();
    }

    public CustomOzoReplyTipMessage() {
    }

    /**
     * Null data or bad JSON leave the fields null; errors are only logged.
     */
    public CustomOzoReplyTipMessage(byte[] data) {
        if (data == null) {
            Log.e(TAG, "data is null ");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // A user value that is not an object throws here, and the catch then leaves every
            // later field null.
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
            if (jsonObject.has("content")) {
                // Checking has() before optString keeps an absent key's field null instead of an
                // empty string.
                content = jsonObject.optString("content");
            }
            if (jsonObject.has("sendUid")) {
                sendUid = jsonObject.optString("sendUid");
            }
            if (jsonObject.has("showIcon")) {
                showIcon = jsonObject.optString("showIcon");
            }
            if (jsonObject.has("type")) {
                type = jsonObject.optString("type");
            }
            if (jsonObject.has("expired")) {
                expired = jsonObject.optString("expired");
            }
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }
}
