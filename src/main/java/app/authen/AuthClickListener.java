/*
 * Handles clicks for several buttons on the identity check screen; the action code given at
 * construction decides what a click does. Action 0 goes back and action 1 starts the liveness
 * check again. Any other value closes the activity with its exit transition. Every branch reports
 * the click to Sensors analytics only after its own work is done. Anything thrown on the way,
 * including a checked JSONException from JSONObject.put, is rethrown unchanged.
 */
package app.authen;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.alroto.live.module.authen.IdAuthenticationActivity;
import com.alroto.live.module.authen.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import detect.AliveDetector;
import detect.DetectListener;

import detectstate.DetectSession;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One instance is bound to one button, and the action code is fixed for its lifetime.
 */
public final class AuthClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 goes back, 1 restarts detection, and any other value
     * finishes the activity.
     */
    public final int action;
    public final IdAuthenticationActivity activity;

    public AuthClickListener(IdAuthenticationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.action) {
                case 0: {
                    // Only the base activity type is needed here, because going back uses
                    // onBackPressed alone.
                    OzoBaseActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    // The click is tracked after onBackPressed, so the event is still sent if the
                    // screen starts closing.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 1: {
                    IdAuthenticationActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ((AppCompatTextView) activity.findViewCached(R.id.btn_bottom)).setEnabled(false);
                    JSONObject p = new JSONObject();
                    OzoAccountManager.Companion companion = OzoAccountManager.Companion;
                    p.put("uid", OzoAccountManager.getInstance().getUid());
                    p.put("desc", "开始点击真人认证start");
                    TextView bottomButton = (AppCompatTextView) activity.findViewCached(R.id.btn_bottom);
                    if (bottomButton != null) {
                        bottomButton.setEnabled(false);
                    }
                    // The value 4 is View.INVISIBLE, so the fail button is hidden but still takes
                    // up its place in the layout.
                    TextView failButton = (AppCompatTextView) activity.findViewCached(R.id.btn_up_fail_bug);
                    if (failButton != null) {
                        failButton.setVisibility(4);
                    }
                    // Without a camera preview there is no detection to stop, so the reset below
                    // is skipped.
                    if (activity.cameraPreview != null) {
                        AliveDetector aliveDetector = activity.aliveDetector;
                        // Stop a running detection and reset the shared detection state
                        if (aliveDetector != null && aliveDetector.detecting) {
                            DetectSession.status = "1";
                            ((ArrayList) DetectSession.items).clear();
                            // The flag is cleared before the listener runs, so onDetectStopped
                            // already sees a detector that is no longer detecting.
                            aliveDetector.detecting = false;
                            DetectListener detectListener = aliveDetector.detectListener;
                            if (detectListener != null) {
                                detectListener.onDetectStopped(aliveDetector);
                            }
                        }
                    }
                    // The views are reset only when the detector is ready; AuthViewUpdater with
                    // action 0 re-enables the bottom button disabled above.
                    if (activity.detectorReady) {
                        activity.runOnUiThread(new AuthViewUpdater(activity, 0));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                default: {
                    FragmentActivity fragmentActivity2 = this.activity;
                    Intrinsics.checkNotNullParameter(fragmentActivity2, "this$0");
                    // Finishes the activity through supportFinishAfterTransition, so any shared
                    // element exit transition runs first.
                    fragmentActivity2.supportFinishAfterTransition();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
        } catch (Throwable th) {
            // The original throwable is passed through without wrapping, so callers see its real
            // type.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the erased type parameter is not checked at run time, so the same object is
        // thrown; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
