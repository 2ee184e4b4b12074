package com.zallevio.lib.im.ry.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.message.VoiceMessage;

/**
 * A voice message from a user the host has blocked: the same content as the kit's VoiceMessage, under
 * its own type, so that its provider draws it apart.
 */
@MessageTag(value = "OZO:BlockVcMsg", flag = MessageTag.ISCOUNTED)
public class OzoBlockVoiceMessage extends VoiceMessage {

    public OzoBlockVoiceMessage(Uri uri, int duration) {
        // The duration is in seconds, the same unit the sight message uses.
        super(uri, duration);
    }

    public static OzoBlockVoiceMessage obtain(Uri uri, int duration) {
        return new OzoBlockVoiceMessage(uri, duration);
    }

    /**
     * The kit decodes received content through this constructor, and the parsing is
     * VoiceMessage's.
     */
    public OzoBlockVoiceMessage(byte[] data) {
        super(data);
    }

    public static final Creator<OzoBlockVoiceMessage> CREATOR = new Creator<OzoBlockVoiceMessage>() {
        @Override
        public OzoBlockVoiceMessage createFromParcel(Parcel in) {
            // The parcel is read as one byte array of encoded content and decoded like a received
            // message.
            return new OzoBlockVoiceMessage(in.createByteArray());
        }

        @Override
        public OzoBlockVoiceMessage[] newArray(int size) {
            return new OzoBlockVoiceMessage[size];
        }
    };
}
