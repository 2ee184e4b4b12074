/*
 * Reflects the playback state of one voice comment row in a list. Each playback callback sets or
 * clears the row bean's playing flag and then asks the owning screen's voice adapter to redraw
 * that row's position. Each constructor accepts one of the two screens that hold such a list, and
 * voiceAdapter picks the adapter by checking which of the two the stored activity is.
 */
package app.main.ui;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean;
import com.alroto.ozo.module.main.activity.AddCommentActivity;
import com.alroto.ozo.module.main.activity.EaidAmzlyzeActivity;

import io.rong.imkit.manager.IAudioPlayListener;

public final class CommentVoicePlayListener implements IAudioPlayListener {
    /**
     * The bean whose playing flag every callback sets or clears before the row is redrawn.
     */
    public final CommentVoiceItemBean bean;
    /** The analysis screen or the add-comment screen, whose voice list holds the row. */
    public final android.app.Activity activity;
    /**
     * Captured once at construction, so if the list changes during playback, the redraw targets
     * whatever row now sits at this index.
     */
    public final int position;

    public CommentVoicePlayListener(CommentVoiceItemBean bean, EaidAmzlyzeActivity activity, int i) {
        this.bean = bean;
        this.activity = activity;
        this.position = i;
    }

    public CommentVoicePlayListener(CommentVoiceItemBean bean, AddCommentActivity activity, int i) {
        this.bean = bean;
        this.activity = activity;
        this.position = i;
    }

    /**
     * Any activity that is not an AddCommentActivity is cast to EaidAmzlyzeActivity; the two
     * constructors admit only these types. A null adapter makes the callers skip the redraw.
     */
    private RecyclerView.Adapter<?> voiceAdapter() {
        return activity instanceof AddCommentActivity ? ((AddCommentActivity) activity).voiceAdapter : ((EaidAmzlyzeActivity) activity).voiceAdapter;
    }

    @Override
    public void onStart(Uri uri) {
        bean.setPlaying(true);
        RecyclerView.Adapter<?> adapter = voiceAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override // io.rong.imkit.manager.IAudioPlayListener
    public void onStop(Uri uri) {
        bean.setPlaying(false);
        RecyclerView.Adapter<?> adapter = voiceAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Completion has the same effect as onStop: the flag is cleared and the row is redrawn.
     */
    @Override // io.rong.imkit.manager.IAudioPlayListener
    public void onComplete(Uri uri) {
        bean.setPlaying(false);
        RecyclerView.Adapter<?> adapter = voiceAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }
}
