package app.sayhi;

import app.callback.TipCallback;

import com.alroto.ozo.module.main.dialog.OzoRecommSayHiDialog;

/** The say-hi dialog's video-call tip: once the user confirms it, the video call is asked for. */
public final class VideoCallTipCallback implements TipCallback {
    public final OzoRecommSayHiDialog dialog;

    public VideoCallTipCallback(OzoRecommSayHiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.toVideoQuest();
    }
}
