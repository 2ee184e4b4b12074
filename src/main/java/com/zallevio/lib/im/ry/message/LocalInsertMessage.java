/*
 * Defines a RongCloud message content with the tag "CMD:LocalInsert" that carries a text, a type,
 * a uid, a method and an integer duration. encode() turns these into UTF-8 JSON, packing the five
 * payload fields into a JSON string under "content" next to optional user and mention info. The
 * byte[] constructor unpacks that layout again. The Parcel constructor and writeToParcel move the
 * same five fields in one fixed order, and CREATOR hands incoming parcels to that constructor.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import logging.DebugLogger;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(
        flag = 16,
        value = "CMD:LocalInsert"
)
public class LocalInsertMessage extends MessageContent {
    /**
     * Log tag used by every log call in this class.
     */
    public static String TAG = "LocalInsertMessage";
    public String content;
    public String type;
    public String uid;
    public String method;
    public int duration;

    /**
     * Returns an empty instance: the strings stay null and duration stays 0 until the caller
     * assigns them.
     */
    public static LocalInsertMessage obtain() {
        LocalInsertMessage model = new LocalInsertMessage();
        return model;
    }

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());

            // The payload is built as its own object and stored as a string, so "content" holds
            // text such as {"content":"hi","type":"1","uid":"7","method":"m","duration":30} rather
            // than a nested object. The byte[] constructor relies on this and parses that string a
            // second time.
            JSONObject extra = new JSONObject();
            extra.put("content", content);
            extra.put("type", type);
            extra.put("uid", uid);
            extra.put("method", method);
            extra.put("duration", duration);
            jsonObj.put("content", extra.toString());
        } catch (JSONException e) {
            // After a JSON error the object is still serialized with whatever keys were already
            // added.
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Null comes back only when UTF-8 encoding is unavailable.
        return null;
    }


    public LocalInsertMessage() {
    }

    /**
     * When data is null, cannot be decoded as UTF-8 or is not valid JSON, the fields keep their
     * defaults of null and 0.
     */
    public LocalInsertMessage(byte[] data) {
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
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj
                        .getJSONObject("mentionedInfo")));
            }
            // the payload fields are nested as a JSON string under "content"
            String contentStr = jsonObj.optString("content");
            // If "content" is absent, optString yields "" and parsing it throws JSONException. All
            // five fields then stay unset.
            JSONObject contentObj = new JSONObject(contentStr);

            android.util.Log.e(TAG, "contentJson is " + contentObj);
            content = contentObj.optString("content");
            type = contentObj.optString("type");
            uid = contentObj.optString("uid");
            method = contentObj.optString("method");
            // Gives 0 when "duration" is missing or not numeric.
            duration = contentObj.optInt("duration");
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }

    public static final Parcelable.Creator<LocalInsertMessage> CREATOR = new Parcelable.Creator<LocalInsertMessage>() {

        @Override
        public LocalInsertMessage createFromParcel(Parcel source) {
            return new LocalInsertMessage(source);
        }

        @Override
        public LocalInsertMessage[] newArray(int size) {
            return new LocalInsertMessage[size];
        }
    };

    /**
     * The reads must follow writeToParcel exactly: four strings, then one int. Reordering only one
     * side shifts every value into the wrong field.
     */
    public LocalInsertMessage(Parcel in) {
        content = in.readString();
        type = in.readString();
        uid = in.readString();
        method = in.readString();
        duration = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.type);
        dest.writeString(this.uid);
        dest.writeString(this.method);
        dest.writeInt(duration);
    }


    @Override
    public String toString() {
        return "LocalInsertMessage{" +
                "content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", uid='" + uid + '\'' +
                ", method='" + method + '\'' +
                ", duration=" + duration +
                '}';
    }
}
