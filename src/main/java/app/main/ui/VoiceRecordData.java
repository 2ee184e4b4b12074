package app.main.ui;

import android.content.Context;

import app.ui.dialog.ToastDialog;

/**
 * Toast-style dialog of the record-voice screen with one message (a recording that is too short
 * or too long); ToastDialog shows the message.
 */
public final class VoiceRecordData extends ToastDialog {
    public final String message;

    public VoiceRecordData(String message, Context context) {
        super(context);
        // The message is kept as given. Null or empty text is not checked here.
        this.message = message;
    }
}
