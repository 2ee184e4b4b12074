/*
 * Defines a RongCloud message content with the tag "CMD:ApplyPlatFromMsg" that carries six
 * strings: content, account, method, icon, icon_temp and uid. encode() writes them as flat
 * top-level JSON keys beside optional user and mention info. The byte[] constructor reads the same
 * keys straight back, with no inner JSON string as LocalInsertMessage uses. The Parcel constructor
 * and writeToParcel exchange the six strings in one fixed order, and CREATOR passes parcels to
 * that constructor.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import logging.DebugLogger;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(
        flag = 3,
        value = "CMD:ApplyPlatFromMsg"
)
public class OzoApplyPlatFromMessage extends MessageContent {
    public static String TAG = "MSG";
    public String content;
    public String account;
    public String method;
    public String icon;
    public String icon_temp;
    public String uid;

    /**
     * Returns an instance whose six fields are all null until assigned.
     */
    public static OzoApplyPlatFromMessage obtain() {
        OzoApplyPlatFromMessage model = new OzoApplyPlatFromMessage();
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

            // putOpt skips null values, so an unset field is simply missing from the JSON rather
            // than stored as null.
            jsonObj.putOpt("content", content);
            jsonObj.putOpt("account", account);
            jsonObj.putOpt("method", method);
            jsonObj.putOpt("icon", icon);
            jsonObj.putOpt("icon_temp", icon_temp);
            jsonObj.putOpt("uid", uid);
        } catch (JSONException e) {
            // A partly built object is still serialized and returned after this error.
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        return null;
    }


    public OzoApplyPlatFromMessage() {
    }

    /**
     * Null data, a failed UTF-8 decode or invalid JSON all leave every field null.
     */
    public OzoApplyPlatFromMessage(byte[] data) {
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

            // optString gives "" for a missing key. A field that was null at encode therefore
            // returns as "": a null uid is omitted by putOpt and comes back as "".
            content = jsonObj.optString("content");
            account = jsonObj.optString("account");
            method = jsonObj.optString("method");
            icon = jsonObj.optString("icon");
            icon_temp = jsonObj.optString("icon_temp");
            uid = jsonObj.optString("uid");
            Log.e(TAG, "contentStr is " + content);
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }

    public static final Parcelable.Creator<OzoApplyPlatFromMessage> CREATOR = new Parcelable.Creator<OzoApplyPlatFromMessage>() {

        @Override
        public OzoApplyPlatFromMessage createFromParcel(Parcel source) {
            return new OzoApplyPlatFromMessage(source);
        }

        @Override
        public OzoApplyPlatFromMessage[] newArray(int size) {
            return new OzoApplyPlatFromMessage[size];
        }
    };

    /**
     * The six reads must follow the write order in writeToParcel; moving one on either side shifts
     * every later value into the wrong field.
     */
    public OzoApplyPlatFromMessage(Parcel in) {
        content = in.readString();
        account = in.readString();
        method = in.readString();
        icon = in.readString();
        icon_temp = in.readString();
        uid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.account);
        dest.writeString(this.method);
        dest.writeString(this.icon);
        dest.writeString(this.icon_temp);
        dest.writeString(this.uid);
    }


    @Override
    public String toString() {
        return "ApplyPlatFromMessage{" +
                "content='" + content + '\'' +
                ", account='" + account + '\'' +
                ", method='" + method + '\'' +
                ", icon='" + icon + '\'' +
                ", icon_temp='" + icon_temp + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
