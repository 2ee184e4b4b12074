/*
 * Keeps one voice-comment row's playing flag in step with the audio player: starting playback sets
 * the flag, and stopping or completing clears it. After each change only the row at the stored
 * position is redrawn, and nothing is redrawn while the activity has no voice adapter.
 */
package app.main.ui;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean;
import com.alroto.ozo.module.main.activity.AddCommentActivity;

import io.rong.imkit.manager.IAudioPlayListener;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayCallback implements IAudioPlayListener {
    public final CommentVoiceItemBean commentVoice;
    /**
     * Adapter index of the row to redraw. It is fixed at construction, so it must still match this
     * bean's row when the callbacks arrive.
     */
    public final int position;
    public final AddCommentActivity activity;

    public AudioPlayCallback(CommentVoiceItemBean commentVoiceItemBean, AddCommentActivity addCommentActivity, int i) {
        this.commentVoice = commentVoiceItemBean;
        this.activity = addCommentActivity;
        this.position = i;
    }

    @Override
    public void onStart(Uri uri) {
        // A null uri throws here, before the flag changes.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.commentVoice.setPlaying(true);
        RecyclerView.Adapter adapter = this.activity.voiceAdapter;
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }
    }

    @Override
    public void onStop(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.commentVoice.setPlaying(false);
        RecyclerView.Adapter adapter = this.activity.voiceAdapter;
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }
    }

    @Override
    public void onComplete(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.commentVoice.setPlaying(false);
        RecyclerView.Adapter adapter = this.activity.voiceAdapter;
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }
    }
}
