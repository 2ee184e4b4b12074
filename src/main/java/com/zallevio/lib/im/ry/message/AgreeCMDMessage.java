/*
 * Chat command message tagged "CMD:AGREE" that carries three string fields: id, video_end_switch
 * and free_card_sec. The byte[] constructor parses UTF-8 JSON with optional user and mentionedInfo
 * and a content value that holds the three fields, and encode builds the same shape. Parceling
 * carries only the three fields, in a fixed order shared with the Parcel constructor.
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

@MessageTag(value = "CMD:AGREE", flag = MessageTag.STATUS)
public class AgreeCMDMessage extends MessageContent {
    public static String TAG = "AgreeCMDMessage";
    public String id;
    public String video_end_switch;
    public String free_card_sec;

    public static AgreeCMDMessage obtain() {
        AgreeCMDMessage msg = new AgreeCMDMessage();
        return msg;
    }

    public AgreeCMDMessage() {
    }

    public AgreeCMDMessage(byte[] data) {
        // With null data, or no decoded string, the message stays empty and all three fields
        // remain null.
        if (data == null) {
            Log.e(TAG, "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        Log.e(TAG, "jsonStr is " + jsonStr);

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

            if (jsonObj.has("mentionedInfo")) {
                this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }

            // optString returns content as text whether it was sent as a JSON string or, as encode
            // writes it, as a nested object, so both forms parse. If content is absent, the next
            // line throws and the three fields stay null, while any user info already set is kept.
            String contentStr = jsonObj.optString("content");
            JSONObject contentJson = new JSONObject(contentStr);
            Log.e(TAG, "contentJson is " + contentJson + "====content====" + contentStr);
            // Absent keys inside content yield optString's default, not null.
            id = contentJson.optString("id");
            video_end_switch = contentJson.optString("video_end_switch");
            free_card_sec = contentJson.optString("free_card_sec");
            Log.e(TAG, "contentJson id " + id + "====video_end_switch====" + video_end_switch + "====free_card_sec===" + free_card_sec);

        } catch (JSONException e) {
            // Any JSON error is logged and swallowed, which leaves a partly filled message instead
            // of failing construction.
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }

            if (this.getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            }
            // content is written as a nested object; put with a null value removes the key, so a
            // null field is simply omitted.
            JSONObject contentJSON = new JSONObject();
            contentJSON.put("id", id);
            contentJSON.put("video_end_switch", video_end_switch);
            contentJSON.put("free_card_sec", free_card_sec);
            jsonObj.putOpt("content", contentJSON);


        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }

        try {
            // Returns null only if UTF-8 encoding is unavailable; after a JSON error above, it
            // still returns whatever was built.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, free_card_sec, video_end_switch must match the Parcel constructor's reads,
        // or values land in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.free_card_sec);
        dest.writeString(this.video_end_switch);
    }

    public AgreeCMDMessage(Parcel in) {
        this.id = in.readString();
        this.free_card_sec = in.readString();
        this.video_end_switch = in.readString();
    }

    public static final Parcelable.Creator<AgreeCMDMessage> CREATOR = new Parcelable.Creator<AgreeCMDMessage>() {
        @Override
        public AgreeCMDMessage createFromParcel(Parcel source) {
            return new AgreeCMDMessage(source);
        }

        @Override
        public AgreeCMDMessage[] newArray(int size) {
            return new AgreeCMDMessage[size];
        }
    };

    @Override
    public String toString() {
        return "AgreeCMDMessage{" +
                "id='" + id + '\'' +
                ", free_card_sec=" + free_card_sec +
                ", video_end_switch=" + video_end_switch +
                '}';
    }
}
