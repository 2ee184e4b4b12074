package app.sayhi;

import app.callback.TipCallback;

import com.alroto.ozo.module.main.dialog.OzoRecommSayHiDialog;

/**
 * The video-call tip of the say-hi screen: once the user confirms it, the video call request goes
 * ahead.
 */
public final class VideoCallTipCallback implements TipCallback {
    public final OzoRecommSayHiDialog screen;

    public VideoCallTipCallback(OzoRecommSayHiDialog screen) {
        this.screen = screen;
    }

    @Override
    public void onConfirm() {
        // Only onConfirm is overridden here, so nothing else this tip reports starts the request.
        this.screen.toVideoQuest();
    }
}
