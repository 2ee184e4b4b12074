/*
 * Observes LiveData for the video appraisal screen, and `kind` decides what each emission is. Kind
 * 0 takes a `VideoEndConfBeanV2` and fills the `recy_appraise` tag flow layout with an
 * `AppraiseTagAdapter`, storing the same list in the activity's `commentConfigs`. Any other kind
 * takes an `OzoVideoEndBean` and fills the avatar, nickname and call duration. It also shows the
 * income panel with gold, jewel and gift figures, but only for gender "2" in one named package;
 * otherwise it hides the panel. The whole handler runs inside one try block so that checked
 * exceptions, such as from `getPackageInfo`, reach the caller unwrapped.
 */
package agora.observer;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.bean.appraise.OzoVideoEndBean;
import com.alroto.ozo.libozocommon.bean.appraise.OzoVideoEndConfItem;
import com.alroto.ozo.libozocommon.bean.appraise.VideoEndConfBeanV2;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.libozocommon.widget.CustomImageView;
import com.alroto.ozo.module.agora.R;
import com.alroto.ozo.module.agora.ui.activity.OzoVideoAppraiseActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.AppUtils;
import app.util.DeviceInfo2;
import app.util.TextFormatter;
import image.GlideImageLoader;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppraiseObserver implements Observer {
    /**
     * Picks the payload type in `onChanged`: 0 expects `VideoEndConfBeanV2` and every other value
     * expects `OzoVideoEndBean`, so a mismatched emission fails with a ClassCastException.
     */
    public final int kind;
    public final OzoVideoAppraiseActivity activity;

    public AppraiseObserver(OzoVideoAppraiseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object obj) {
        try {
            int i = this.kind;
            switch (i){
                case 0: {
                    OzoVideoAppraiseActivity ozoVideoAppraiseActivity = this.activity;
                    VideoEndConfBeanV2 videoEndConfList = (VideoEndConfBeanV2) obj;
                    int noValue = OzoVideoAppraiseActivity.NO_VALUE;
                    List<OzoVideoEndConfItem> list = videoEndConfList.getList();
                    // A null or empty list returns without touching the layout, so any adapter
                    // already set and the activity's `commentConfigs` stay as they were.
                    if (!(list == null || list.isEmpty())) {
                        TagFlowLayout tagFlowLayout = (TagFlowLayout) ozoVideoAppraiseActivity.findViewById(R.id.recy_appraise);
                        if (tagFlowLayout != null) {
                            List<OzoVideoEndConfItem> list2 = videoEndConfList.getList();
                            // Assigned only once the flow layout is found, so the activity and the
                            // new adapter hold the same list instance.
                            ozoVideoAppraiseActivity.commentConfigs = list2;
                            tagFlowLayout.setAdapter(new AppraiseTagAdapter(list2, LayoutInflater.from(ozoVideoAppraiseActivity), ozoVideoAppraiseActivity));
                            return;
                        }
                        return;
                    }
                    return;
                }
                default: {
                    OzoVideoAppraiseActivity ozoVideoAppraiseActivity2 = this.activity;
                    OzoVideoEndBean ozoVideoEndBean = (OzoVideoEndBean) obj;
                    int noValue = OzoVideoAppraiseActivity.NO_VALUE;
                    // The avatar URL goes through `TextFormatter.selectByBuild` with two size
                    // segments built from 84x112 dp in pixels; at a density giving 252 and 336 px
                    // these are "252x336/" and "/thumb_252_336/".
                    GlideImageLoader.getInstance().loadImage(ozoVideoAppraiseActivity2, TextFormatter.selectByBuild(ozoVideoEndBean.getAvatar(), AppUtils.dpToPx(84) + "x" + AppUtils.dpToPx(112) + "/", "/thumb_" + AppUtils.dpToPx(84) + "_" + AppUtils.dpToPx(112) + "/"), (CustomImageView) ozoVideoAppraiseActivity2.findViewById(R.id.avatar_video));
                    ((AppCompatTextView) ozoVideoAppraiseActivity2.findViewById(R.id.tv_video_name)).setText(ozoVideoEndBean.getNickname());
                    ((AppCompatTextView) ozoVideoAppraiseActivity2.findViewById(R.id.tv_video_time_item)).setText(ozoVideoEndBean.getCall_duration());
                    OzoAccountManager.Companion companion = OzoAccountManager.Companion;
                    // Only gender "2" together with the matching package name shows the income
                    // panel; every other path ends at the hide below.
                    if (Intrinsics.areEqual(OzoAccountManager.getInstance().getGender(), "2")) {
                        Context appContext = DeviceInfo2.appContext;
                        String packageName;
                        if (appContext != null) {
                            // Without an app context the package name is empty, which never
                            // matches, so the panel is hidden.
                            packageName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).packageName;
                        } else {
                            packageName = "";
                        }
                        if (Intrinsics.areEqual(packageName, "com.ts.lisa.live.anchor")) {
                            ((LinearLayout) ozoVideoAppraiseActivity2.findViewById(R.id.anchor_income)).setVisibility(0);
                            // Each of the three figures falls back to the text "0" when the bean's
                            // string is blank or null.
                            if (TextFormatter.isBlankOrNull(ozoVideoEndBean.getVideo_call_golds())) {
                                ((AppCompatTextView) ozoVideoAppraiseActivity2.findViewById(R.id.tv_gold)).setText("0");
                            } else {
                                ((AppCompatTextView) ozoVideoAppraiseActivity2.findViewById(R.id.tv_gold)).setText(ozoVideoEndBean.getVideo_call_golds());
                            }
                            if (TextFormatter.isBlankOrNull(ozoVideoEndBean.getVideo_call_diamonds())) {
                                ((AppCompatTextView) ozoVideoAppraiseActivity2.findViewById(R.id.tv_jewel)).setText("0");
                            } else {
                                ((AppCompatTextView) ozoVideoAppraiseActivity2.findViewById(R.id.tv_jewel)).setText(ozoVideoEndBean.getVideo_call_diamonds());
                            }
                            if (TextFormatter.isBlankOrNull(ozoVideoEndBean.getGift_diamonds())) {
                                ((AppCompatTextView) ozoVideoAppraiseActivity2.findViewById(R.id.tv_gift)).setText("0");
                                // Both branches return here so the panel is not hidden again after
                                // it has been shown.
                                return;
                            } else {
                                ((AppCompatTextView) ozoVideoAppraiseActivity2.findViewById(R.id.tv_gift)).setText(ozoVideoEndBean.getGift_diamonds());
                                return;
                            }
                        }
                    }
                    ((LinearLayout) ozoVideoAppraiseActivity2.findViewById(R.id.anchor_income)).setVisibility(8);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The helper never returns, and the `throw` here only satisfies the compiler; the
            // original throwable propagates with its own type and stack trace.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from getPackageInfo) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no wrapping or conversion happens at runtime.
        throw (T) thrown;
    }
}
