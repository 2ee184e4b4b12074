/*
 * Defines the payload of the custom IM message tagged "CMD:VideoCallMsg", holding a type string
 * and a content string alongside the user and mention info from MessageContent. obtain builds an
 * outgoing instance, encode turns it into UTF-8 JSON bytes, and the byte-array constructor
 * rebuilds it on receipt. The Parcel constructor, writeToParcel and CREATOR carry the two strings
 * between Android components.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "CMD:VideoCallMsg", flag = 0x03)
public class OzoVideoCallMessage extends MessageContent {
    public static String TAG = "OzoVideoCallMessage";
    public String content;
    public String type;

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public OzoVideoCallMessage() {
    }

    /**
     * Null data returns with both fields null; a JSONException, for example from a "user" value
     * that is not an object, skips the field assignments after it.
     */
    public OzoVideoCallMessage(byte[] data) {
        if (data == null) {
            android.util.Log.e(TAG, "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            jsonStr =  new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            android.util.Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        android.util.Log.e(TAG, "jsonStr is "+jsonStr);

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
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
            // optString yields "" for a missing key, so a field left null by the sender arrives as
            // an empty string.
            this.content = jsonObj.optString("content");
            this.type = jsonObj.optString("type");
        } catch (JSONException e) {
            android.util.Log.e(TAG, "JSONException "+ e.getCause());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            // Null fields are left out of the JSON rather than written as null.
            if (this.getContent() != null) {
                jsonObj.put("content",getContent());
            }
            if (this.getType() != null) {
                jsonObj.put("type",getType());
            }
        } catch (JSONException e) {
            android.util.Log.e(TAG, "JSONException "+ e.getCause());
        }
        try {
            // Null is returned only when the UTF-8 conversion fails.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
            return null;
        }
    }

    /**
     * Argument order is type then content, the reverse of the field order in the parcel and in
     * toString.
     */
    public static OzoVideoCallMessage obtain(String type,String content) {
        OzoVideoCallMessage msg = new OzoVideoCallMessage();
        msg.setContent(content);
        msg.setType(type);
        return msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * createFromParcel delegates to the Parcel constructor, which must read strings in the order
     * writeToParcel writes them: content, then type.
     */
    public static final Creator<OzoVideoCallMessage> CREATOR = new Creator<OzoVideoCallMessage>() {
        @Override
        public OzoVideoCallMessage createFromParcel(Parcel source) {
            return new OzoVideoCallMessage(source);

        }

        @Override
        public OzoVideoCallMessage[] newArray(int size) {
            return new OzoVideoCallMessage[size];
        }
    };

    @Override
    public String toString() {
        return "VideoCallMessage{" +
                "content='" + content + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    public OzoVideoCallMessage(Parcel in) {
        this.content = in.readString();
        this.type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // User and mention info are not written, so an instance rebuilt from a Parcel carries only
        // these two strings.
        dest.writeString(this.content);
        dest.writeString(this.type);
    }
}
