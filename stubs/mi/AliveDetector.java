// Stand-in for the NetEase liveness SDK's AliveDetector (not served; a camera and face model that can't run here),
// under the name the code gives it.
package mi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.netease.nis.alivedetected.ActionType;
import com.netease.nis.alivedetected.NISCameraPreview;

/**
 * One detector for the process. A check reports readiness, the engine's start, the action asked
 * for and its tip, all on the main thread. No camera frames reach it on this machine, so no face is
 * ever seen: when the timeout passes the check ends with a timeout error and does not pass.
 */
public class AliveDetector implements SurfaceHolder.Callback {
    /** The error id a check that saw no face before its timeout reports. */
    public static final int ERROR_TIMEOUT = 4;

    public static boolean collectDeviceInfo = true;

    private static final AliveDetector INSTANCE = new AliveDetector();

    public boolean isRunning;
    public Context context;
    public NISCameraPreview cameraPreview;
    public DetectorConfig config;
    public String modelDir;
    public String imageDir;
    public Callback detectedListener;
    public int detectType;
    public long timeout = 30000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutTask = this::onTimeout;

    public static AliveDetector getInstance() {
        return INSTANCE;
    }

    /** Starts a check: ready, engine started, one action asked for, then the timeout runs. */
    public void startDetect() {
        handler.removeCallbacks(timeoutTask);
        isRunning = true;
        Callback callback = detectedListener;
        if (callback == null) return;
        handler.post(() -> {
            callback.onReady();
            callback.onInitResult(config != null);
            if (config == null || !isRunning) return;
            callback.onCheck();
            callback.onActionSequence(new ActionType[]{ActionType.ACTION_STRAIGHT_AHEAD});
            callback.onActionState(ActionType.ACTION_STRAIGHT_AHEAD, "");
            handler.postDelayed(timeoutTask, timeout);
        });
    }

    public void stopDetect() {
        isRunning = false;
        handler.removeCallbacks(timeoutTask);
    }

    public void destroy() {
        stopDetect();
        detectedListener = null;
        cameraPreview = null;
        context = null;
    }

    private void onTimeout() {
        if (!isRunning) return;
        isRunning = false;
        Callback callback = detectedListener;
        if (callback == null) return;
        callback.onError(ERROR_TIMEOUT, "timeout", "No face was seen before the check timed out");
        callback.onActionState(ActionType.ACTION_ERROR, "No face was seen before the check timed out");
        callback.onPassed(false, null);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /** The preview going away stops a running check. */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopDetect();
    }
}
