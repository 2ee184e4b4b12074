/*
 * Carries a group voice call command through the messaging SDK. The byte[] constructor decodes a
 * UTF-8 JSON envelope, and encode writes one back. The envelope holds optional user and
 * mentionedInfo objects plus a content string. The call details (token, channel, ids, nickname,
 * method, group name and avatar) are JSON packed inside that string, and decoding unpacks them
 * into public fields. The Parcel constructor and writeToParcel copy all ten string fields in one
 * fixed order, so the two must change together; user and mention data are not parcelled.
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

@MessageTag(flag = 16, value = "CMD:GROUPCALL")
public class GroupVoiceCMDMessage extends MessageContent {
    public static String TAG = "MSG";


    /**
     * Raw JSON text holding the call details. encode sends only this string, so the separate call
     * fields reach the receiver only through what has been packed into it.
     */
    public String content;
    public String agoraToken;
    public String channelName;
    public String connType;
    public String id;
    public String uid;
    public String nickname;
    public String method;
    public String groupName;
    public String groupAvatar;

    /**
     * Returns a message with every field null; the caller fills content (and any call fields)
     * before sending.
     */
    public static GroupVoiceCMDMessage obtain() {
        GroupVoiceCMDMessage message = new GroupVoiceCMDMessage();
        return message;
    }

    public GroupVoiceCMDMessage() {
    }

    /**
     * No failure throws out of this constructor. Null data or a failed UTF-8 decode returns early,
     * and a JSONException is caught and logged, leaving whatever fields were not yet set as null.
     */
    public GroupVoiceCMDMessage(byte[] data) {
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

        DebugLogger.log("jsonStr length is ", jsonStr == null ? "null" : String.valueOf(jsonStr.length()), TAG);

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
            // If content is absent the field stays null, and the inner parse below is given an
            // empty string, which fails with JSONException, so no call field is set.
            if (jsonObj.has("content")) {
                this.content = jsonObj.optString("content");
            }

            // The call fields travel as a JSON string inside "content"
            JSONObject contentJson = new JSONObject(content != null ? content : "");

            // optString yields an empty string for a missing key, but the getString calls below
            // throw instead. Because assignment runs in order, a content lacking groupName sets
            // agoraToken through method, then leaves groupName and groupAvatar null.
            this.agoraToken = contentJson.optString("agoraToken");
            this.channelName = contentJson.optString("channelName");
            this.id = contentJson.optString("id");
            this.connType = contentJson.optString("connType");
            this.uid = contentJson.optString("uid");
            this.nickname = contentJson.getString("nickname");
            this.method = contentJson.getString("method");
            this.groupName = contentJson.getString("groupName");
            this.groupAvatar = contentJson.getString("groupAvatar");
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }

    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the read order in the Parcel constructor exactly; inserting a field
     * here without the same change there shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(agoraToken);
        dest.writeString(channelName);
        dest.writeString(connType);
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(nickname);
        dest.writeString(method);
        dest.writeString(groupName);
        dest.writeString(groupAvatar);
    }

    /**
     * Reads the ten strings in the order writeToParcel wrote them; CREATOR routes parcel
     * reconstruction here.
     */
    public GroupVoiceCMDMessage(Parcel in) {
        this.content = in.readString();
        this.agoraToken = in.readString();
        this.channelName = in.readString();
        this.connType = in.readString();
        this.id = in.readString();
        this.uid = in.readString();
        this.nickname = in.readString();
        this.method = in.readString();
        this.groupName = in.readString();
        this.groupAvatar = in.readString();
    }

    public static final Creator<GroupVoiceCMDMessage> CREATOR = new Creator<GroupVoiceCMDMessage>() {

        @Override
        public GroupVoiceCMDMessage createFromParcel(Parcel source) {
            return new GroupVoiceCMDMessage(source);
        }

        @Override
        public GroupVoiceCMDMessage[] newArray(int size) {
            return new GroupVoiceCMDMessage[size];
        }
    };

    /**
     * Serialises only user, mentionedInfo and content; the call fields are not written separately.
     * putOpt skips a null content, so the key is then absent and decode leaves content null.
     * Returns null only if UTF-8 encoding is unavailable.
     */
    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());

            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());

            jsonObj.putOpt("content", this.content);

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
        StringBuilder builder = new StringBuilder("GroupVoiceCMDMessage{content='");
        QuotedAppender.appendQuoted(builder, content, '\'', ", agoraToken='");
        QuotedAppender.appendQuoted(builder, agoraToken, '\'', ", channelName='");
        QuotedAppender.appendQuoted(builder, channelName, '\'', ", connType='");
        QuotedAppender.appendQuoted(builder, connType, '\'', ", id='");
        QuotedAppender.appendQuoted(builder, id, '\'', ", uid='");
        QuotedAppender.appendQuoted(builder, uid, '\'', ", nickname='");
        QuotedAppender.appendQuoted(builder, nickname, '\'', ", method='");
        QuotedAppender.appendQuoted(builder, method, '\'', ", groupName='");
        QuotedAppender.appendQuoted(builder, groupName, '\'', ", groupAvatar='");
        return BuilderFinisher.finish(builder, groupAvatar, '\'', '}');
    }
}
