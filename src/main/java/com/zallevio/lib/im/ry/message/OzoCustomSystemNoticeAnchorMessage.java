/*
 * Carries a custom system-notice message tagged "CMD:SysNoticeAnchor" between the messaging SDK's
 * byte format and Android parcels. The byte constructor decodes UTF-8 JSON whose "content" key
 * holds a second JSON object encoded as a string, and that object carries the notice fields.
 * encode builds the same two-level shape back. The Parcel constructor and writeToParcel move the
 * six public fields in one shared order, while sender and mention info go only through the
 * MessageContent helpers.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义系统通知消息
 */
@MessageTag(value = "CMD:SysNoticeAnchor", flag = 3)
public class OzoCustomSystemNoticeAnchorMessage extends MessageContent {

    public static String TAG = "MSG";

    public String content;
    public String title;
    public String image;
    public String link_title;
    public String link_cont;
    public String sentTime;

    public static final Creator<OzoCustomSystemNoticeAnchorMessage> CREATOR = new Creator<OzoCustomSystemNoticeAnchorMessage>() {
        @Override
        public OzoCustomSystemNoticeAnchorMessage createFromParcel(Parcel source) {
            return new OzoCustomSystemNoticeAnchorMessage(source);
        }

        @Override
        public OzoCustomSystemNoticeAnchorMessage[] newArray(int size) {
            return new OzoCustomSystemNoticeAnchorMessage[size];
        }
    };

    /**
     * Reads the fields in the exact order writeToParcel writes them, title first and then content;
     * changing the order on only one side would put every value into the wrong field.
     */
    public OzoCustomSystemNoticeAnchorMessage(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.image = in.readString();
        this.link_title = in.readString();
        this.link_cont = in.readString();
        this.sentTime = in.readString();
    }

    /**
     * Decoding stops early when data is null or cannot be turned into a string, and all fields
     * stay null.
     */
    public OzoCustomSystemNoticeAnchorMessage(byte[] data) {

        if (data == null) {
            RLog.e(TAG, "data is null ");
            return;
        }

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }

        RLog.e(TAG, "jsonStr is " + jsonStr);

        if (jsonStr == null) {
            RLog.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));

            // The inner object arrives as a string, not as a nested object. When the key is
            // absent, optString yields "" and the JSONObject constructor then throws. The catch
            // leaves the six fields null, but any user or mention info parsed above stays set.
            String contentJson = jsonObj.optString("content");
            JSONObject contentJsonObj = new JSONObject(contentJson);
            RLog.e(TAG, "contentJson is " + contentJsonObj);
            // optString gives "" for a missing key, so an inner object that is present but partial
            // yields empty strings, not nulls.
            this.content = contentJsonObj.optString("content");
            this.title = contentJsonObj.optString("title");
            this.image = contentJsonObj.optString("image");
            this.link_title = contentJsonObj.optString("link_title");
            this.link_cont = contentJsonObj.optString("link_cont");
            // The key is "send_time" although the field is sentTime; encode writes the same key,
            // so both directions agree.
            this.sentTime = contentJsonObj.optString("send_time");
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e);
        }

    }

    public OzoCustomSystemNoticeAnchorMessage() {

    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());

            // With org.json, put with a null value drops the key, so null fields are left out of
            // the inner object and come back as "" after decoding.
            JSONObject contentJsonObj = new JSONObject();
            contentJsonObj.put("content", content);
            contentJsonObj.put("title", title);
            contentJsonObj.put("image", image);
            contentJsonObj.put("link_title", link_title);
            contentJsonObj.put("link_cont", link_cont);
            contentJsonObj.put("send_time", sentTime);

            // The inner object is stored as its string form, which is what the second parse in the
            // byte constructor expects.
            jsonObj.put("content", contentJsonObj.toString());

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e);
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Null comes back only if UTF-8 encoding throws; a JSON error above still yields the bytes
        // of whatever keys were put before it.
        return null;
    }

    /**
     * Returns a message with all fields null, which the caller fills in through the public fields.
     */
    public static OzoCustomSystemNoticeAnchorMessage obtain() {
        return new OzoCustomSystemNoticeAnchorMessage();
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "CustomSystemNoticeAnchorMessage{" +
                "content='" + content + '\'' +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", link_title='" + link_title + '\'' +
                ", link_cont='" + link_cont + '\'' +
                ", sentTime='" + sentTime + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.image);
        dest.writeString(this.link_title);
        dest.writeString(this.link_cont);
        dest.writeString(this.sentTime);
    }

}
