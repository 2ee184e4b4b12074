package com.zallevio.lib.im.ry.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.message.TextMessage;

/**
 * A text message from a user the host has blocked: the same content as the kit's TextMessage, under
 * its own type, so that its provider draws it apart.
 */
@MessageTag(value = "OZO:BlockTxtMsg", flag = MessageTag.ISCOUNTED)
public class BlockOzoTextMessage extends TextMessage {

    public BlockOzoTextMessage(String content) {
        super(content);
    }

    public static BlockOzoTextMessage obtain(String text) {
        return new BlockOzoTextMessage(text);
    }

    /**
     * TextMessage does all of the decoding. This class changes only the registered type name.
     */
    public BlockOzoTextMessage(byte[] data) {
        super(data);
    }

    public static final Creator<BlockOzoTextMessage> CREATOR = new Creator<BlockOzoTextMessage>() {
        @Override
        public BlockOzoTextMessage createFromParcel(Parcel in) {
            // Builds the message from a byte array read off the parcel, through the same decoding
            // as the byte[] constructor.
            return new BlockOzoTextMessage(in.createByteArray());
        }

        @Override
        public BlockOzoTextMessage[] newArray(int size) {
            return new BlockOzoTextMessage[size];
        }
    };
}
