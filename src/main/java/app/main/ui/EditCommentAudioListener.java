/*
 * Mirrors playback state for one voice item on the comment editing screen. Each IAudioPlayListener
 * callback first sets the bean's playing flag and then asks the activity's voice adapter to rebind
 * the stored position. Start sets the flag to true, and completion and stop both set it back to
 * false.
 */
package app.main.ui;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean;
import com.alroto.ozo.module.main.activity.EditCommentActivity;

import io.rong.imkit.manager.IAudioPlayListener;
import kotlin.jvm.internal.Intrinsics;

public final class EditCommentAudioListener implements IAudioPlayListener {
    public final CommentVoiceItemBean bean;
    public final EditCommentActivity activity;
    public final int position;

    /**
     * The stored position must still point at this bean's row when playback events arrive; if
     * items were inserted or removed meanwhile, another row would be rebound.
     */
    public EditCommentAudioListener(CommentVoiceItemBean commentVoiceItemBean, EditCommentActivity editCommentActivity, int i) {
        this.bean = commentVoiceItemBean;
        this.activity = editCommentActivity;
        this.position = i;
    }

    @Override // io.rong.imkit.manager.IAudioPlayListener
    public void onComplete(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.bean.setPlaying(false);
        RecyclerView.Adapter adapter = this.activity.voiceAdapter;
        // A null adapter skips the redraw only; the bean already holds the new state for the next
        // bind.
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }
    }

    @Override // io.rong.imkit.manager.IAudioPlayListener
    public void onStart(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.bean.setPlaying(true);
        RecyclerView.Adapter adapter = this.activity.voiceAdapter;
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }
    }

    @Override // io.rong.imkit.manager.IAudioPlayListener
    public void onStop(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.bean.setPlaying(false);
        RecyclerView.Adapter adapter = this.activity.voiceAdapter;
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }
    }
}
