/*
 * Inserts a voice chosen in the add-voice fragment into the owning screen's voice list and trims
 * the list when it grows past ten. The new item goes in at the stored position first. Only after
 * that is the activity's voiceItems size checked; when it exceeds ten, the activity is flagged as
 * over the limit and the item at adapter index 10 is removed.
 */
package app.main.ui;

import com.jalrivio.module.greet.addvoice.AddVoiceFragment;
import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean;
import com.alroto.ozo.module.main.activity.AddAmzlyzeActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AddAnalyzeVoiceListener implements AddVoiceFragment.VoiceSelectListener {
    public final AddAmzlyzeActivity activity;
    public final int position;

    public AddAnalyzeVoiceListener(AddAmzlyzeActivity addAmzlyzeActivity, int i) {
        this.activity = addAmzlyzeActivity;
        this.position = i;
    }

    @Override // com.jalrivio.module.greet.addvoice.AddVoiceFragment.VoiceSelectListener
    public void onVoiceSelected(String name, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        BaseQuickAdapter baseRecyclerAdapter = this.activity.voiceAdapter;
        if (baseRecyclerAdapter != null) {
            // The new bean stores the url first and the name second, with the flag string "1" and
            // playing set to false.
            baseRecyclerAdapter.addData(this.position, new CommentVoiceItemBean(url, name, "1", false, ""));
        }
        AddAmzlyzeActivity addAmzlyzeActivity = this.activity;
        // Example: with ten items shown, one insert makes eleven, so 11 > 10 sets isOverLimit and
        // whatever sits at index 10 is dropped, which is the new item itself if position was 10.
        if (addAmzlyzeActivity.voiceItems.size() > 10) {
            this.activity.isOverLimit = true;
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
