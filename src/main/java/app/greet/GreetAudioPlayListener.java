/*
 * Keeps a greeting row's playing flag in step with audio playback. The constructor records the row
 * index and the item at that index, taken from the activity's adapter. onStart marks that index as
 * playing. onStop and onComplete look the recorded item up again and clear the flag on whichever
 * row now holds it, so rows removed above it during playback are still handled. Each callback
 * reads the adapter from the activity when it runs, and skips the flag change and the redraw when
 * the adapter is null.
 */
package app.greet;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.jalrivio.module.greet.list.ActivityAutoGreetingList;
import com.alroto.ozo.libozocommon.bean.greet.GreetItemData;

import io.rong.imkit.manager.IAudioPlayListener;

public final class GreetAudioPlayListener implements IAudioPlayListener {

    public final ActivityAutoGreetingList activity;
    /**
     * The position is captured when playback starts. Start updates the row at that index; stop and
     * completion update the row that now holds the item captured with it.
     */
    public final int position;
    private final GreetItemData startItem;

    public GreetAudioPlayListener(ActivityAutoGreetingList activityAutoGreetingList, int i) {
        this.activity = activityAutoGreetingList;
        this.position = i;
        BaseQuickAdapter greetingAdapter = activityAutoGreetingList.greetingAdapter;
        // The item is null when the adapter is missing or the index is out of range at
        // construction. In that case currentPosition falls back to the stored index.
        this.startItem = greetingAdapter != null && i >= 0 && i < greetingAdapter.getData().size()
                ? (GreetItemData) greetingAdapter.getData().get(i) : null;
    }

    /**
     * Finds the row by indexOf, so it returns the first item equal to the recorded one. Example:
     * an item recorded at 2 returns 1 after row 0 is deleted, and -1 once it has been removed.
     */
    private int currentPosition() {
        BaseQuickAdapter greetingAdapter = this.activity.greetingAdapter;
        if (greetingAdapter == null || this.startItem == null) {
            return this.position;
        }
        return greetingAdapter.getData().indexOf(this.startItem);
    }

    @Override
    public void onComplete(Uri uri) {
        BaseQuickAdapter greetingAdapter = this.activity.greetingAdapter;
        int current = currentPosition();
        // A current index of -1 skips both the flag change and the redraw, so a row that has
        // already been deleted is left alone.
        GreetItemData item = greetingAdapter != null && current >= 0 ? (GreetItemData) greetingAdapter.getItem(current) : null;
        if (item != null) {
            item.setPlaying(false);
        }
        RecyclerView.Adapter adapter = this.activity.greetingAdapter;
        if (adapter != null && current >= 0) {
            adapter.notifyItemChanged(current);
        }
    }

    @Override
    public void onStart(Uri uri) {
        BaseQuickAdapter greetingAdapter = this.activity.greetingAdapter;
        GreetItemData item = greetingAdapter != null ? (GreetItemData) greetingAdapter.getItem(this.position) : null;
        if (item != null) {
            item.setPlaying(true);
        }
        RecyclerView.Adapter adapter = this.activity.greetingAdapter;
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }
    }

    @Override
    public void onStop(Uri uri) {
        BaseQuickAdapter greetingAdapter = this.activity.greetingAdapter;
        int current = currentPosition();
        GreetItemData item = greetingAdapter != null && current >= 0 ? (GreetItemData) greetingAdapter.getItem(current) : null;
        if (item != null) {
            item.setPlaying(false);
        }
        RecyclerView.Adapter adapter = this.activity.greetingAdapter;
        if (adapter != null && current >= 0) {
            adapter.notifyItemChanged(current);
        }
    }
}
