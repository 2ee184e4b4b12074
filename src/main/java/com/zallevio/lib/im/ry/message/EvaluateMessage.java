package com.zallevio.lib.im.ry.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * Command to the service account that the host has been asked to rate a finished call; it carries
 * no fields and is not stored.
 */
@MessageTag(value = "CMD:EvaluateMsg", flag = MessageTag.STATUS)
public class EvaluateMessage extends MessageContent {

    public static EvaluateMessage obtain() {
        return new EvaluateMessage();
    }

    public EvaluateMessage() {
    }

    /**
     * The payload is ignored, since there are no fields to fill.
     */
    public EvaluateMessage(byte[] data) {
    }

    @Override
    public byte[] encode() {
        // Always the empty JSON object, and nothing is read back from it.
        return "{}".getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<EvaluateMessage> CREATOR = new Creator<EvaluateMessage>() {
        @Override
        public EvaluateMessage createFromParcel(Parcel source) {
            // writeToParcel writes nothing, so nothing is read here.
            return new EvaluateMessage();
        }

        @Override
        public EvaluateMessage[] newArray(int size) {
            return new EvaluateMessage[size];
        }
    };
}
