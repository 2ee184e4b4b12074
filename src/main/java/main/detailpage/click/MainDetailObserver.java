/*
 * A single LiveData Observer that serves several detail-page streams, choosing its behavior by the
 * type code fixed at construction. Type 1 handles an account application result, type 2 a ban
 * check before a video call, type 3 a free-card decrement and type 4 the social-account list.
 * Types 0 and 5, and any code not named above, reload the profile through the activity's view
 * model using its uid. Each branch casts the emitted value to the bean its stream carries, so a
 * wrong type code fails with ClassCastException.
 */
package main.detailpage.click;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.bean.OzoBanUserBean;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.user.OzoAccountApplyBean;
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean;
import com.alroto.ozo.libozocommon.dialog.OzoVideoCallTipDialog;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;
import com.alroto.ozo.module.main.detail.OzoMainDetailPageViewModel;

import app.util.PrefsCache;
import app.util.ToastUtils;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MainDetailObserver implements Observer {
    /**
     * Selects the branch in onChanged and stays fixed for the observer's lifetime.
     */
    public final int type;
    public final MainDetailPageOzoActivity activity;

    public MainDetailObserver(MainDetailPageOzoActivity mainDetailPageOzoActivity, int i) {
        this.type = i;
        this.activity = mainDetailPageOzoActivity;
    }

    @Override
    public final void onChanged(Object it) {
        int i = this.type;
        if (i == 0) {
            MainDetailPageOzoActivity detailActivity = this.activity;
            OzoBaseData receive = (OzoBaseData) it;
            int defaultValue = MainDetailPageOzoActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(detailActivity, "this$0");
            OzoMainDetailPageViewModel mVM = (OzoMainDetailPageViewModel) detailActivity.getViewModel();
            // Reloading needs a non-null uid. checkNotNull throws NullPointerException if the
            // activity has none.
            String str = detailActivity.uid;
            Intrinsics.checkNotNull(str);
            mVM.loadDetail(str);
        } else if (i != 1) {
            if (i == 2) {
                MainDetailPageOzoActivity detailActivity = this.activity;
                OzoBanUserBean banBean = (OzoBanUserBean) it;
                int defaultValue = MainDetailPageOzoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                // A ban flag of 0 lets the call go ahead. Any other value shows the
                // server-supplied remark instead, with no call.
                if (banBean.isBan() == 0) {
                    PrefsCache prefsCache = PrefsCache.instance;
                    // While the video-call tip preference is on, the tip dialog is shown once and
                    // the preference is turned off. Later requests go straight to the foreground
                    // check, which confirming the dialog also runs through CallStartCallback.
                    if (PrefsCache.isVideoCallEnabled()) {
                        new OzoVideoCallTipDialog(detailActivity, new CallStartCallback(detailActivity)).show();
                        PrefsCache.disableVideoCall();
                    } else if (!OzoBaseApplication.getInstance().foreground) {
                        detailActivity.toVideoPlay();
                    } else {
                        ToastUtils.showResourceText(R.string.rc_voip_occupying);
                    }
                } else {
                    ToastUtils.showText(banBean.getRemark(), 0);
                }
                // Re-enables the video button in every outcome of this branch, whether banned,
                // tipped, started or refused.
                detailActivity.findViewById(R.id.video).setEnabled(true);
            } else if (i == 3) {
                MainDetailPageOzoActivity detailActivity = this.activity;
                int defaultValue = MainDetailPageOzoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                // Official accounts keep their count. For others each emission lowers
                // freeCardCount by one, so two emissions turn 3 into 1.
                if (!detailActivity.isOfficial) {
                    detailActivity.freeCardCount--;
                    AppCompatTextView tv_detail_free = (AppCompatTextView) detailActivity.findViewById(R.id.tv_detail_free);
                    // Both branches set GONE (8), so the free label is hidden whatever count
                    // remains.
                    if (detailActivity.freeCardCount > 0) {
                        tv_detail_free.setVisibility(8);
                    } else {
                        tv_detail_free.setVisibility(8);
                    }
                }
            } else if (i == 4) {
                MainDetailPageOzoActivity detailActivity = this.activity;
                OzoMineSocialBean socialBean = (OzoMineSocialBean) it;
                int defaultValue = MainDetailPageOzoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Collection list = socialBean.getList();
                // The section is shown only when the list is non-empty and the hide set lacks "1".
                // For example, a two-item list with hide ["1"] falls through to the hiding code
                // below.
                if (list != null && !list.isEmpty()) {
                    Collection hide = socialBean.getHide();
                    if (hide == null || hide.isEmpty() || !socialBean.getHide().contains("1")) {
                        BaseQuickAdapter socialAdapter = detailActivity.socialAdapter;
                        // The adapter may not exist yet. The section is still made VISIBLE (0)
                        // either way.
                        if (socialAdapter != null) {
                            socialAdapter.setList(socialBean.getList());
                        }
                        AppCompatTextView tv_social2 = (AppCompatTextView) detailActivity.findCachedView(R.id.tv_social);
                        if (tv_social2 != null) {
                            tv_social2.setVisibility(0);
                        }
                        ((RecyclerView) detailActivity.findViewById(R.id.recy_social)).setVisibility(0);
                        // Returning here skips the GONE step that follows.
                        return;
                    }
                }
                AppCompatTextView tv_social = (AppCompatTextView) detailActivity.findCachedView(R.id.tv_social);
                if (tv_social != null) {
                    tv_social.setVisibility(8);
                }
                ((RecyclerView) detailActivity.findViewById(R.id.recy_social)).setVisibility(8);
            } else if (i == 5) {
                MainDetailPageOzoActivity detailActivity = this.activity;
                OzoBaseData receive2 = (OzoBaseData) it;
                int defaultValue = MainDetailPageOzoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                // String.format with no arguments leaves the text as it is, apart from format
                // escapes such as %% becoming %.
                String format = String.format(detailActivity.getString(R.string.bind_anchor_success), new Object[0]);
                ToastUtils.showText(format, 3500);
                OzoMainDetailPageViewModel mVM2 = (OzoMainDetailPageViewModel) detailActivity.getViewModel();
                String str2 = detailActivity.uid;
                Intrinsics.checkNotNull(str2);
                mVM2.loadDetail(str2);
            } else {
                MainDetailPageOzoActivity detailActivity = this.activity;
                OzoBaseData receive3 = (OzoBaseData) it;
                int defaultValue = MainDetailPageOzoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                OzoMainDetailPageViewModel mVM3 = (OzoMainDetailPageViewModel) detailActivity.getViewModel();
                String str3 = detailActivity.uid;
                Intrinsics.checkNotNull(str3);
                mVM3.loadDetail(str3);
            }
        } else {
            MainDetailPageOzoActivity detailActivity = this.activity;
            OzoAccountApplyBean applyBean = (OzoAccountApplyBean) it;
            int defaultValue = MainDetailPageOzoActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(detailActivity, "this$0");
            String text = applyBean.getText();
            try {
                // Blank or whitespace-only text, or null, shows the account_suc toast. Any other
                // text is shown in a LevelLimitItem dialog under the "account" key.
                if (text != null && StringsKt.trim(text).toString().length() != 0) {
                    new JSONObject().put("name", detailActivity.placeholderText);
                    new LevelLimitItem(detailActivity, "account", applyBean.getText()).show();
                } else {
                    new JSONObject().put("name", detailActivity.placeholderText);
                    ToastUtils.showText(detailActivity.getString(R.string.account_suc), 0);
                }
            } catch (JSONException e) {
                // The JSONException is checked, so it passes through sneakyThrow to leave
                // onChanged, whose Observer signature declares no checked exceptions.
                throw sneakyThrow(e);
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
