/*
 * Reacts to view-model updates on the group detail screen, using one observer class for three
 * streams chosen by the kind given at construction. Kind 0 takes a batch of newly added users and
 * inserts them into the member adapter. Kind 1 closes the screen. Any other kind removes the
 * member at the activity's removePosition. Both list branches end with a full
 * notifyDataSetChanged.
 */
package app.main.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.bean.group.GroupAddUserInfoBean;
import com.alroto.ozo.libozocommon.bean.group.GroupAddUserInfoItemBean;
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfoItemBean;
import com.alroto.ozo.module.main.activity.GroupDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class GroupDetailObserver implements Observer<Object> {
    public final int kind;
    public final GroupDetailActivity activity;

    public GroupDetailObserver(GroupDetailActivity groupDetailActivity, int i) {
        this.kind = i;
        this.activity = groupDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                GroupDetailActivity activity = this.activity;
                // The value is cast without a check, so a kind-0 observer must only be attached to
                // a source of GroupAddUserInfoBean.
                GroupAddUserInfoBean bean = (GroupAddUserInfoBean) obj;
                Collection list = bean.getList();
                if (list != null && !list.isEmpty()) {
                    for (GroupAddUserInfoItemBean item : bean.getList()) {
                        BaseQuickAdapter adapter = activity.groupMemberAdapter;
                        if (adapter != null) {
                            List data = adapter.getData();
                            Intrinsics.checkNotNull(data);
                            // Each user goes in just before the current last entry, so that entry
                            // stays last and new users keep their order. With 3 entries the first
                            // user goes to index 2, the list grows to 4, and the next user goes to
                            // index 3.
                            int index = data.size() - 1;
                            String avatar = item.getAvatar();
                            // Intrinsics.checkNotNull throws NullPointerException, so one user
                            // with a null avatar, nickname or uid ends the loop, and later users
                            // are not added.
                            Intrinsics.checkNotNull(avatar);
                            String nickname = item.getNickname();
                            Intrinsics.checkNotNull(nickname);
                            String uid = item.getUid();
                            Intrinsics.checkNotNull(uid);
                            // the fourth constructor argument is the default type, 1
                            adapter.addData(index, new GroupUserInfoItemBean(avatar, nickname, uid, 1));
                        }
                    }
                    RecyclerView.Adapter adapter = activity.groupMemberAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 1:
                this.activity.finish();
                return;
            default: {
                GroupDetailActivity activity = this.activity;
                int position = activity.removePosition;
                // -1 means no member is marked for removal, so nothing changes.
                if (position != -1) {
                    BaseQuickAdapter adapter = activity.groupMemberAdapter;
                    if (adapter != null) {
                        adapter.removeAt(position);
                    }
                    RecyclerView.Adapter recyclerAdapter = activity.groupMemberAdapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
        }
    }
}
