package app.main.ui;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean;
import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity;

import io.rong.imkit.manager.IAudioPlayListener;

/**
 * Keeps one voice row of an anchor chat in step with the player: playing from the start, not
 * playing once the clip stops or ends; only that row is redrawn.
 */
public final class AudioPlayCompletionListener implements IAudioPlayListener {
    public final OzoUserChatListBean bean;
    public final OzoAnchorChatActivity activity;
    public final int position;

    public AudioPlayCompletionListener(OzoUserChatListBean bean, OzoAnchorChatActivity activity, int position) {
        this.bean = bean;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart(Uri uri) {
        update(true);
    }

    @Override
    public void onStop(Uri uri) {
        // Stopping and finishing look the same to the row.
        update(false);
    }

    @Override
    public void onComplete(Uri uri) {
        update(false);
    }

    private void update(boolean playing) {
        // The bean changes before the redraw, so the rebound row reads the new state.
        this.bean.setPlaying(playing);
        RecyclerView.Adapter<?> adapter = this.activity.getChatAdapter();
        // Without an adapter, the bean is still updated but nothing is redrawn.
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }
    }
}
