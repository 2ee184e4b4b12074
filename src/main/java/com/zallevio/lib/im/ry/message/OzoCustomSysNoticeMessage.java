/*
 * Defines the custom "CMD:SysNotice" message content, which is counted and persisted, and converts
 * it between JSON bytes and Parcels. On the wire it is an outer JSON object with optional "user"
 * and "mentionedInfo" entries and a "content" entry whose value is itself a JSON string holding
 * the notice fields. The byte constructor decodes that nested string and encode writes it back,
 * while writeToParcel and the Parcel constructor must keep the same field order for CREATOR to
 * rebuild instances correctly.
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

@MessageTag(value = "CMD:SysNotice",
        flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class OzoCustomSysNoticeMessage extends MessageContent {

    public static String TAG = "MSG";

    public String content;// 消息内容
    public String title;// 消息标题
    public String id;// 消息ID
    public String status;// 状态
    public String notice_type;//消息类型
    public String time;//消息时间
    public String to_uid;//发给谁的
    public String from_uid;
    public long timestamp;
    public String msg_uid;
    public String type;
    public String unique;

    /**
     * Returns an empty instance with all string fields null and timestamp 0.
     */
    public static OzoCustomSysNoticeMessage obtain() {
        return new OzoCustomSysNoticeMessage();
    }

    public OzoCustomSysNoticeMessage() {

    }

    /**
     * A null array leaves every field at its default, for example all strings null and timestamp
     * 0.
     */
    public OzoCustomSysNoticeMessage(byte[] data) {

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

        Log.e(TAG, "jsonStr is " + jsonStr);

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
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

            // optString returns "" for a missing key, and parsing "" below throws JSONException,
            // which is caught, so a message without content keeps every field null.
            String contentStr = jsonObj.optString("content");


            // The notice fields live in a second JSON document stored as a string, not as a nested
            // object.
            JSONObject contentJson = new JSONObject(contentStr);
            Log.e(TAG, "contentJson is " + contentJson);
            // optString turns missing keys into "", so decoded fields are empty strings rather
            // than null.
            this.content = contentJson.optString("content");
            this.title = contentJson.optString("title");
            this.id = contentJson.optString("id");
            this.status = contentJson.optString("status");
            this.notice_type = contentJson.optString("notice_type");
            this.time = contentJson.optString("time");
            this.to_uid = contentJson.optString("to_uid");
            // Unlike the other fields, timestamp is required: if it is missing, getLong throws, so
            // content through to_uid stay set, but msg_uid, type, unique and from_uid remain null.
            this.timestamp = contentJson.getLong("timestamp");
            this.msg_uid = contentJson.optString("msg_uid");
            this.type = contentJson.optString("type");
            this.unique = contentJson.optString("unique");
            this.from_uid = contentJson.optString("from_uid");

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());

            JSONObject contentJson = new JSONObject();
            // JSONObject.put with a null value removes the key, so null fields are left out and
            // decode back as "".
            contentJson.put("content", content);
            contentJson.put("title", title);
            contentJson.put("id", id);
            contentJson.put("status", status);
            contentJson.put("notice_type", notice_type);
            contentJson.put("time", time);
            contentJson.put("to_uid", to_uid);
            contentJson.put("timestamp", timestamp);
            contentJson.put("msg_uid", msg_uid);
            contentJson.put("type", type);
            contentJson.put("unique", unique);
            contentJson.put("from_uid", from_uid);

            // The inner object is stored as a string, matching what the byte constructor expects
            // to parse a second time.
            jsonObj.put("content", contentJson.toString());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }

        // Null is returned only when UTF-8 encoding fails; a JSONException still yields the bytes
        // of whatever was put before it.
        return null;
    }

    @Override
    public String toString() {
        return "OzoCustomSysNoticeMessage{" +
                "content='" + content + '\'' +
                ", title='" + title + '\'' +
                ", id='" + id + '\'' +
                ", status='" + status + '\'' +
                ", notice_type='" + notice_type + '\'' +
                ", time='" + time + '\'' +
                ", to_uid='" + to_uid + '\'' +
                ", from_uid='" + from_uid + '\'' +
                ", timestamp=" + timestamp +
                ", msg_uid='" + msg_uid + '\'' +
                ", type='" + type + '\'' +
                ", unique='" + unique + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcels carry only these twelve fields, not user or mention info; this order must match
        // the Parcel constructor exactly.
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(status);
        parcel.writeString(notice_type);
        parcel.writeString(time);
        parcel.writeString(to_uid);
        parcel.writeLong(timestamp);
        parcel.writeString(msg_uid);
        parcel.writeString(type);
        parcel.writeString(unique);
        parcel.writeString(from_uid);
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them, so reordering either side
     * corrupts every field after the change.
     */
    public OzoCustomSysNoticeMessage(Parcel parcel) {
        id = parcel.readString();
        title = parcel.readString();
        content = parcel.readString();
        status = parcel.readString();
        notice_type = parcel.readString();
        time = parcel.readString();
        to_uid = parcel.readString();
        timestamp = parcel.readLong();
        msg_uid = parcel.readString();
        type = parcel.readString();
        unique = parcel.readString();
        from_uid = parcel.readString();
    }

    public static final Parcelable.Creator<OzoCustomSysNoticeMessage> CREATOR = new Parcelable.Creator<OzoCustomSysNoticeMessage>() {
        @Override
        public OzoCustomSysNoticeMessage createFromParcel(Parcel parcel) {
            return new OzoCustomSysNoticeMessage(parcel);
        }

        @Override
        public OzoCustomSysNoticeMessage[] newArray(int size) {
            return new OzoCustomSysNoticeMessage[size];
        }
    };
}
