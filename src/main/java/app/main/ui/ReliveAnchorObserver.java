/*
 * Serves as two LiveData observers for the anchor removal screen, picked by the type field. For
 * type 0 the observer stores the received bean on the activity, shows its text in the unbind tip
 * view and loads its list into the adapter. It then shows the one-key layout only when that list
 * has at least two entries. For any other type the payload itself is ignored, and the view model
 * is asked to fetch the removal list again.
 */
package app.main.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.RelieveAnchorBean;
import com.alroto.ozo.module.main.activity.ReliveAnchorActivity;
import com.alroto.ozo.module.main.viewmodel.ReliveAnchorViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class ReliveAnchorObserver implements Observer {
    // 0 shows the loaded anchor list, any other value reloads it
    public final int type;
    public final ReliveAnchorActivity activity;

    /**
     * Note that the constructor takes the activity first and the type second.
     */
    public ReliveAnchorObserver(ReliveAnchorActivity reliveAnchorActivity, int i) {
        this.type = i;
        this.activity = reliveAnchorActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ReliveAnchorActivity reliveAnchorActivity = this.activity;
                RelieveAnchorBean relieveAnchorBean2 = (RelieveAnchorBean) obj;
                int i = ReliveAnchorActivity.initialType;
                // Throws before anything is touched if the activity reference is null.
                Intrinsics.checkNotNullParameter(reliveAnchorActivity, "this$0");
                // The bean is kept on the activity so ReliveAnchorTipDialog can later read its
                // text.
                reliveAnchorActivity.relieveAnchorBean = relieveAnchorBean2;
                TextView textView = reliveAnchorActivity.unbindTipView;
                if (textView != null) {
                    textView.setText(relieveAnchorBean2.getText());
                }
                BaseQuickAdapter baseRecyclerAdapter = reliveAnchorActivity.adapter;
                if (baseRecyclerAdapter != null) {
                    baseRecyclerAdapter.setList(relieveAnchorBean2.getList());
                }
                Collection<?> list2 = relieveAnchorBean2.getList();
                // Example: a null list, an empty list or a single entry hides the one-key layout,
                // and two or more entries show it. The null and empty check runs first, so size()
                // is never called on null.
                if ((list2 == null || list2.isEmpty()) || relieveAnchorBean2.getList().size() <= 1) {
                    RelativeLayout relativeLayout = reliveAnchorActivity.oneKeyLayout;
                    if (relativeLayout != null) {
                        relativeLayout.setVisibility(8);
                        return;
                    }
                    return;
                }
                RelativeLayout relativeLayout2 = reliveAnchorActivity.oneKeyLayout;
                if (relativeLayout2 != null) {
                    relativeLayout2.setVisibility(0);
                    return;
                }
                return;
            default:
                ReliveAnchorActivity reliveAnchorActivity2 = this.activity;
                // This cast throws ClassCastException if the observed value is not OzoBaseData;
                // nothing in the data is read.
                OzoBaseData ozoBaseData = (OzoBaseData) obj;
                int i2 = ReliveAnchorActivity.initialType;
                Intrinsics.checkNotNullParameter(reliveAnchorActivity2, "this$0");
                ((ReliveAnchorViewModel) reliveAnchorActivity2.getViewModel()).getManageRemoveList();
                return;
        }
    }
}
