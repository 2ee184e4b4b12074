package app.event;

import android.view.View;

import com.google.android.gms.tasks.Task;
import com.alroto.ozo.module.login.OzoLoginActivity;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.MainOzoActivity;

import app.pay.callbacks.KeyedLiveDataStore;
import app.main.ui.GroupAddUserDialog;

/**
 * Shared listener serving several callback interfaces; only onComplete varies by id, while f and
 * accept behave the same for every instance.
 */
public final class ClickAndTokenListener implements pk.b_2, o9.b_2, j4.a_2 {
    public static final ClickAndTokenListener groupDeleteListener = new ClickAndTokenListener(0);
    public static final ClickAndTokenListener loginListener = new ClickAndTokenListener(1);
    public static final ClickAndTokenListener mainListener = new ClickAndTokenListener(2);
    public static final ClickAndTokenListener fallbackListener = new ClickAndTokenListener(3);

    public final int id;

    public ClickAndTokenListener(int i) {
        this.id = i;
    }

    @Override
    public void f(h4.d_2 adapter, View view, int i) {
        int type = GroupAddUserDialog.DEFAULT_TYPE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Only the delete icon removes the row; other clicks in the item are ignored.
        if (view.getId() == R.id.iv_delete_group) {
            adapter.s(i);
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.id) {
            // The login case reads the task status but discards it.
            case 1: {
                int type = OzoLoginActivity.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "it");
                task.m();
                return;
            }
            default: {
                int type = MainOzoActivity.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
                // Publishes the FCM token on the bus only on success; failures are dropped
                // silently.
                if (task.m()) {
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
