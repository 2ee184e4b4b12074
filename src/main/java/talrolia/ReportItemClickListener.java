/*
 * Handles taps for four list adapters. Two are single-choice lists, report reasons and recommended
 * avatars, where a tap flips the tapped bean's select flag, flips the previous selection back and
 * redraws both rows. Two are chat image adapters, where a tap opens BitmapPictureActivity on the
 * image list at the tapped index. The adapters' selectedPosition, listener and item lists are read
 * directly and are not updated here.
 */
package talrolia;

import android.content.Intent;
import android.view.View;


import app.anchor.chat.AnchorChatAdapter;
import chat.ChatPictureAdapter;
import com.alroto.ozo.libozocommon.bean.recomm.OzoRecommAnchorBean;
import com.alroto.ozo.libozocommon.bean.report.OzoReportItem;
import com.alroto.ozo.libozocommon.utils.BitmapPictureActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import item.callback.ActionCallback;
import app.recommend.RecommAvatarAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.chat.adapter.ReportAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * One listener class serves six click targets. Each constructor fixes kind together with the owner
 * and data types, and the casts in onClick rely on that pairing. A new target needs both a
 * constructor and a matching case. The picker's folder list and preview gallery taps (kinds 0 and
 * 1) are PickerFolderClickListener, out of the build with the picker's own screens.
 */
public final class ReportItemClickListener implements View.OnClickListener {

    // Selects which of the click behaviours below this listener runs.
    public final int kind;
    /**
     * The adapter position captured when the listener was built; for the selection kinds it is
     * compared with the adapter's selectedPosition.
     */
    public final int position;
    public final Object owner;
    public final Object data;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                ReportAdapter reportAdapter = (ReportAdapter) this.owner;
                int position = this.position;
                OzoReportItem reportBean = (OzoReportItem) this.data;
                // The callback gets the tapped position before any select flag changes.
                ActionCallback callback = reportAdapter.listener;
                if (callback != null) {
                    callback.onItemSelected(position);
                }
                reportBean.setSelect(!reportBean.getSelect());
                // -1 means no earlier selection, so only the tapped row changes. Otherwise the
                // bean at selectedPosition is flipped back and its row redrawn.
                if (reportAdapter.selectedPosition != -1) {
                    List<OzoReportItem> items = reportAdapter.items;
                    Intrinsics.checkNotNull(items);
                    OzoReportItem item = items.get(reportAdapter.selectedPosition);
                    item.setSelect(!item.getSelect());
                    reportAdapter.notifyItemChanged(reportAdapter.selectedPosition);
                }
                reportAdapter.notifyItemChanged(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 3: {
                BaseQuickAdapter chatPictureAdapter = (ChatPictureAdapter) this.owner;
                List imageList = (List) this.data;
                int position = this.position;
                Intent intent = new Intent(chatPictureAdapter.getContext(), BitmapPictureActivity.class);
                // The list must be an ArrayList for this cast. The index goes under the key
                // "positon", spelled exactly that way, so any reader must use that spelling.
                intent.putStringArrayListExtra("imageList", (ArrayList) imageList);
                intent.putExtra("positon", position);
                chatPictureAdapter.getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 4: {
                // Same as kind 3, but the context comes from the anchor chat adapter.
                BaseQuickAdapter anchorChatAdapter = (AnchorChatAdapter) this.owner;
                List imageList = (List) this.data;
                int position = this.position;
                Intent intent = new Intent(anchorChatAdapter.getContext(), BitmapPictureActivity.class);
                intent.putStringArrayListExtra("imageList", (ArrayList) imageList);
                intent.putExtra("positon", position);
                anchorChatAdapter.getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                int position = this.position;
                RecommAvatarAdapter recommAdapter = (RecommAvatarAdapter) this.owner;
                OzoRecommAnchorBean giftBean = (OzoRecommAnchorBean) this.data;
                // Tapping the row that is already selected changes nothing, and only the click is
                // tracked. Example: selectedPosition 1, tap row 3: the callback gets 3, bean 3
                // flips, anchors[1] flips back and row 1 redraws, then row 3 redraws.
                if (recommAdapter.selectedPosition != position) {
                    ActionCallback callback = recommAdapter.listener;
                    if (callback != null) {
                        callback.onItemSelected(position);
                    }
                    giftBean.setSelect(!giftBean.getSelect());
                    if (recommAdapter.selectedPosition != -1) {
                        List<OzoRecommAnchorBean> anchors = recommAdapter.anchors;
                        // Throws if anchors is null while a selection exists.
                        Intrinsics.checkNotNull(anchors);
                        OzoRecommAnchorBean bean = anchors.get(recommAdapter.selectedPosition);
                        bean.setSelect(!bean.getSelect());
                        recommAdapter.notifyItemChanged(recommAdapter.selectedPosition);
                    }
                    recommAdapter.notifyItemChanged(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }

    public ReportItemClickListener(ReportAdapter reportAdapter, int position, OzoReportItem reportBean) {
        this.kind = 2;
        this.owner = reportAdapter;
        this.position = position;
        this.data = reportBean;
    }

    public ReportItemClickListener(ChatPictureAdapter chatPictureAdapter, List imageList, int position) {
        this.kind = 3;
        this.owner = chatPictureAdapter;
        this.data = imageList;
        this.position = position;
    }

    public ReportItemClickListener(AnchorChatAdapter anchorChatAdapter, List imageList, int position) {
        this.kind = 4;
        this.owner = anchorChatAdapter;
        this.data = imageList;
        this.position = position;
    }

    /**
     * Kind 5 has no case of its own and is served by the default branch.
     */
    public ReportItemClickListener(int position, RecommAvatarAdapter recommAdapter, OzoRecommAnchorBean giftBean) {
        this.kind = 5;
        this.position = position;
        this.owner = recommAdapter;
        this.data = giftBean;
    }
}
