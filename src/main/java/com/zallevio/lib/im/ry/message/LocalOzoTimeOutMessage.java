/*
 * Defines a RongCloud message content with the tag "CMD:LOCALTIMEOUT" that carries a channel name
 * and a nickname. obtain fills both values. encode() writes them as top-level JSON keys beside
 * optional user and mention info, and the byte[] constructor reads them back from the same keys.
 * The Parcel constructor and writeToParcel exchange the two strings in one order, and CREATOR
 * routes parcels to that constructor.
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
        flag = 0,
        value = "CMD:LOCALTIMEOUT"
)
public class LocalOzoTimeOutMessage extends MessageContent {
    /**
     * This is the same tag string that OzoApplyPlatFromMessage uses, so log lines from both
     * classes appear under one tag.
     */
    public static String TAG = "MSG";
    public String channel_name;
    public String nickname;

    public static LocalOzoTimeOutMessage obtain(String channelName, String nickname) {
        LocalOzoTimeOutMessage model = new LocalOzoTimeOutMessage();
        model.setChannel_name(channelName);
        model.setNickname(nickname);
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

            // A null field is left out entirely rather than written as a JSON null, so the decoder
            // finds that key missing.
            if (getChannel_name() != null)
                jsonObj.put("channel_name", getChannel_name());
            if (getNickname() != null)
                jsonObj.put("nickname", getNickname());

        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        return null;
    }


    public LocalOzoTimeOutMessage() {
    }

    /**
     * On null data, a failed UTF-8 decode or invalid JSON, both fields remain null.
     */
    public LocalOzoTimeOutMessage(byte[] data) {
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
        JSONObject contentObj;
        if (jsonStr == null) {
            android.util.Log.e(TAG, "jsonStr is null ");
            return;
        }
        try {
            contentObj = new JSONObject(jsonStr);

            if (contentObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(contentObj.getJSONObject("user")));
            }
            if (contentObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(contentObj
                        .getJSONObject("mentionedInfo")));
            }

            android.util.Log.e(TAG, "contentJson is " + contentObj);

            // optString returns "" for a missing key, so a message encoded with a null channel
            // name decodes with "" instead of null.
            channel_name = contentObj.optString("channel_name");
            // getString throws when "nickname" is absent. channel_name has already been set at
            // that point, so {"channel_name":"a"} yields channel "a", a null nickname and a logged
            // JSONException.
            nickname = contentObj.getString("nickname");
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }

    public static final Parcelable.Creator<LocalOzoTimeOutMessage> CREATOR = new Parcelable.Creator<LocalOzoTimeOutMessage>() {

        @Override
        public LocalOzoTimeOutMessage createFromParcel(Parcel source) {
            return new LocalOzoTimeOutMessage(source);
        }

        @Override
        public LocalOzoTimeOutMessage[] newArray(int size) {
            return new LocalOzoTimeOutMessage[size];
        }
    };

    /**
     * The read order must match writeToParcel: channel_name first, then nickname.
     */
    public LocalOzoTimeOutMessage(Parcel in) {
        channel_name = in.readString();
        nickname = in.readString();
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channel_name);
        dest.writeString(this.nickname);
    }


    @Override
    public String toString() {
        return "LocalTimeOutMessage{" +
                ", channel_name='" + channel_name + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
