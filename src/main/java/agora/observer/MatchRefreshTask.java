/*
 * Timer task that, on each run, logs the tick and asks the match-video view model to charge the
 * current call. It passes scenario "2", the video id, the target uid, the consume count as text
 * and the host's success and failure callbacks. Runs are skipped once the activity is finishing or
 * has no video id.
 */
package agora.observer;

import com.alroto.ozo.module.agora.ui.activity.OzoMatchVideoFuActivity;
import com.alroto.ozo.module.agora.viewmodel.OzoMatchVideoViewModel;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class MatchRefreshTask extends TimerTask {
    public final OzoMatchVideoFuActivity activity;

    public MatchRefreshTask(OzoMatchVideoFuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        OzoMatchVideoFuActivity host = activity;
        host.logConsume("startCustomTimer");
        if (!host.isFinishing() && host.videoId != null) {
            String targetUid = host.targetUid;
            // Throws if a video id exists while targetUid is null.
            Intrinsics.checkNotNull(targetUid);
            ((OzoMatchVideoViewModel) host.getViewModel()).consumeWithLoading(
                    "2",
                    host.videoId,
                    targetUid,
                    String.valueOf(host.consumeCount),
                    host.consumeSuccessCallback,
                    host.consumeFailCallback);
        }

    }
}
