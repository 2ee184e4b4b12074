/*
 * Defines the payload of the custom IM message tagged "CMD:ReceivePlatFromMsg": six public string
 * fields plus the user and mention info inherited from MessageContent. Transport goes through
 * JSON, where encode writes the fields as UTF-8 bytes and the byte-array constructor reads them
 * back. The Parcel constructor and writeToParcel copy only the six strings, in a fixed order, for
 * passing between Android components through CREATOR. The provider in this package reads content
 * and currentType to render the item.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "CMD:ReceivePlatFromMsg",flag =0x03)
public class OzoReceivePlayFromMessage extends MessageContent {
    public static String TAG = "MSG";
    public String content;
    public String method;
    public String icon;
    public String icon_temp;
    public String currentType;
    public String uid;

    public OzoReceivePlayFromMessage() {
    }

    /**
     * Null data returns with all fields null; a JSONException, for example from a "user" value
     * that is not an object, skips every field assignment after it.
     */
    public OzoReceivePlayFromMessage(byte[] data) {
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
            // optString turns absent keys into empty strings, so a field that encode omitted for
            // being null comes back as "" rather than null.
            this.content = jsonObj.optString("content");
            this.method = jsonObj.optString("method");
            this.icon = jsonObj.optString("icon");
            this.icon_temp = jsonObj.optString("icon_temp");
            this.currentType = jsonObj.optString("currentType");
            this.uid = jsonObj.optString("uid");
                android.util.Log.e(TAG, "contentStr is "+content);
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
            // putOpt skips null values, so null fields are simply absent from the JSON.
            jsonObj.putOpt("content", this.content);
            jsonObj.putOpt("method", this.method);
            jsonObj.putOpt("icon", this.icon);
            jsonObj.putOpt("icon_temp", this.icon_temp);
            jsonObj.putOpt("currentType", this.currentType);
            jsonObj.putOpt("uid", this.uid);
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
     * Returns an empty message whose fields are all null; callers assign the public fields
     * directly.
     */
    public static OzoReceivePlayFromMessage obtain() {
        OzoReceivePlayFromMessage msg = new OzoReceivePlayFromMessage();
        return msg;
    }

    @Override
    public String toString() {
        return "ReceivePlayFromMessage{" +
                "content='" + content + '\'' +
                ", method='" + method + '\'' +
                ", icon='" + icon + '\'' +
                ", icon_temp='" + icon_temp + '\'' +
                ", currentType='" + currentType + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor below; user and mention
        // info are not written, so they are not carried through a parcel.
        dest.writeString(this.content);
        dest.writeString(this.method);
        dest.writeString(this.icon);
        dest.writeString(this.icon_temp);
        dest.writeString(this.currentType);
        dest.writeString(this.uid);
    }

    public OzoReceivePlayFromMessage(Parcel in) {
        this.content = in.readString();
        this.method = in.readString();
        this.icon = in.readString();
        this.icon_temp = in.readString();
        this.currentType = in.readString();
        this.uid = in.readString();
    }

    public static final Parcelable.Creator<OzoReceivePlayFromMessage> CREATOR = new Parcelable.Creator<OzoReceivePlayFromMessage>() {
        @Override
        public OzoReceivePlayFromMessage createFromParcel(Parcel source) {
            return new OzoReceivePlayFromMessage(source);
        }

        @Override
        public OzoReceivePlayFromMessage[] newArray(int size) {
            return new OzoReceivePlayFromMessage[size];
        }
    };
}
