/*
 * One LiveData observer class whose type, fixed at construction, picks how incoming data updates
 * the recommendation activity. Type 0 handles a ban check before a video call, 1 re-enables the
 * iv_love view, 2 refreshes an anchor's online flag from a uid, 3 stores the free-card count, and
 * any other type spends one free card and updates its label. Each branch casts data to the type it
 * expects, so the observer must be attached to LiveData of the matching type.
 */
package app.recommend;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.bean.OzoBanUserBean;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.recomm.OzoRecommAnchorBean;
import com.alroto.ozo.libozocommon.bean.user.OzoAccountFreeCardBean;
import com.alroto.ozo.libozocommon.dialog.OzoVideoCallTipDialog;
import com.alroto.ozo.libozocommon.socket.OzoUserOnlineStatusManager;
import com.zallevio.module.recomm.R;
import com.zallevio.module.recomm.RecommAnchorOzoActivity;

import app.util.PrefsCache;
import app.util.ToastUtils;

import java.util.List;
import java.util.Objects;

public final class RecommObserver implements Observer {
    public final int type;
    public final RecommAnchorOzoActivity activity;

    public RecommObserver(RecommAnchorOzoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.type) {
            case 0: {
                RecommAnchorOzoActivity host = this.activity;
                OzoBanUserBean banBean = (OzoBanUserBean) data;
                int defaultPosition = RecommAnchorOzoActivity.defaultPosition;
                // A ban value of 0 lets the call go ahead; any other value shows the ban remark as
                // a toast instead.
                if (banBean.isBan() == 0) {
                    // While the preference is set, the tip dialog is shown and the preference
                    // cleared, so later checks skip the dialog and request the call directly;
                    // confirming the dialog requests it through ActivityCallback.
                    if (PrefsCache.isVideoCallEnabled()) {
                        OzoVideoCallTipDialog videoCallTipDialog = new OzoVideoCallTipDialog(
                                host,
                                new ActivityCallback(host)
                        );
                        videoCallTipDialog.show();
                        PrefsCache.disableVideoCall();
                    } else {
                        host.requestVideoCall();
                    }
                } else {
                    ToastUtils.showFormatted(banBean.getRemark());
                }
                // Re-enabled whether or not the user was banned, so the button can be tapped
                // again.
                AppCompatTextView startVideoButton = (AppCompatTextView) host.findViewCached(R.id.tv_start_video);
                if (startVideoButton != null) {
                    startVideoButton.setEnabled(true);
                }
                break;
            }

            case 1: {
                RecommAnchorOzoActivity host = this.activity;
                OzoBaseData baseData = (OzoBaseData) data;
                int defaultPosition = RecommAnchorOzoActivity.defaultPosition;
                ((AppCompatTextView) host.findViewCached(R.id.iv_love)).setEnabled(true);
                break;
            }

            case 2: {
                RecommAnchorOzoActivity host = this.activity;
                int defaultPosition = RecommAnchorOzoActivity.defaultPosition;
                // Here data is a uid string; each anchor whose uid equals it gets its flag from
                // the online status manager, and the whole list is redrawn on each match.
                RecommAvatarAdapter avatarAdapter = host.recommAdapter;
                if (avatarAdapter != null) {
                    List<OzoRecommAnchorBean> anchors = avatarAdapter.anchors;
                    if (anchors != null) {
                        for (OzoRecommAnchorBean anchorBean : anchors) {
                            if (Objects.equals(anchorBean.getUid(), data)) {
                                boolean isOnline = OzoUserOnlineStatusManager.getInstance()
                                        .isOnline((String) data);
                                anchorBean.setOnline(isOnline);
                                host.recommAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            }

            case 3: {
                RecommAnchorOzoActivity host = this.activity;
                OzoAccountFreeCardBean freeCardBean = (OzoAccountFreeCardBean) data;
                int defaultPosition = RecommAnchorOzoActivity.defaultPosition;
                // Replaces the activity's count with the server value; the default branch later
                // counts down from it.
                host.freeCardCount = freeCardBean.getCount();
                break;
            }

            default: {
                RecommAnchorOzoActivity host = this.activity;
                int defaultPosition = RecommAnchorOzoActivity.defaultPosition;
                // Spends one free card: from 2 the count drops to 1 and the label stays visible,
                // from 1 it drops to 0 and the label is hidden.
                host.freeCardCount--;
                int remainingFreeCards = host.freeCardCount;
                if (remainingFreeCards > 0) {
                    TextView freeCardTextView =
                            (AppCompatTextView) host.findViewCached(R.id.tv_recomm_free);
                    if (freeCardTextView != null) {
                        freeCardTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    ((AppCompatTextView) host.findViewCached(R.id.tv_recomm_free)).setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
