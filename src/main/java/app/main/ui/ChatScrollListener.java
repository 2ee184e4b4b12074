package app.main.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity;

/**
 * On the host-chat screen: a drag lets the jump arrows follow the list again, and the arrows are
 * updated when the list comes to rest.
 */
public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final OzoAnchorChatActivity activity;

    public ChatScrollListener(OzoAnchorChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The arrows update only when scrolling stops, not on each scroll step.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.updateArrowVisibility();
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // A new drag clears both manual-switch flags.
            activity.prevIndexIsManuallySwitched = false;
            activity.nextIndexIsManuallySwitched = false;
        }
    }
}
