/*
 * Holds an award tip as six strings (text, sender id, type, count, a second count and extra) and
 * converts it to and from the IM library's JSON bytes and an Android Parcel. In the JSON form,
 * user and mention info sit at the top level. text, send_uid, type, count and more_count go into
 * an inner object that is serialized as a string under "content", and extra sits beside it at the
 * top level. The provider in this package reads type, count and more_count to choose the layout
 * and the summary text.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import logging.DebugLogger;

@MessageTag(value = "CMD:AwardTip", flag = 3)
public class CustomOzoAwardTipMessage extends MessageContent {
    public String text;//描述
    public String sendUid;//发送方ID
    public String type;//奖励类型
    public String count;//数量
    public String more_count;//多种奖励的话这是第二种数量
    public String extra;//一些特殊的数据

    public static CustomOzoAwardTipMessage obtain() {
        return new CustomOzoAwardTipMessage();
    }

    /**
     * Null data or a failed UTF-8 decode returns early and leaves every field null.
     */
    public CustomOzoAwardTipMessage(byte[] data) {
        String jsonStr = null;

        if (data == null) {
            Log.e(TAG, "data is null ");
            return;
        }

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        DebugLogger.log("jsonStr is ", jsonStr, TAG);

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
            // content holds the inner object as a JSON string, so it is read as text and parsed a
            // second time. optString turns any absent inner key into an empty string rather than
            // null.
            String s = jsonObj.optString("content");
            Log.e(TAG, "contentStr is " + s);
            JSONObject ext = new JSONObject(s);
            sendUid = ext.optString("send_uid");
            text = ext.optString("text");
            type = ext.optString("type");
            count = ext.optString("count");
            more_count = ext.optString("more_count");
            // extra is read from the outer object, because that is where encode writes it.
            extra = jsonObj.optString("extra");
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            JSONObject obj = new JSONObject();
            // A null field is left out of the inner object, since put with a null value removes
            // the key. After decoding, that field therefore reads as an empty string.
            obj.put("text", text);
            obj.put("send_uid", sendUid);
            obj.put("type", type);
            obj.put("count", count);
            obj.put("more_count", more_count);
            // The inner object is stored in its string form, which is what the decoder's
            // optString-then-parse step expects.
            jsonObj.putOpt("content", obj.toString());
            // extra is written only when it is non-empty; on decoding, a missing extra becomes an
            // empty string.
            if (!TextUtils.isEmpty(extra))
                jsonObj.put("extra", extra);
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
        return "CustomAwardTipMessage{" +
                "text='" + text + '\'' +
                "sendUid='" + sendUid + '\'' +
                "type='" + type + '\'' +
                "count='" + count + '\'' +
                "more_count='" + more_count + '\'' +
                "extra='" + extra + '\'' +
                '}';
    }

    public CustomOzoAwardTipMessage() {
    }

    /**
     * Reads the six strings in exactly the order writeToParcel writes them. User and mention info
     * are not part of the Parcel.
     */
    public CustomOzoAwardTipMessage(Parcel in) {
        text = in.readString();
        sendUid = in.readString();
        type = in.readString();
        count = in.readString();
        more_count = in.readString();
        extra = in.readString();
    }

    public static final Creator<CustomOzoAwardTipMessage> CREATOR = new Creator<CustomOzoAwardTipMessage>() {

        @Override
        public CustomOzoAwardTipMessage createFromParcel(Parcel source) {
            return new CustomOzoAwardTipMessage(source);
        }

        @Override
        public CustomOzoAwardTipMessage[] newArray(int size) {
            return new CustomOzoAwardTipMessage[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(sendUid);
        dest.writeString(type);
        dest.writeString(count);
        dest.writeString(more_count);
        dest.writeString(extra);
    }

    public static String TAG = "MSG";
}
