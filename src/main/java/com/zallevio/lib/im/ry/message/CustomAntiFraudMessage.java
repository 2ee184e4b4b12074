/*
 * Defines an alert message tagged "CMD:AntiFraudAlert" and flagged as counted, carrying a single
 * content string. obtain fills content with "AntiFraudAlert". encode writes flat JSON with
 * optional user, mentionedInfo and content, and the byte[] constructor reads the same keys back.
 * The Parcel constructor and writeToParcel carry only content.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import logging.DebugLogger;

@MessageTag(value = "CMD:AntiFraudAlert", flag = MessageTag.ISCOUNTED)
public class CustomAntiFraudMessage extends MessageContent {

    public static String TAG = "MSG";

    /**
     * AntiFraudAlert
     */
    public String content;

    public CustomAntiFraudMessage() {

    }


    /**
     * 构造方法
     */
    public static CustomAntiFraudMessage obtain() {
        // Every message built here carries the same fixed content text.
        CustomAntiFraudMessage model = new CustomAntiFraudMessage();
        model.content = "AntiFraudAlert";
        return model;
    }


    /**
     * When data is null or cannot be decoded, content stays null.
     */
    public CustomAntiFraudMessage(byte[] data) {
        if (data == null) {
            Log.e(TAG, "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            Log.e(TAG, "UnsupportedEncodingException ", e1);
        }
        // The raw JSON is logged before the null check, so a null string can reach the logger.
        DebugLogger.log("jsonStr is ",jsonStr,TAG);
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                // getJSONObject throws if "user" is not an object, and the catch then leaves
                // content unset.
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
            // optString returns "" for a missing key, so a parsed payload gives content "" rather
            // than null.
            content = jsonObj.optString("content");
            Log.e(TAG , "contentStr is " + content);

        } catch (JSONException e) {

            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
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
            // putOpt skips a null content, so content null → key absent → "" after decoding.
            jsonObj.putOpt("content", content);
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG,"UnsupportedEncodingException ",e);
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        // Parts are appended without separators. With content "AntiFraudAlert" and no user, the
        // output is CustomQbtMessage{content='AntiFraudAlert'userInfo=null'}.
        str.append("CustomQbtMessage{")
                .append("content='").append(content).append('\'')
                .append("userInfo=").append(getUserInfo()).append('\'');

        // The name is added only when user info is set, so getName is never called on null.
        if (getUserInfo() != null) {
            str.append("userInfo.name='").append(getUserInfo().getName()).append('\'');


        }

        str.append('}');



        return str.toString();
    }

    public static final Parcelable.Creator<CustomAntiFraudMessage> CREATOR = new Parcelable.Creator<CustomAntiFraudMessage>() {
        @Override
        public CustomAntiFraudMessage createFromParcel(Parcel source) {
            return new CustomAntiFraudMessage(source);
        }

        @Override
        public CustomAntiFraudMessage[] newArray(int size) {
            return new CustomAntiFraudMessage[size];
        }
    };

    /**
     * Reads the single string written by writeToParcel.
     */
    public CustomAntiFraudMessage(Parcel in) {
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }


}
