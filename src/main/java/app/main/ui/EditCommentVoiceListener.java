/*
 * Adds a voice picked in the add-voice fragment to the comment editor's voice list, then trims the
 * list once it grows past ten. The new item is inserted at the stored position first. After that,
 * if the activity's voiceItems holds more than ten entries, voiceFull is set and the adapter item
 * at index 10 is removed.
 */
package app.main.ui;

import com.jalrivio.module.greet.addvoice.AddVoiceFragment;
import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean;
import com.alroto.ozo.module.main.activity.EditCommentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EditCommentVoiceListener implements AddVoiceFragment.VoiceSelectListener {
    public final EditCommentActivity activity;
    public final int position;

    public EditCommentVoiceListener(EditCommentActivity editCommentActivity, int i) {
        this.activity = editCommentActivity;
        this.position = i;
    }

    @Override // com.jalrivio.module.greet.addvoice.AddVoiceFragment.VoiceSelectListener
    public void onVoiceSelected(String name, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        BaseQuickAdapter baseRecyclerAdapter = this.activity.voiceAdapter;
        if (baseRecyclerAdapter != null) {
            // The bean is built with the url first and the name second, the flag string "1" and
            // playing set to false.
            baseRecyclerAdapter.addData(this.position, new CommentVoiceItemBean(url, name, "1", false, ""));
        }
        EditCommentActivity editCommentActivity = this.activity;
        // Example: ten entries plus one insert gives 11, so the check passes, voiceFull becomes
        // true, and the eleventh entry is removed, even when it is the one just added.
        if (editCommentActivity.voiceItems.size() > 10) {
            this.activity.voiceFull = true;
            BaseQuickAdapter baseRecyclerAdapter2 = this.activity.voiceAdapter;
            if (baseRecyclerAdapter2 != null) {
                List<Object> list = baseRecyclerAdapter2.getData();
                CommentVoiceItemBean commentVoiceItemBean = list != null ? (CommentVoiceItemBean) list.get(10) : null;
                if (commentVoiceItemBean == null) {
                    commentVoiceItemBean = new CommentVoiceItemBean("", "", "0", false, "");
                }
                baseRecyclerAdapter2.remove(commentVoiceItemBean);
            }
        }
    }
}
