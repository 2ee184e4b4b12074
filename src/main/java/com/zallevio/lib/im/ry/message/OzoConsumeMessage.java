/*
 * Defines a counted, persisted custom IM message tagged "TEMP:RtcConsume" that carries three
 * strings: send time, video id and times. encode writes them, plus optional sender and mention
 * info, into a UTF-8 JSON object, and the byte[] constructor reads the same shape back. The send
 * time travels under the key "content". writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TEMP:RtcConsume", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class OzoConsumeMessage extends MessageContent {
    private static final String TAG = "OzoConsumeMessage";

    public String sendTime;
    public String videoId;
    public String times;


    /**
     * This builds the same message as the no-arg constructor followed by the three setters.
     */
    public static OzoConsumeMessage obtain(String sendtime, String videoId, String times) {
        OzoConsumeMessage msg = new OzoConsumeMessage();
        msg.setSendTime(sendtime);
        msg.setVideoId(videoId);
        msg.setTimes(times);
        return msg;
    }

    public OzoConsumeMessage() {
    }

    public OzoConsumeMessage(byte[] data) {
        // Null data leaves all three fields null instead of throwing.
        if (data == null) {
            return;
        }

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Every key is optional, and a missing key leaves its field null. If a JSONException
            // is thrown partway, fields parsed before the failure stay set.
            if (jsonObj.has("user")) {
                setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                this.setMentionedInfo(this.parseJsonToMentionInfo(
                        jsonObj.getJSONObject("mentionedInfo")));
            }
            if (jsonObj.has("content")) {
                // The send time is read from "content", the same key encode writes it to.
                sendTime = jsonObj.optString("content");
            }
            if (jsonObj.has("videoId")) {
                videoId = jsonObj.optString("videoId");
            }
            if (jsonObj.has("times")) {
                times = jsonObj.optString("times");
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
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
            // JSONObject.put with a null value removes the key. A null field is therefore omitted
            // on the wire and decodes back as null.
            jsonObj.put("content", sendTime);
            jsonObj.put("videoId", videoId);
            jsonObj.put("times", times);
        } catch (JSONException ignored) {
        }

        try {
            // UTF-8 is a charset every Java platform must support, so the null branch below is not
            // reached in practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getTimes() {
        return times;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String toString() {
        return "OzoConsumeMessage{" +
                "sendTime='" + sendTime + '\'' +
                ", videoId='" + videoId + '\'' +
                ", times='" + times + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor. Sender and mention info are not parceled.
        ParcelUtils.writeToParcel(dest, getSendTime());
        ParcelUtils.writeToParcel(dest, getVideoId());
        ParcelUtils.writeToParcel(dest, getTimes());
    }

    public static final Creator<OzoConsumeMessage> CREATOR = new Creator<OzoConsumeMessage>() {
        @Override
        public OzoConsumeMessage createFromParcel(Parcel source) {
            return new OzoConsumeMessage(source);
        }

        @Override
        public OzoConsumeMessage[] newArray(int size) {
            return new OzoConsumeMessage[size];
        }
    };

    /**
     * Fields are read back in the order writeToParcel wrote them: send time, video id, times.
     */
    public OzoConsumeMessage(Parcel in) {
        setSendTime(ParcelUtils.readFromParcel(in));
        setVideoId(ParcelUtils.readFromParcel(in));
        setTimes(ParcelUtils.readFromParcel(in));
    }

}
