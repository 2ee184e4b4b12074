/*
 * Message content made of six string fields (id, uid, role, hangup_type, other_uid, duration).
 * encode turns them into a UTF-8 JSON object and the byte-array constructor reads it back;
 * writeToParcel and the Parcel constructor move them as six strings. Instances come from obtain
 * when sending, from the byte constructor when decoding, and from CREATOR when unparcelled. The
 * JSON keys match the field names, and the parcel write order must match the read order.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通话结束消息
 */
@MessageTag(value = "TEMP:RtcVideoEnd", flag = 3)
public class OzoVideoEndMessage extends MessageContent {

    private static final String TAG = "OzoVideoEndMessage";

    public String id;

    public String uid;

    /**
     * 角色
     */
    public String role;

    /**
     * 挂断类型
     */
    public String hangup_type;

    /**
     * 对方Id
     */
    public String other_uid;

    /**
     * 通话时长
     */
    public String duration;

    /**
     * Leaves every field null; obtain fills them through the setters.
     */
    public OzoVideoEndMessage() {
    }

    /**
     * Builds a message by calling each setter; null arguments stay null and are later left out of
     * the JSON.
     */
    public static OzoVideoEndMessage obtain(String id, String uid, String role, String hangup_type, String other_uid, String duration) {
        OzoVideoEndMessage model = new OzoVideoEndMessage();
        model.setId(id);
        model.setUid(uid);
        model.setRole(role);
        model.setHangup_type(hangup_type);
        model.setOther_uid(other_uid);
        model.setDuration(duration);

        return model;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // User and mention info come from the base class and are added only when present,
            // under the keys the byte constructor reads back.
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }

            if (getJsonMentionInfo() != null) {
                jsonObject.putOpt("mentionedInfo", getJsonMentionInfo());
            }

            // put with a null value removes the key rather than writing JSON null, so unset fields
            // are absent: a message with only id "7" encodes as {"id":"7"} plus any user or
            // mention block.
            jsonObject.put("id", id);
            jsonObject.put("uid", uid);
            jsonObject.put("role", role);
            jsonObject.put("hangup_type", hangup_type);
            jsonObject.put("other_uid", other_uid);
            jsonObject.put("duration", duration);
        } catch (JSONException e) {
        }

        // The JSON text is returned as UTF-8 bytes, the same charset the byte constructor decodes
        // with.
        String str = jsonObject.toString();
        try {
            return str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }


    public String getDuration() {
        return duration;
    }

    public String getHangup_type() {
        return hangup_type;
    }

    public String getId() {
        return id;
    }

    public String getOther_uid() {
        return other_uid;
    }

    public String getRole() {
        return role;
    }

    public String getUid() {
        return uid;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHangup_type(String hangup_type) {
        this.hangup_type = hangup_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOther_uid(String other_uid) {
        this.other_uid = other_uid;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "OzoVideoEndMessage{" +
                "id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", role='" + role + '\'' +
                ", hangup_type='" + hangup_type + '\'' +
                ", other_uid='" + other_uid + '\'' +
                ", duration='" + duration + '\'' +
                '}';
    }

    /**
     * Unparcelling delegates to the Parcel constructor, which reads the fields back in write
     * order.
     */
    public static final Parcelable.Creator<OzoVideoEndMessage> CREATOR = new Parcelable.Creator<OzoVideoEndMessage>() {

        @Override
        public OzoVideoEndMessage createFromParcel(Parcel source) {
            return new OzoVideoEndMessage(source);
        }

        @Override
        public OzoVideoEndMessage[] newArray(int size) {
            return new OzoVideoEndMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes the six fields in a fixed order through ParcelUtils; the Parcel constructor reads
     * them in the same order, so adding or reordering a field means changing both together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getId());
        ParcelUtils.writeToParcel(dest, getUid());
        ParcelUtils.writeToParcel(dest, getRole());
        ParcelUtils.writeToParcel(dest, getHangup_type());
        ParcelUtils.writeToParcel(dest, getOther_uid());
        ParcelUtils.writeToParcel(dest, getDuration());

    }

    public OzoVideoEndMessage(Parcel in) {
        setId(ParcelUtils.readFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setRole(ParcelUtils.readFromParcel(in));
        setHangup_type(ParcelUtils.readFromParcel(in));
        setOther_uid(ParcelUtils.readFromParcel(in));
        setDuration(ParcelUtils.readFromParcel(in));

    }


    /**
     * Decodes the JSON produced by encode; null data leaves every field null, and each key is
     * applied only when present, so a missing key keeps its field null.
     */
    public OzoVideoEndMessage(byte[] data) {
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
            // optString coerces non-string values, so {"duration":65} yields "65"; malformed JSON
            // or a non-object user block throws JSONException, which is logged, and fields already
            // set keep their values.
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }


            if (jsonObject.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo")));
            }


            if (jsonObject.has("id")) {
                id = jsonObject.optString("id");
            }

            if (jsonObject.has("uid")) {
                uid = jsonObject.optString("uid");
            }

            if (jsonObject.has("role")) {
                role = jsonObject.optString("role");
            }

            if (jsonObject.has("hangup_type")) {
                hangup_type = jsonObject.optString("hangup_type");
            }

            if (jsonObject.has("other_uid")) {
                other_uid = jsonObject.optString("other_uid");
            }

            if (jsonObject.has("duration")) {
                duration = jsonObject.optString("duration");
            }


        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

    }

}
