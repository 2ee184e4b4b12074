/*
 * Writes the voice the user picked into a given slot of the activity's voice adapter. Once the
 * activity's voice list holds more than ten entries, it sets voiceListFull and removes the entry
 * at index 10 from the adapter. Nothing happens to the adapter when the activity has none.
 */
package app.main.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrivio.module.greet.addvoice.AddVoiceFragment;
import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean;
import com.alroto.ozo.module.main.activity.EaidAmzlyzeActivity;

import java.util.List;

public final class CommentVoiceAddCallback implements AddVoiceFragment.VoiceSelectListener {

    public final EaidAmzlyzeActivity activity;
    public final int position;

    public CommentVoiceAddCallback(EaidAmzlyzeActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onVoiceSelected(String voiceName, String voiceUrl) {
        CommentVoiceItemBean commentVoiceItemBean;
        BaseQuickAdapter baseRecyclerAdapter = activity.voiceAdapter;
        if (baseRecyclerAdapter != null) {
            // The new bean carries the picked URL and name with the flag "1". It overwrites the
            // slot at position instead of inserting, so the count does not grow here.
            baseRecyclerAdapter.setData(position, new CommentVoiceItemBean(voiceUrl, voiceName, "1", false, ""));
        }
        if (activity.voiceList.size() > 10) {
            activity.voiceListFull = true;
            BaseQuickAdapter baseRecyclerAdapter2 = activity.voiceAdapter;
            if (baseRecyclerAdapter2 != null) {
                List data = baseRecyclerAdapter2.getData();
                // If the adapter has no data list, or index 10 holds null, a new empty bean with
                // flag "0" is passed to remove instead of a list entry.
                if (data == null || (commentVoiceItemBean = (CommentVoiceItemBean) data.get(10)) == null) {
                    commentVoiceItemBean = new CommentVoiceItemBean("", "", "0", false, "");
                }
                baseRecyclerAdapter2.remove(commentVoiceItemBean);
            }
        }
    }
}
