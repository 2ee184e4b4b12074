package com.zallevio.lib.im.ry.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.message.SightMessage;

/**
 * A short-video message from a user the host has blocked: the same content as the kit's SightMessage, under
 * its own type, so that its provider draws it apart.
 */
@MessageTag(value = "OZO:BlockSightMsg", flag = MessageTag.ISCOUNTED)
public class OzoBlockSightMessage extends SightMessage {

    public OzoBlockSightMessage(Uri uri, int duration) {
        // The duration is in seconds; the item provider shows it as m:ss.
        super(uri, duration);
    }

    public static OzoBlockSightMessage obtain(Uri uri, int duration) {
        return new OzoBlockSightMessage(uri, duration);
    }

    /**
     * The kit decodes received content through this constructor, and the parsing is
     * SightMessage's.
     */
    public OzoBlockSightMessage(byte[] data) {
        super(data);
    }

    public static final Creator<OzoBlockSightMessage> CREATOR = new Creator<OzoBlockSightMessage>() {
        @Override
        public OzoBlockSightMessage createFromParcel(Parcel in) {
            // The parcel is read as one byte array of encoded content and decoded like a received
            // message.
            return new OzoBlockSightMessage(in.createByteArray());
        }

        @Override
        public OzoBlockSightMessage[] newArray(int size) {
            return new OzoBlockSightMessage[size];
        }
    };
}
