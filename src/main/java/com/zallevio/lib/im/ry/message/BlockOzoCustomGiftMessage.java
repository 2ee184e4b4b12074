/*
 * Carries a blocked user's gift in three strings, in two forms. encode writes them as UTF-8 JSON,
 * with the sender info when it is set, and the byte constructor reads them back. writeToParcel and
 * the Parcel constructor move the three strings in a fixed order. obtain builds an outgoing
 * message. JSON errors are only logged, so a bad payload yields a message holding whatever was
 * read before the failure.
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
 * A gift from a user the host has blocked: the gift's icon and name, and its animation (dynamic),
 * which a tap plays.
 */
@MessageTag(value = "OZO:BlockGiftMsg", flag = 3)
public class BlockOzoCustomGiftMessage extends MessageContent {
    public static String TAG = "BlockOzoCustomGiftMessage";
    public String icon;
    public String name;
    public String dynamic;

    public static BlockOzoCustomGiftMessage obtain(String icon, String name, String dynamic) {
        BlockOzoCustomGiftMessage message = new BlockOzoCustomGiftMessage();
        message.icon = icon;
        message.name = name;
        message.dynamic = dynamic;
        return message;
    }

    public BlockOzoCustomGiftMessage() {
    }

    /**
     * Null data leaves every field null; the only effect is a log line.
     */
    public BlockOzoCustomGiftMessage(byte[] data) {
        if (data == null) {
            Log.e(TAG, "data is null ");
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            if (jsonObj.has("user")) {
                // If user is present but is not an object, getJSONObject throws and the catch
                // below only logs it, so icon, name and dynamic stay null.
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            // optString gives an empty string for a missing key, so an absent icon decodes as "",
            // not null.
            icon = jsonObj.optString("icon");
            name = jsonObj.optString("name");
            dynamic = jsonObj.optString("dynamic");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Sender info is written only when it is set, which is what the has("user") check
            // looks for when decoding.
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            // A null field is left out of the JSON and so reads back as an empty string.
            jsonObj.put("icon", icon);
            jsonObj.put("name", name);
            jsonObj.put("dynamic", dynamic);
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
     * Reads icon, name and dynamic in the order writeToParcel writes them; only these three
     * strings travel in the parcel.
     */
    public BlockOzoCustomGiftMessage(Parcel in) {
        icon = in.readString();
        name = in.readString();
        dynamic = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeString(dynamic);
    }

    /**
     * The Parcelable creator the Android runtime uses to rebuild this message from a parcel.
     */
    public static final Creator<BlockOzoCustomGiftMessage> CREATOR = new Creator<BlockOzoCustomGiftMessage>() {
        @Override
        public BlockOzoCustomGiftMessage createFromParcel(Parcel source) {
            return new BlockOzoCustomGiftMessage(source);
        }

        @Override
        public BlockOzoCustomGiftMessage[] newArray(int size) {
            return new BlockOzoCustomGiftMessage[size];
        }
    };
}
