/*
 * Mirrors the playback state of one voice message onto its chat list row. Each playback event sets
 * the bean's playing flag and redraws only that row through the activity's adapter, so the row can
 * show its play or stop state.
 */
package app.main.ui;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean;
import com.alroto.ozo.module.main.activity.MessageCommentActivity;

import io.rong.imkit.manager.IAudioPlayListener;

public final class AudioPlayListener2 implements IAudioPlayListener {
    public final OzoUserChatListBean bean;
    public final int position;
    public final MessageCommentActivity activity;

    public AudioPlayListener2(OzoUserChatListBean ozoUserChatListBean, MessageCommentActivity messageCommentActivity, int i) {
        this.bean = ozoUserChatListBean;
        this.activity = messageCommentActivity;
        this.position = i;
    }

    @Override
    public void onStart(Uri uri) {
        // The flag is set before the redraw so the row binds with the new state. With no adapter
        // yet, the flag still changes and appears on the next bind.
        this.bean.setPlaying(true);
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }
    }

    @Override
    public void onStop(Uri uri) {
        this.bean.setPlaying(false);
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }
    }

    /**
     * Playback that finishes on its own resets the row the same way a stop does.
     */
    @Override
    public void onComplete(Uri uri) {
        this.bean.setPlaying(false);
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }
    }
}
