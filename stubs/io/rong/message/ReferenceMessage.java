// Stand-in for the IM SDK's ReferenceMessage (not served): a reply that quotes another message
// (its sender, content and uid) with the text the user wrote.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ReferenceMsg", flag = MessageTag.ISCOUNTED)
public class ReferenceMessage extends MessageContent {
    private String referMsgUserId;
    private MessageContent referMsg;
    private String referMsgUid;
    private String editSendText;

    public ReferenceMessage(byte[] data) {
        try {
            JSONObject o = new JSONObject(new String(data, StandardCharsets.UTF_8));
            referMsgUserId = o.optString("referMsgUserId", null);
            referMsgUid = o.optString("referMsgUid", null);
            editSendText = o.optString("content", null);
            setExtra(o.optString("extra", null));
        } catch (JSONException ignored) {
        }
    }

    private ReferenceMessage(String userId, MessageContent content, String uid) {
        this.referMsgUserId = userId;
        this.referMsg = content;
        this.referMsgUid = uid;
    }

    public static ReferenceMessage obtainMessage(String userId, MessageContent content, String uid) {
        return new ReferenceMessage(userId, content, uid);
    }

    public String getEditSendText() { return editSendText; }
    public void setEditSendText(String text) { this.editSendText = text; }
    public String getReferMsgUserId() { return referMsgUserId; }
    public String getReferMsgUid() { return referMsgUid; }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            // The quoted content is never encoded, and the byte constructor leaves it null, so a
            // parcel loses it too, unlike the SDK, which writes it as referMsg with its objName.
            o.putOpt("referMsgUserId", referMsgUserId);
            o.putOpt("referMsgUid", referMsgUid);
            o.putOpt("content", editSendText);
            o.putOpt("extra", getExtra());
        } catch (JSONException ignored) {
        }
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    public static final Creator<ReferenceMessage> CREATOR = new Creator<ReferenceMessage>() {
        @Override
        public ReferenceMessage createFromParcel(Parcel in) { return new ReferenceMessage(in.createByteArray()); }

        @Override
        public ReferenceMessage[] newArray(int size) { return new ReferenceMessage[size]; }
    };
}
