package com.zallevio.lib.im.ry.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.message.ImageMessage;

/**
 * An image message from a user the host has blocked: the same content as the kit's ImageMessage, under
 * its own type, so that its provider draws it apart.
 */
@MessageTag(value = "OZO:BlockImgMsg", flag = MessageTag.ISCOUNTED)
public class OzoBlockImageMessage extends ImageMessage {

    public OzoBlockImageMessage(Uri uri) {
        super(uri, 0);
    }

    public static OzoBlockImageMessage obtain(Uri uri) {
        return new OzoBlockImageMessage(uri);
    }

    /**
     * The kit decodes received content through this constructor, and the parsing is
     * ImageMessage's.
     */
    public OzoBlockImageMessage(byte[] data) {
        super(data);
    }

    public static final Creator<OzoBlockImageMessage> CREATOR = new Creator<OzoBlockImageMessage>() {
        @Override
        public OzoBlockImageMessage createFromParcel(Parcel in) {
            // The parcel is read as one byte array of encoded content and decoded like a received
            // message.
            return new OzoBlockImageMessage(in.createByteArray());
        }

        @Override
        public OzoBlockImageMessage[] newArray(int size) {
            return new OzoBlockImageMessage[size];
        }
    };
}
