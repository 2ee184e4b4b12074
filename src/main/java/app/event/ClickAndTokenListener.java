/*
 * Shared listener instances for three callback types: a list child click that removes the row when
 * its delete icon is tapped, a Task completion that publishes a successful FCM token to the keyed
 * LiveData store, and an Rx consumer that ignores values. The id affects only onComplete.
 */
package app.event;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.alroto.ozo.module.main.R;

import app.pay.callbacks.KeyedLiveDataStore;

public final class ClickAndTokenListener implements OnItemChildClickListener, OnCompleteListener, io.reactivex.functions.Consumer<Object> {
    public static final ClickAndTokenListener groupDeleteListener = new ClickAndTokenListener(0);
    public static final ClickAndTokenListener loginListener = new ClickAndTokenListener(1);
    public static final ClickAndTokenListener mainListener = new ClickAndTokenListener(2);
    public static final ClickAndTokenListener fallbackListener = new ClickAndTokenListener(3);

    public final int id;

    public ClickAndTokenListener(int i) {
        this.id = i;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        if (view.getId() == R.id.iv_delete_group) {
            adapter.removeAt(i);
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.id) {
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "it");
                // Id 1 reads the success flag and discards it, so a completed task has no further
                // effect.
                task.isSuccessful();
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    // Only a successful task is read; the token is posted, so observers of
                    // liveDataBusFcmToken get it on the main thread.
                    String token = (String) task.getResult();
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusFcmToken").postValue(token);
                }
                return;
            }
        }
    }

    @Override
    public void accept(Object o) {
        // Nothing to do when subscribed.
    }
}
