/*
 * Serves as one LiveData Observer type with two behaviours chosen by the kind given at
 * construction. Kind 0 treats each value as a NewProfileOneList and pushes its items and role into
 * the fragment's adapter and role field. Any other kind ignores the value and asks the fragment's
 * TrainViewModel to fetch the profile list again.
 */
package app.train;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileOneList;
import com.alroto.ozo.module.main.fragment.TrainListFragment;
import com.alroto.ozo.module.main.viewmodel.TrainViewModel;

import app.anchor.chat.AnchorListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class TrainListObserver implements Observer {
    public final int kind;
    public final TrainListFragment fragment;

    public TrainListObserver(TrainListFragment fragment, int element) {
        this.kind = element;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                TrainListFragment fragment = this.fragment;
                // A value of any other type makes this cast throw ClassCastException.
                NewProfileOneList list = (NewProfileOneList) obj;
                BaseQuickAdapter adapter = fragment.adapter;
                // A null adapter skips the display update, but the role is still stored on the
                // fragment below.
                if (adapter != null) {
                    adapter.setList(list.getList());
                }
                AnchorListAdapter listAdapter = fragment.adapter;
                if (listAdapter != null) {
                    String role = list.getRole();
                    // both adapter variants update the role the same way
                    switch (listAdapter.viewType) {
                        case 0:
                            listAdapter.extra = role;
                            listAdapter.notifyDataSetChanged();
                            break;
                        default:
                            listAdapter.extra = role;
                            listAdapter.notifyDataSetChanged();
                            break;
                    }
                }
                // getRole is read again here, not taken from the role variable set above.
                fragment.role = list.getRole();
                return;
            }
            default: {
                // For these kinds the value is used only as a trigger to reload.
                TrainViewModel viewModel = this.fragment.viewModel;
                if (viewModel != null) {
                    viewModel.getProfileList();
                }
                return;
            }
        }
    }
}
