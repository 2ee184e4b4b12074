/*
 * Command message content holding content, senderSex and extra strings. encode converts them to a
 * UTF-8 JSON object, the byte-array constructor reads it back, and they are written to a Parcel as
 * three strings. The class keeps its own extra field and overrides the base getExtra and setExtra,
 * so encode and decode use this field. JSON and charset failures are logged under TAG and not
 * thrown.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import logging.DebugLogger;

/**
 * 性别提示命令消息
 */
@MessageTag(value = "CMD:SexTipMessage", flag = 3)
public class SexOzoTipMessage extends MessageContent {

    public static String TAG = "MSG";


    public String content;

    public String extra;

    public String senderSex;


    /**
     * Sets only the content; senderSex and extra stay null until set.
     */
    public static SexOzoTipMessage obtain(String content) {
        SexOzoTipMessage model = new SexOzoTipMessage();
        model.setContent(content);
        return model;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }

            if (getJsonMentionInfo() != null) {
                jsonObject.putOpt("mentionedInfo", getJsonMentionInfo());
            }

            // Content and senderSex are written only when non-null, extra only when non-empty:
            // content "hi", extra "" and senderSex null encode as {"content":"hi"}.
            if(getContent() != null) {
                jsonObject.put("content", getContent());
            }
            if(getSenderSex() != null) {
                jsonObject.put("senderSex", getSenderSex());
            }
            if(!TextUtils.isEmpty(getExtra())) {
                jsonObject.put("extra", getExtra());
            }

        } catch (JSONException e) {
            // The builder starts with the "JSONException " prefix, and the logger appends the
            // message to it.
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "),TAG);
        }

        String str = jsonObject.toString();
        try {
            return str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        return null;
    }


    public String getContent() {
        return content;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    public String getSenderSex() {
        return senderSex;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setSenderSex(String senderSex) {
        this.senderSex = senderSex;
    }

    @Override
    public String toString() {
        return "SexTipMessage{" +
                "content='" + content + '\'' +
                "extra='" + extra + '\'' +
                "senderSex='" + senderSex + '\'' +
                '}';
    }

    public static final Parcelable.Creator<SexOzoTipMessage> CREATOR = new Parcelable.Creator<SexOzoTipMessage>() {

        @Override
        public SexOzoTipMessage createFromParcel(Parcel source) {
            return new SexOzoTipMessage(source);
        }

        @Override
        public SexOzoTipMessage[] newArray(int size) {
            return new SexOzoTipMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Field order here must match the Parcel constructor: content, extra, senderSex.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(extra);
        dest.writeString(senderSex);
    }

    public SexOzoTipMessage(Parcel in) {
        content = in.readString();
        extra = in.readString();
        senderSex= in.readString();
    }

    /**
     * Empty instance used by obtain; all fields start null.
     */
    public SexOzoTipMessage() {
    }

    /**
     * Mirrors encode: null data leaves all fields null, and each key sets its field only when
     * present.
     */
    public SexOzoTipMessage(byte[] data) {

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
        // The decoded JSON text is passed to DebugLogger before the null check, so a null string
        // is handed to it as well.
        DebugLogger.log("jsonStr is " , jsonStr, TAG);
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            // optString turns any JSON value into a string, so {"senderSex":1} gives "1"; invalid
            // JSON or a non-object user block is logged and stops further parsing.
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }


            if (jsonObject.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo")));
            }

            if (jsonObject.has("content")) {
                setContent(jsonObject.optString("content"));
            }
            if (jsonObject.has("senderSex")) {
                setSenderSex(jsonObject.optString("senderSex"));
            }
            if (jsonObject.has("extra")) {
                setExtra(jsonObject.optString("extra"));
            }


        }catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "),TAG);
        }
    }
}
