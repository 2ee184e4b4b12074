/*
 * Keeps one voice item's playing flag in step with audio playback and redraws that item's row on
 * the owning screen. Each of the three playback callbacks updates the shared bean first and then
 * notifies the activity's voice adapter at the stored position. Start marks the item as playing,
 * while completion and stop both clear the flag.
 */
package app.main.ui;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean;
import com.alroto.ozo.module.main.activity.AddAmzlyzeActivity;

import io.rong.imkit.manager.IAudioPlayListener;
import kotlin.jvm.internal.Intrinsics;

public final class AddAnalyzeAudioListener implements IAudioPlayListener {
    public final CommentVoiceItemBean bean;
    public final AddAmzlyzeActivity activity;
    public final int position;

    /**
     * The position is fixed at construction, so it must still match the bean's row when a callback
     * arrives; if rows shift in between, a different row is redrawn while this bean's flag
     * changes.
     */
    public AddAnalyzeAudioListener(CommentVoiceItemBean commentVoiceItemBean, AddAmzlyzeActivity addAmzlyzeActivity, int i) {
        this.bean = commentVoiceItemBean;
        this.activity = addAmzlyzeActivity;
        this.position = i;
    }

    @Override // io.rong.imkit.manager.IAudioPlayListener
    public void onComplete(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.bean.setPlaying(false);
        RecyclerView.Adapter adapter = this.activity.voiceAdapter;
        // With no adapter yet, the flag is still updated but nothing redraws, so the row shows the
        // new state only on its next bind.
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
