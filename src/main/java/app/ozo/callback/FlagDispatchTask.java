package app.ozo.callback;

import android.media.MediaCodec;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.live.module.authen.IdAuthenticationActivity;
import com.alroto.live.module.authen.R;

import io.agora.capture.framework.modules.channels.VideoChannel;
import io.agora.capture.video.camera.CameraVideoChannel;

/**
 * A Runnable that carries one target and one boolean. kind is fixed by the constructor overload,
 * so each target type maps to one branch. The kinds whose targets were library internals (the
 * player's audio events, the liveness detector) or the voice recorders' old callbacks (both
 * recorders now report through their own listeners) are not here: nothing builds them.
 */
public final class FlagDispatchTask implements Runnable {

    public final int kind;

    public final boolean flag;

    /**
     * Its runtime type must match kind, because run() casts it without a check and a mismatch
     * throws ClassCastException.
     */
    public final Object target;


    public FlagDispatchTask(boolean flag,
                            MediaCodec mediaCodec) {
        this.kind = 0;
        this.flag = flag;
        this.target = mediaCodec;
    }
    public FlagDispatchTask(IdAuthenticationActivity target,
                            boolean flag) {
        this.kind = 3;
        this.target = target;
        this.flag = flag;
    }
    public FlagDispatchTask(VideoChannel videoChannel, boolean flag) {
        // Kinds 6 and 7 are set here. The value must
        // match its case in run().
        this.kind = 6;
        this.target = videoChannel;
        this.flag = flag;
    }

    public FlagDispatchTask(CameraVideoChannel cameraVideoChannel, boolean flag) {
        this.kind = 7;
        this.target = cameraVideoChannel;
        this.flag = flag;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MediaCodec mediaCodec = (MediaCodec)target;
                // The codec is released only when flag is true and the codec is not null.
                // Otherwise it is left untouched.
                if (flag && mediaCodec != null) {
                    mediaCodec.release();
                }
                break;
            }
            case 3: {
                IdAuthenticationActivity activity = (IdAuthenticationActivity) target;
                TextView view = (AppCompatTextView) activity.findViewById(R.id.btn_bottom);
                if (view != null) {
                    // Only enables the button, and ignores flag. A missing view is skipped without
                    // error.
                    view.setEnabled(true);
                }
                break;
            }
            case 6: {
                VideoChannel.e((VideoChannel) this.target, this.flag);
                break;
            }
            default:
                CameraVideoChannel.h((CameraVideoChannel) target, this.flag);
        }
    }
}
