/*
 * Carries an event-start command with a channel name, video id, integer type and user id as flat
 * top-level JSON keys. obtain fills the four fields for sending. encode writes them plus any
 * mentionedInfo, and the byte[] constructor reads them back along with optional user and
 * mentionedInfo objects. The parcel methods copy the four fields in a fixed order and leave out
 * user and mention data.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;

import logging.DebugLogger;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import text.BuilderFinisher;
import text.QuotedAppender;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = MessageTag.ISCOUNTED, value = "CMD:InitiateEventMsg")
public class InitiateEventCMDMessage extends MessageContent {
    public static String TAG = "InitiateEventCMDMessage";
    public String channel_name;
    public String video_id;
    public int type;
    public String user_id;


    /**
     * Fills the four payload fields directly; user and mention info stay unset.
     */
    public static InitiateEventCMDMessage obtain(String channel_name, String video_id, int type, String user_id) {
        InitiateEventCMDMessage model = new InitiateEventCMDMessage();
        model.channel_name = channel_name;
        model.video_id = video_id;
        model.type = type;
        model.user_id = user_id;
        return model;
    }

    public InitiateEventCMDMessage() {
    }

    /**
     * Each field is assigned only when its key is present, so a missing key leaves a string field
     * null and type at 0. optInt also turns a numeric string into its number, for example "3"
     * gives 3, while a non-numeric value gives 0.
     */
    public InitiateEventCMDMessage(byte[] data) {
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
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
            if (jsonObj.has("channel_name"))
                this.channel_name = jsonObj.optString("channel_name");
            if (jsonObj.has("video_id"))
                this.video_id = jsonObj.optString("video_id");
            if (jsonObj.has("type"))
                this.type = jsonObj.optInt("type");
            if (jsonObj.has("user_id"))
                this.user_id = jsonObj.optString("user_id");

        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor, with type as an int between the strings;
     * changing one side alone misreads every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channel_name);
        dest.writeString(this.video_id);
        dest.writeInt(this.type);
        dest.writeString(this.user_id);
    }


    public InitiateEventCMDMessage(Parcel in) {
        this.channel_name = in.readString();
        this.video_id = in.readString();
        this.type = in.readInt();
        this.user_id = in.readString();
    }

    public static final Creator<InitiateEventCMDMessage> CREATOR = new Creator<InitiateEventCMDMessage>() {

        @Override
        public InitiateEventCMDMessage createFromParcel(Parcel source) {
            return new InitiateEventCMDMessage(source);
        }

        @Override
        public InitiateEventCMDMessage[] newArray(int size) {
            return new InitiateEventCMDMessage[size];
        }
    };

    /**
     * Writes mentionedInfo but no user object, so user info set on a sent message is absent when
     * the receiver decodes it. put with a null string removes that key, so a null channel_name
     * travels as no key and decodes back to null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            jsonObj.put("channel_name", this.channel_name);
            jsonObj.put("video_id", this.video_id);
            jsonObj.put("type", this.type);
            jsonObj.put("user_id", this.user_id);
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

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("InitiateEventCMDMessage{channel_name='");
        QuotedAppender.appendQuoted(builder, channel_name, '\'', ", video_id='");
        // type is appended bare, without quotes, unlike the string fields.
        QuotedAppender.appendQuoted(builder, video_id, '\'', ", type=");
        return BuilderFinisher.finish(builder.append(type).append(", user_id='"), user_id, '\'', '}');
    }
}
