package app.ozo.callback;

import android.media.MediaCodec;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.jalrivio.module.greet.VoiceRecordManager;
import com.alroto.live.module.authen.IdAuthenticationActivity;
import com.alroto.live.module.authen.R;
import com.alroto.ozo.module.main.util.OzoProfileVoiceRecordManager;

import io.agora.capture.framework.modules.channels.VideoChannel;
import io.agora.capture.video.camera.CameraVideoChannel;

import java.util.Objects;

/**
 * A Runnable that carries one target and one boolean. kind is fixed by the constructor overload,
 * so each target type maps to one branch.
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
    public FlagDispatchTask(AudioRendererEventListener.EventDispatcher target,
                            boolean flag) {
        this.kind = 1;
        this.target = target;
        this.flag = flag;
    }
    public FlagDispatchTask(VoiceRecordManager.RecordCallback target,
                            boolean flag) {
        this.kind = 2;
        this.target = target;
        this.flag = flag;
    }
    public FlagDispatchTask(IdAuthenticationActivity target,
                            boolean flag) {
        this.kind = 3;
        this.target = target;
        this.flag = flag;
    }
    public FlagDispatchTask(OzoProfileVoiceRecordManager.RecordCallback target,
                            boolean flag) {
        this.kind = 4;
        this.target = target;
        this.flag = flag;
    }
    public FlagDispatchTask(VideoChannel videoChannel, boolean flag) {
        // Kinds 6 and 7 are set here out of numeric order, and kind 5 is set below. The value must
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
    /**
     * Sets kind 5. Any kind outside 0 to 6 falls to the default branch, which expects a
     * CameraVideoChannel.
     */
    public FlagDispatchTask(mi.b_2 target, boolean flag) {
        this.kind = 5;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                boolean z = flag;
                MediaCodec mediaCodec = (MediaCodec)target;
                // The codec is released only when flag is true and the codec is not null.
                // Otherwise it is left untouched.
                if (z && mediaCodec != null) {
                    mediaCodec.release();
                }
                break;
            }
            case 1: {
                AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) target, flag);
                break;
            }
            case 2: {
                VoiceRecordManager.RecordCallback callback = (VoiceRecordManager.RecordCallback) target;
                boolean z = flag;
                VoiceRecordManager.RecordEvent event = callback.this$0.new RecordEvent();
                event.type = 9;
                // The event stores the inverse of flag, so true posts a value of false. The posted
                // type is 9.
                event.value = !z;
                callback.this$0.eventHandler.post(event);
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
            case 4: {
                OzoProfileVoiceRecordManager.RecordCallback callback = (OzoProfileVoiceRecordManager.RecordCallback) target;
                boolean z = flag;
                OzoProfileVoiceRecordManager.RecordEvent event = callback.this$0.new RecordEvent();
                event.type = 9;
                // Same inversion and type 9 as the VoiceRecordManager branch.
                event.value = !z;
                callback.this$0.eventHandler.post(event);
                break;
            }
            case 5: {
                mi.b_2 owner = (mi.b_2) this.target;
                boolean z = this.flag;
                Handler handler = mi.b_2.s;
                // Fails fast with a NullPointerException before owner.i is used.
                Objects.requireNonNull(owner);
                try {
                    owner.i.b(z);
                } catch (Exception e) {
                    // Errors from owner.i.b are only printed, and the task finishes normally.
                    e.printStackTrace();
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
