/*
 * Runnable that, for a group audio activity, removes the participant at a given position from the
 * list adapter and ends the call when fewer than two rows remain. The constructor overload fixes
 * the type code: 0 for the group audio activity and 1 for the other activity type, for which run
 * does nothing.
 */
package agora.observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfo;
import com.alroto.ozo.module.agora.ui.activity.GroupAudioActivity;
import com.zallevio.module.fu.base.OzoBaseFaceUnityActivity;

import java.util.List;
import java.util.Objects;

public final class GroupUserRemover implements Runnable {
    public final int type;
    public final Object target;
    public final int index;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                GroupAudioActivity activity = (GroupAudioActivity) this.target;
                // The index selects an entry in groupUsers; the adapter removal then goes by that
                // object, not by position, and get throws if the index is outside groupUsers.
                GroupUserInfo info = activity.groupUsers.get(this.index);
                Objects.toString(info);
                if (info != null) {
                    BaseQuickAdapter adapter = activity.groupAdapter;
                    if (adapter != null) {
                        adapter.remove(info);
                    }
                }
                BaseQuickAdapter userAdapter = activity.groupAdapter;
                List data;
                Integer size;
                if (userAdapter != null && (data = userAdapter.getData()) != null) {
                    size = data.size();
                } else {
                    size = null;
                }
                // Fewer than two rows left, for example one after removing one of two, ends the
                // call with code 2 and a reason text that carries the index.
                if (size.intValue() < 2) {
                    activity.endCall("2", "\u5bf9\u65b9\u6389\u7ebf\u6302\u65ad: " + this.index);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * The third argument is not stored; which constructor is chosen fixes the type code.
     */
    public GroupUserRemover(GroupAudioActivity target, int index, int ignored) {
        this.type = 0;
        this.target = target;
        this.index = index;
    }


    public GroupUserRemover(OzoBaseFaceUnityActivity target, int index, int ignored) {
        this.type = 1;
        this.target = target;
        this.index = index;
    }

}
