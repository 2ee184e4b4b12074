/*
 * Carries a leave-room command with a channel name and video id, nested as a JSON object under
 * content. GroupVoiceCMDMessage, by contrast, nests its content as a string. obtain fills both
 * fields for sending, encode builds the envelope with optional user and mentionedInfo, and the
 * byte[] constructor reads the same layout back. The parcel methods copy only the two strings, in
 * the same order on write and read.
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

@MessageTag(flag= MessageTag.ISCOUNTED, value = "CMD:MaleLeaveMsg")
public class LeaveRoomCMDMessage extends MessageContent {
    public static String TAG = "LeaveRoomCMDMessage";
    public String channel_name;
    public String video_id;



    public static LeaveRoomCMDMessage obtain(String channel_name,String video_id) {
        LeaveRoomCMDMessage model = new LeaveRoomCMDMessage();
        model.channel_name = channel_name;
        model.video_id = video_id;
        return model;
    }

    public LeaveRoomCMDMessage() {
    }

    /**
     * Null data or a failed UTF-8 decode returns with both fields null; a JSONException is caught
     * and logged rather than thrown.
     */
    public LeaveRoomCMDMessage(byte[] data) {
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
            if (jsonObj.has("content")) {
                // getJSONObject requires content to be a JSON object. A payload such as content
                // "x" throws here, the exception is caught below, and both fields stay null.
                JSONObject contentJson = jsonObj.getJSONObject("content");
                if (contentJson.has("channel_name"))
                    this.channel_name = contentJson.optString("channel_name");
                if (contentJson.has("video_id"))
                    this.video_id = contentJson.optString("video_id");
            }
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the reads in the Parcel constructor: channel_name first, then
     * video_id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channel_name);
        dest.writeString(this.video_id);
    }


    public LeaveRoomCMDMessage(Parcel in) {
            this.channel_name  = in.readString();
            this.video_id   = in.readString();
    }

    public static final Creator<LeaveRoomCMDMessage> CREATOR = new Creator<LeaveRoomCMDMessage>() {

        @Override
        public LeaveRoomCMDMessage createFromParcel(Parcel source) {
            return new LeaveRoomCMDMessage(source);
        }

        @Override
        public LeaveRoomCMDMessage[] newArray(int size) {
            return new LeaveRoomCMDMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            // Must keep the nested layout the byte[] constructor expects. A null field is dropped
            // by put, so it arrives as a missing key and stays null on decode.
            JSONObject contentJson = new JSONObject();
            contentJson.put("channel_name", channel_name);
            contentJson.put("video_id", video_id);
            jsonObj.put("content", contentJson);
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
        StringBuilder builder = new StringBuilder("LeaveRoomCMDMessage{channel_name='");
        QuotedAppender.appendQuoted(builder, channel_name, '\'', ", video_id='");
        return BuilderFinisher.finish(builder, video_id, '\'', '}');
    }
}
