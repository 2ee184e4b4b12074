/*
 * Handles a voice pick from AddVoiceFragment by writing it into the activity's voice list at the
 * slot this callback was built for, as a CommentVoiceItemBean with type "1". The size check reads
 * activity.voiceItems, while the item to drop is taken from the adapter's data list.
 */
package app.main.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.jalrivio.module.greet.addvoice.AddVoiceFragment;
import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean;
import com.alroto.ozo.module.main.activity.AddCommentActivity;

import java.util.List;

public final class AddVoiceCallback implements AddVoiceFragment.VoiceSelectListener {
    public final AddCommentActivity activity;
    public final int position;

    public AddVoiceCallback(AddCommentActivity addCommentActivity, int i) {
        this.activity = addCommentActivity;
        this.position = i;
    }

    @Override
    public void onVoiceSelected(String time, String url) {
        BaseQuickAdapter baseRecyclerAdapter = this.activity.voiceAdapter;
        if (baseRecyclerAdapter != null) {
            // setData replaces the item at position rather than inserting, so this call alone does
            // not grow the list.
            baseRecyclerAdapter.setData(this.position, new CommentVoiceItemBean(url, time, "1", false, ""));
        }
        // More than 10 entries: drop the item at index 10
        if (this.activity.voiceItems.size() > 10) {
            // The pending flag is set even when the adapter is null and nothing is removed.
            this.activity.isSelectionPending = true;
            BaseQuickAdapter baseRecyclerAdapter2 = this.activity.voiceAdapter;
            if (baseRecyclerAdapter2 != null) {
                List data = baseRecyclerAdapter2.getData();
                CommentVoiceItemBean commentVoiceItemBean;
                // If the adapter has no data or slot 10 is null, a fresh placeholder bean of type
                // "0" is passed to remove instead.
                if (data == null || (commentVoiceItemBean = (CommentVoiceItemBean) data.get(10)) == null) {
                    commentVoiceItemBean = new CommentVoiceItemBean("", "", "0", false, "");
                }
                baseRecyclerAdapter2.remove(commentVoiceItemBean);
            }
        }
    }
}
