/*
 * Serves as a single LiveData observer for fourteen different screens and dialogs: each
 * constructor records the owner and a kind code from 0 to 13, and onChanged switches on that code
 * to cast the owner and the emitted value and apply the value to that owner. Most branches update
 * the owner's views or adapter, finish the owner, or hand the value on: kind 2 starts an IM
 * logout, kind 9 republishes task data on a keyed LiveData store, and kinds 10 to 12 post the
 * value to the owner's UI thread. The observer holds no state beyond kind and owner.
 */
package app.main.ui;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.ozo.callback.AudioRunnable;
import app.ozo.callback.SafeTipRunnable;
import app.pay.callbacks.KeyedLiveDataStore;
import app.sayhi.VideoCallTipCallback;
import app.util.PrefsCache;
import app.util.ToastUtils;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.bean.AwardManageBean;
import com.alroto.ozo.libozocommon.bean.OzoAccountDelBean;
import com.alroto.ozo.libozocommon.bean.OzoBanUserBean;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.SetSwitchBean;
import com.alroto.ozo.libozocommon.bean.task.TaskAllDataOzo;
import com.alroto.ozo.libozocommon.bean.user.OzoChatUserListBean;
import com.alroto.ozo.libozocommon.dialog.OzoVideoCallTipDialog;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.EaidAmzlyzeActivity;
import com.alroto.ozo.module.main.activity.EditCommentActivity;
import com.alroto.ozo.module.main.activity.OzoAccountSafeActivity;
import com.alroto.ozo.module.main.activity.OzoAnchorChatListActivity;
import com.alroto.ozo.module.main.activity.TeacherIncomeActivity;
import com.alroto.ozo.module.main.activity.TrainActivity;
import com.alroto.ozo.module.main.dialog.OzoRecommSayHiDialog;
import com.alroto.ozo.module.main.mine.guide.detail.OzoAnchorGuideDetailOzoActivity;
import com.alroto.ozo.module.main.mine.guide.list.AnchorGuideHomeOzoActivity;
import com.alroto.ozo.module.main.mine.task.MyTaskCenterOzoActivityOld;
import com.alroto.ozo.module.main.mine.task.TaskNoticeUpdaterKt;
import com.alroto.ozo.module.main.safe.OzoSafeConditionFragment;
import com.alroto.ozo.module.main.safe.OzoSafeTipFragment;
import com.alroto.ozo.module.main.safe.OzoSafeTitleFragment;
import com.zallevio.lib.im.IMOzoHelper;
import com.zallevio.module.fu.OzoFaceBeautyActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Implements the raw Observer type, so each value is cast in onChanged to the type its kind
 * expects; a LiveData emitting another type fails there with a ClassCastException.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Set once by the constructor, from 0 to 13, and picks the branch in onChanged.
     */
    public final int kind;
    /**
     * Held as Object and cast back to the concrete screen that matches kind; the observer keeps
     * this reference for as long as it exists.
     */
    public final Object owner;

    public LiveDataObserver(EaidAmzlyzeActivity eaidAmzlyzeActivity) {
        this.kind = 0;
        this.owner = eaidAmzlyzeActivity;
    }

    public LiveDataObserver(EditCommentActivity editCommentActivity) {
        this.kind = 1;
        this.owner = editCommentActivity;
    }

    /**
     * Kind 2 starts the IM logout once a value arrives. AccountSafeCallback receives the outcome
     * of the logout.
     */
    public LiveDataObserver(OzoAccountSafeActivity accountSafeActivity) {
        this.kind = 2;
        this.owner = accountSafeActivity;
    }

    public LiveDataObserver(OzoAnchorChatListActivity chatListActivity) {
        this.kind = 3;
        this.owner = chatListActivity;
    }

    public LiveDataObserver(TeacherIncomeActivity incomeActivity) {
        this.kind = 4;
        this.owner = incomeActivity;
    }

    public LiveDataObserver(TrainActivity trainActivity) {
        this.kind = 5;
        this.owner = trainActivity;
    }

    public LiveDataObserver(OzoRecommSayHiDialog recommSayHiDialog) {
        this.kind = 6;
        this.owner = recommSayHiDialog;
    }

    public LiveDataObserver(OzoAnchorGuideDetailOzoActivity ozoAnchorGuideDetailOzoActivity) {
        this.kind = 7;
        this.owner = ozoAnchorGuideDetailOzoActivity;
    }

    public LiveDataObserver(AnchorGuideHomeOzoActivity anchorGuideHomeOzoActivity) {
        this.kind = 8;
        this.owner = anchorGuideHomeOzoActivity;
    }

    public LiveDataObserver(MyTaskCenterOzoActivityOld myTaskCenterOzoActivityOld) {
        this.kind = 9;
        this.owner = myTaskCenterOzoActivityOld;
    }

    public LiveDataObserver(OzoSafeConditionFragment safeConditionFragment) {
        this.kind = 10;
        this.owner = safeConditionFragment;
    }

    public LiveDataObserver(OzoSafeTipFragment safeTipFragment) {
        this.kind = 11;
        this.owner = safeTipFragment;
    }

    public LiveDataObserver(OzoSafeTitleFragment safeTitleFragment) {
        this.kind = 12;
        this.owner = safeTitleFragment;
    }

    public LiveDataObserver(OzoFaceBeautyActivity faceBeautyActivity) {
        this.kind = 13;
        this.owner = faceBeautyActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OzoAccountSafeActivity accountSafeActivity;
        OzoBaseData safeResult;
        OzoFaceBeautyActivity faceBeautyActivity;
        String str;
        EditCommentActivity editCommentActivity;
        OzoBaseData editResult;
        OzoAnchorChatListActivity chatListActivity;
        OzoChatUserListBean chatUserListBean;
        TeacherIncomeActivity incomeActivity;
        AwardManageBean awardManageBean;
        TrainActivity trainActivity;
        SetSwitchBean setSwitchBean;
        OzoRecommSayHiDialog sayHiDialog;
        OzoBanUserBean ozoBanUserBean;
        OzoAnchorGuideDetailOzoActivity guideDetailActivity;
        List list;
        AnchorGuideHomeOzoActivity guideHomeActivity;
        List list2;
        MyTaskCenterOzoActivityOld taskCenterActivity;
        TaskAllDataOzo taskAllDataOzo;
        OzoSafeConditionFragment safeConditionFragment;
        OzoAccountDelBean ozoAccountDelBean2;
        OzoSafeTipFragment safeTipFragment;
        OzoAccountDelBean ozoAccountDelBean3;
        OzoSafeTitleFragment safeTitleFragment;
        OzoAccountDelBean ozoAccountDelBean4;
        int defaultPosition;
        int defaultValue;
        int defaultCode;
        int defaultValue2;
        int defaultValue3;
        int defaultValue4;
        int defaultValue5;
        int defaultValue6;
        int defaultValue7;
        int defaultIndex;
        int defaultIndex2;
        int defaultIndex3;
        int defaultInt;
        // kind is final and set only by the constructors, so one branch serves an instance for its
        // whole life; the default branch is the one for kind 13.
        switch (this.kind) {
            // Kind 0 leaves all handling of the submit result to the activity.
            case 0:
                ((EaidAmzlyzeActivity) this.owner).onSubmitResult((OzoBaseData) obj);
                return;
            case 1:
                editCommentActivity = (EditCommentActivity) this.owner;
                editResult = (OzoBaseData) obj;
                defaultValue6 = EditCommentActivity.DEFAULT_VALUE;
                // checkNotNullParameter throws on a null owner before the owner is used; every
                // branch except kind 0 runs this check.
                Intrinsics.checkNotNullParameter(editCommentActivity, "this$0");
                // -1 is Activity.RESULT_OK; the emitted value is not inspected, so any emission
                // ends the edit screen with an OK result.
                editCommentActivity.setResult(-1);
                editCommentActivity.finish();
                return;
            case 2:
                accountSafeActivity = (OzoAccountSafeActivity) this.owner;
                safeResult = (OzoBaseData) obj;
                defaultValue7 = OzoAccountSafeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(accountSafeActivity, "this$0");
                IMOzoHelper imOzoHelper = IMOzoHelper.getInstance();
                // Each emission starts another logout; the value's contents are not checked first.
                IMOzoHelper.getInstance().logout(new AccountSafeCallback(accountSafeActivity));
                return;
            case 3:
                chatListActivity = (OzoAnchorChatListActivity) this.owner;
                chatUserListBean = (OzoChatUserListBean) obj;
                defaultPosition = OzoAnchorChatListActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(chatListActivity, "this$0");
                // A null or empty page stops both the refresh and load-more indicators and leaves
                // the adapter's rows as they are.
                if (chatUserListBean.getList() == null || chatUserListBean.getList().size() <= 0) {
                    SmartRefreshLayout swipeRefreshLayout = chatListActivity.refreshLayout;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.finishRefresh();
                    }
                    SmartRefreshLayout swipeRefreshLayout2 = chatListActivity.refreshLayout;
                    if (swipeRefreshLayout2 != null) {
                        swipeRefreshLayout2.finishLoadMore();
                        return;
                    }
                    return;
                } else if (chatListActivity.pageNo == 1) {
                    SmartRefreshLayout swipeRefreshLayout3 = chatListActivity.refreshLayout;
                    if (swipeRefreshLayout3 != null) {
                        swipeRefreshLayout3.finishRefresh();
                    }
                    com.chad.library.adapter.base.BaseQuickAdapter chatAdapter = chatListActivity.chatAdapter;
                    // setList runs only when the adapter exists; the refresh indicator has already
                    // been stopped either way.
                    if (chatAdapter != null) {
                        chatAdapter.setList(chatUserListBean.getList());
                        return;
                    }
                    return;
                } else {
                    // Any page after the first stops only the load-more indicator.
                    SmartRefreshLayout swipeRefreshLayout6 = chatListActivity.refreshLayout;
                    if (swipeRefreshLayout6 != null) {
                        swipeRefreshLayout6.finishLoadMore();
                    }
                    com.chad.library.adapter.base.BaseQuickAdapter currentAdapter = chatListActivity.chatAdapter;
                    // If the adapter is null, list3 is null and Intrinsics.checkNotNull fails on the first
                    // item. An empty incoming page never gets here.
                    List list3 = currentAdapter != null ? currentAdapter.getData() : null;
                    // Drops from the incoming page, in place, every item the adapter already holds
                    // by equals(); rows A, B and a page B, C append only C.
                    Iterator<OzoChatUserListBean> it = chatUserListBean.getList().iterator();
                    while (it.hasNext()) {
                        OzoChatUserListBean next = it.next();
                        Intrinsics.checkNotNull(list3);
                        if (list3.contains(next)) {
                            it.remove();
                        }
                    }
                    com.chad.library.adapter.base.BaseQuickAdapter appendAdapter = chatListActivity.chatAdapter;
                    if (appendAdapter != null) {
                        // The filtered list, which is the bean's own list after the removals, is
                        // appended after the existing rows; if every item was a duplicate, an
                        // empty list is appended.
                        appendAdapter.addData(chatUserListBean.getList());
                        return;
                    }
                    return;
                }
            case 4:
                incomeActivity = (TeacherIncomeActivity) this.owner;
                awardManageBean = (AwardManageBean) obj;
                defaultValue = 0;
                Intrinsics.checkNotNullParameter(incomeActivity, "this$0");
                // The activity keeps the latest bean in awardBean; each emission overwrites it and
                // refills the display.
                incomeActivity.awardBean = awardManageBean;
                incomeActivity.fillAwardData();
                return;
            case 5:
                trainActivity = (TrainActivity) this.owner;
                setSwitchBean = (SetSwitchBean) obj;
                defaultCode = TrainActivity.defaultCode;
                Intrinsics.checkNotNullParameter(trainActivity, "this$0");
                // Stored on the application instance, so the latest switch settings are reachable
                // beyond this activity.
                OzoBaseApplication.getInstance().setSwitch = setSwitchBean;
                // Only the codes "1", "2" and "3" map to a role. Any other value, including null,
                // leaves userRole unchanged.
                switch (String.valueOf(setSwitchBean.getNew_profile_permission())) {
                    case "1":
                        trainActivity.userRole = "anchor";
                        break;
                    case "2":
                        trainActivity.userRole = "manage";
                        break;
                    case "3":
                        trainActivity.userRole = "admin";
                        break;
                }
                String new_profile_text = setSwitchBean.getNew_profile_text();
                boolean noText = false;
                // Text is trimmed before the check, so null, empty or whitespace-only text such as
                // "  " leaves the tip view's current text in place.
                if (new_profile_text == null || kotlin.text.StringsKt.trim(new_profile_text).toString().length() == 0) {
                    noText = true;
                }
                if (!noText) {
                    ((AppCompatTextView) trainActivity.findViewById(R.id.tv_bottom_study_tip)).setText(setSwitchBean.getNew_profile_text());
                }
                return;
            case 6:
                sayHiDialog = (OzoRecommSayHiDialog) this.owner;
                ozoBanUserBean = (OzoBanUserBean) obj;
                defaultValue2 = OzoRecommSayHiDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(sayHiDialog, "this$0");
                // A ban flag of 0 continues to the video flow; any other value shows the remark as
                // a toast and closes the dialog.
                if (ozoBanUserBean.isBan() == 0) {
                    PrefsCache prefsCache = PrefsCache.instance;
                    // The tip dialog is shown only while PrefsCache.isVideoCallEnabled() reports
                    // true, and disableVideoCall() is called right after showing it; otherwise
                    // toVideoQuest runs at once.
                    if (PrefsCache.isVideoCallEnabled()) {
                        new OzoVideoCallTipDialog(sayHiDialog, new VideoCallTipCallback(sayHiDialog)).show();
                        PrefsCache.disableVideoCall();
                        return;
                    }
                    sayHiDialog.toVideoQuest();
                    return;
                }
                ToastUtils.showFormatted(ozoBanUserBean.getRemark());
                // finish() on the dialog closes it whenever the ban flag is non-zero, so no video
                // request is made on that path.
                sayHiDialog.finish();
                return;
            case 7:
                guideDetailActivity = (OzoAnchorGuideDetailOzoActivity) this.owner;
                list = (List) obj;
                defaultValue3 = 0;
                Intrinsics.checkNotNullParameter(guideDetailActivity, "this$0");
                // A null or empty list returns early, so the adapter keeps its previous rows
                // instead of being cleared.
                if (list == null || list.isEmpty()) {
                    return;
                }
                com.chad.library.adapter.base.BaseQuickAdapter guideDetailAdapter = guideDetailActivity.adapter;
                if (guideDetailAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    // The adapter receives a copy of the list rather than the list as emitted.
                    guideDetailAdapter.setList(new java.util.ArrayList(list));
                    return;
                }
                return;
            case 8:
                guideHomeActivity = (AnchorGuideHomeOzoActivity) this.owner;
                list2 = (List) obj;
                defaultValue4 = AnchorGuideHomeOzoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(guideHomeActivity, "this$0");
                // Same as kind 7: an empty result keeps the old rows, and the adapter gets a copy
                // of the list.
                if (list2 == null || list2.isEmpty()) {
                    return;
                }
                com.chad.library.adapter.base.BaseQuickAdapter guideHomeAdapter = guideHomeActivity.adapter;
                if (guideHomeAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list2, "it");
                    guideHomeAdapter.setList(new java.util.ArrayList(list2));
                    return;
                }
                return;
            case 9:
                taskCenterActivity = (MyTaskCenterOzoActivityOld) this.owner;
                taskAllDataOzo = (TaskAllDataOzo) obj;
                defaultValue5 = MyTaskCenterOzoActivityOld.INDEX;
                Intrinsics.checkNotNullParameter(taskCenterActivity, "this$0");
                SmartRefreshLayout smartRefreshLayout = taskCenterActivity.refreshLayout;
                if (smartRefreshLayout != null) {
                    // The refresh indicator stops before the data is looked at, whatever it holds.
                    smartRefreshLayout.finishRefresh();
                }
                Objects.toString(taskAllDataOzo);
                ViewPager2 viewPager2 = taskCenterActivity.taskViewPager;
                // Tags the data with the page the ViewPager2 is showing, or 0 when the pager is
                // absent, before the data is shared.
                taskAllDataOzo.setCurrentType(viewPager2 != null ? viewPager2.getCurrentItem() : 0);
                // Republishes the same object on the store's LiveData keyed
                // "liveDataBusTaskUpdate"; postValue delivers it to that LiveData's observers
                // later on the main thread, not during this call.
                KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusTaskUpdate").postValue(taskAllDataOzo);
                // Receives the object already carrying the current page type.
                TaskNoticeUpdaterKt.launchUpdateNotice(taskAllDataOzo, taskCenterActivity);
                return;
            case 10:
                safeConditionFragment = (OzoSafeConditionFragment) this.owner;
                ozoAccountDelBean2 = (OzoAccountDelBean) obj;
                defaultIndex = OzoSafeConditionFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(safeConditionFragment, "this$0");
                Objects.toString(ozoAccountDelBean2);
                // Kinds 10 to 12 hand the bean to a Runnable on the UI thread of the fragment's
                // accountActivity; with no activity set, the value is dropped.
                Activity activity = safeConditionFragment.accountActivity;
                if (activity != null) {
                    activity.runOnUiThread(new AudioRunnable(safeConditionFragment, ozoAccountDelBean2));
                    return;
                }
                return;
            case 11:
                safeTipFragment = (OzoSafeTipFragment) this.owner;
                ozoAccountDelBean3 = (OzoAccountDelBean) obj;
                defaultIndex2 = OzoSafeTipFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(safeTipFragment, "this$0");
                Activity activity2 = safeTipFragment.accountActivity;
                if (activity2 != null) {
                    // Unlike kinds 10 and 12, which use AudioRunnable, kind 11 posts a
                    // SafeTipRunnable.
                    activity2.runOnUiThread(new SafeTipRunnable(safeTipFragment, ozoAccountDelBean3));
                    return;
                }
                return;
            case 12:
                safeTitleFragment = (OzoSafeTitleFragment) this.owner;
                ozoAccountDelBean4 = (OzoAccountDelBean) obj;
                defaultIndex3 = OzoSafeTitleFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(safeTitleFragment, "this$0");
                Activity activity3 = safeTitleFragment.accountActivity;
                if (activity3 != null) {
                    activity3.runOnUiThread(new AudioRunnable(safeTitleFragment, ozoAccountDelBean4));
                    return;
                }
                return;
            default:
                faceBeautyActivity = (OzoFaceBeautyActivity) this.owner;
                // Kind 13: any emitted string closes the activity; its content is not read.
                str = (String) obj;
                defaultInt = 0;
                Intrinsics.checkNotNullParameter(faceBeautyActivity, "this$0");
                faceBeautyActivity.finish();
                return;
        }
    }
}
