package app.main.ui;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean;
import com.alroto.ozo.module.main.activity.EaidAmzlyzeActivity;

import io.rong.imkit.manager.IAudioPlayListener;

/**
 * Keeps one comment voice row in step with the shared player by setting the item's playing flag
 * and redrawing only that row.
 */
public final class CommentVoicePlayListener implements IAudioPlayListener {
    public final CommentVoiceItemBean bean;
    public final EaidAmzlyzeActivity activity;
    /**
     * This is the adapter position taken when playback started; if rows are inserted or removed
     * during playback, it may redraw the wrong row.
     */
    public final int position;

    public CommentVoicePlayListener(CommentVoiceItemBean bean, EaidAmzlyzeActivity activity, int i) {
        this.bean = bean;
        this.activity = activity;
        this.position = i;
    }

    @Override
    public void onStart(Uri uri) {
        bean.setPlaying(true);
        RecyclerView.Adapter<?> adapter = activity.voiceAdapter;
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override // io.rong.imkit.manager.IAudioPlayListener
    public void onStop(Uri uri) {
        bean.setPlaying(false);
        RecyclerView.Adapter<?> adapter = activity.voiceAdapter;
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override // io.rong.imkit.manager.IAudioPlayListener
    public void onComplete(Uri uri) {
        bean.setPlaying(false);
        RecyclerView.Adapter<?> adapter = activity.voiceAdapter;
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }
}
