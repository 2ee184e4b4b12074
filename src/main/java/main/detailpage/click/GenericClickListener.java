/*
 * One View.OnClickListener type reused by many dialogs, fragments, activities and a video view
 * holder. Each constructor stores its argument in a matching field and sets index, and onClick
 * switches on index to run that owner's action. Only the field paired with the chosen constructor
 * is non-null, so index and field must stay in step. Branches dismiss a dialog, finish an
 * activity, clear an input, reload a feed's first page, validate a checklist or toggle video
 * playback. Every branch ends with a Sensors analytics click record.
 */
package main.detailpage.click;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;

import app.messages.sayhi.AutoSayHiTipDialog;
import app.messages.sayhi.CreateDialog;
import app.recommend.LevelLimitDialog;
import app.recommend.RecommVideoAdapter;
import app.sayhi.DayPickerDialog;
import app.util.ToastUtils;
import mine.observer.ConfirmDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alroto.ozo.libozocommon.bean.OzoAccountListBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoAccountSafeActivity;
import com.alroto.ozo.module.main.dialog.OzoEditStudyNameDialog;
import com.alroto.ozo.module.main.dialog.OzoEditTextDialog;
import com.alroto.ozo.module.main.dialog.OzoProfilePhotoDialog;
import com.alroto.ozo.module.main.fragment.TrainListFragment;
import com.alroto.ozo.module.main.home.nearby.OzoMainHomeNearbyFragment;
import com.alroto.ozo.module.main.home.new_.OzoMainHomeNewFragment;
import com.alroto.ozo.module.main.home.recommend.OzoMainHomeRecommendFragment;
import com.alroto.ozo.module.main.mine.guide.detail.OzoAnchorGuideDetailOzoActivity;
import com.alroto.ozo.module.main.mine.guide.list.AnchorGuideHomeOzoActivity;
import com.alroto.ozo.module.main.mine.guide.video.AnchorGuideVideoOzoActivity;
import com.alroto.ozo.module.main.mine.task.MyTaskCenterOzoActivity;
import com.alroto.ozo.module.main.mine.task.MyTaskCenterOzoActivityOld;
import com.alroto.ozo.module.main.mine.wallet.MyWalletOzoActivity;
import com.alroto.ozo.module.main.safe.OzoSafeConditionFragment;
import com.zallevio.module.friends.FriendsOzoActivity;
import com.zallevio.module.recomm.RecommAnchorOzoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Iterator;
import java.util.List;

public final class GenericClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor to a value from 0 to 22. It is the only thing onClick uses to
     * decide which field below to touch.
     */
    int index;
    /**
     * Each field below is assigned by exactly one constructor and stays null for every other
     * owner.
     */
    Dialog dialog;
    DayPickerDialog pickerDialog;
    AppCompatDialog dialogStudy;
    AppCompatDialog dialogName;
    OzoProfilePhotoDialog editAvatar;
    BottomSheetDialogFragment bottomSheet;
    OzoMainHomeNearbyFragment homeNearby;
    OzoMainHomeNewFragment homeNewFragment;
    OzoMainHomeRecommendFragment homeRecomm;
    OzoAnchorGuideDetailOzoActivity guideDetail;
    AnchorGuideHomeOzoActivity guideHome;
    AnchorGuideVideoOzoActivity guideVideo;
    MyTaskCenterOzoActivity centerTask;
    MyTaskCenterOzoActivityOld centerTaskOld;
    MyWalletOzoActivity walletActivity;
    OzoSafeConditionFragment conditionFragment;
    FriendsOzoActivity friends;
    RecommAnchorOzoActivity recommAnchor;
    RecommVideoAdapter.VideoViewHolder holder;
    LevelLimitDialog levelLimit;
    AutoSayHiTipDialog autoSayHiTip;
    CreateDialog createDialog;
    ConfirmDialog confirmDialog;

    /**
     * The constructors are overloaded by parameter type. A new owner needs its own constructor, an
     * unused index value and a matching case, or onClick would act on a field that is null for it.
     */
    public GenericClickListener(SetBlockDialog setBlockDialog){
        index=0;
        this.dialog=setBlockDialog;
    }
    public GenericClickListener(DayPickerDialog dayPickerDialog){
        index=1;
        this.pickerDialog=dayPickerDialog;
    }
    public GenericClickListener(OzoEditStudyNameDialog editStudyName){
        index=2;
        this.dialogStudy=editStudyName;
    }
    public GenericClickListener(OzoEditTextDialog editText){
        index=3;
        this.dialogName=editText;
    }
    public GenericClickListener(OzoProfilePhotoDialog photoDialog){
        index=4;
        this.editAvatar=photoDialog;
    }
    public GenericClickListener(TrainListFragment trainListFragment){
        index=5;
        this.bottomSheet=trainListFragment;
    }
    public GenericClickListener(OzoMainHomeNearbyFragment homeNearbyFragment){
        index=6;
        this.homeNearby=homeNearbyFragment;
    }
    public GenericClickListener(OzoMainHomeNewFragment homeNewFragment){
        index=7;
        this.homeNewFragment=homeNewFragment;
    }
    public GenericClickListener(OzoMainHomeRecommendFragment homeRecommendFragment){
        index=8;
        this.homeRecomm=homeRecommendFragment;
    }
    public GenericClickListener(CreateDialog createDialog){
        index=9;
        this.createDialog=createDialog;
    }
    public GenericClickListener(AutoSayHiTipDialog autoSayHiTip){
        index=10;
        this.autoSayHiTip=autoSayHiTip;
    }

    public GenericClickListener(ConfirmDialog dialog){
        index=11;
        this.confirmDialog=dialog;
    }

    public GenericClickListener(OzoAnchorGuideDetailOzoActivity guideDetail){
        index=12;
        this.guideDetail=guideDetail;
    }
    public GenericClickListener(AnchorGuideHomeOzoActivity guideHome){
        index=13;
        this.guideHome=guideHome;
    }
    public GenericClickListener(AnchorGuideVideoOzoActivity guideVideo){
        index=14;
        this.guideVideo=guideVideo;
    }
    public GenericClickListener(MyTaskCenterOzoActivity centerTask){
        index=15;
        this.centerTask=centerTask;
    }
    public GenericClickListener(MyTaskCenterOzoActivityOld centerTaskOld){
        index=16;
        this.centerTaskOld=centerTaskOld;
    }
    public GenericClickListener(MyWalletOzoActivity walletActivity){
        index=17;
        this.walletActivity=walletActivity;
    }
    public GenericClickListener(OzoSafeConditionFragment conditionFragment){
        index=18;
        this.conditionFragment=conditionFragment;
    }
    public GenericClickListener(FriendsOzoActivity friends){
        index=19;
        this.friends=friends;
    }
    public GenericClickListener(RecommVideoAdapter.VideoViewHolder holder){
        index=20;
        this.holder=holder;
    }
    public GenericClickListener(RecommAnchorOzoActivity recommAnchor){
        index=21;
        this.recommAnchor=recommAnchor;
    }
    /**
     * Index 22 has no case of its own. It reaches the default branch, which is therefore the only
     * branch that dismisses levelLimit.
     */
    public GenericClickListener(LevelLimitDialog levelLimit){
        index=22;
        this.levelLimit=levelLimit;
    }
    @Override
    public void onClick(View view) {
        // A case with no constructor, or a constructor with no case, ends up in default. That
        // branch dismisses levelLimit, which is null for every owner except LevelLimitDialog.
        switch (this.index) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                pickerDialog.dismiss();
                break;
            // Cases 2 and 3 look up ed_name twice and blank both its text and its hint. They leave
            // the dialog open.
            case 2:
                ((AppCompatEditText) dialogStudy.findViewById(R.id.ed_name)).setText("");
                ((AppCompatEditText) dialogStudy.findViewById(R.id.ed_name)).setHint("");
                break;
            case 3:
                ((AppCompatEditText) dialogName.findViewById(R.id.ed_name)).setText("");
                ((AppCompatEditText) dialogName.findViewById(R.id.ed_name)).setHint("");
                break;
            case 4:
                // Guarded so dismiss only runs while the photo dialog is on screen.
                if (editAvatar.isShowing()) {
                    editAvatar.dismiss();
                }
                break;
            case 5:
                // TrainListFragment is held through its BottomSheetDialogFragment type and closed
                // with the fragment's own dismiss.
                bottomSheet.dismiss();
                break;
            case 6:
                //按钮重复点击限制
                view.setEnabled(false);
                homeNearby.refreshFirstPage();
                break;
            case 7:
                view.setEnabled(false);
                homeNewFragment.refreshFirstPage();
                break;
            case 8:
                // The recommend feed is reloaded with loadFirstPage, while the nearby and new
                // feeds call refreshFirstPage.
                view.setEnabled(false);
                homeRecomm.loadFirstPage();
                break;
            case 9:
                createDialog.dismiss();
                break;
            case 10:
                autoSayHiTip.dismiss();
                break;
            case 11:
                confirmDialog.dismiss();
                break;
            case 12:
                // Cases 12 to 16 and 21 close their activity with supportFinishAfterTransition,
                // which runs a shared-element exit transition if one is set. Cases 17 and 19 call
                // plain finish.
                guideDetail.supportFinishAfterTransition();
                break;
            case 13:
                guideHome.supportFinishAfterTransition();
                break;
            case 14:
                guideVideo.supportFinishAfterTransition();
                break;
            case 15:
                centerTask.supportFinishAfterTransition();
                break;
            case 16:
                centerTaskOld.supportFinishAfterTransition();
                break;
            case 17:
                walletActivity.finish();
                break;
            case 18:
                // A null adapter gives null data, which is treated the same as a list with every
                // item checked.
                BaseQuickAdapter adapter = conditionFragment.adapter;
                List data = adapter != null ? adapter.getData() : null;
                //所有条件都勾选后才能进入下一步
                boolean allChecked = true;
                if (data != null) {
                    Iterator iterator = data.iterator();
                    // The loop does not stop at the first unchecked bean, and one false isCheck is
                    // enough to block. For example, beans checked, checked, unchecked leave
                    // allChecked false and show the toast. An empty list leaves it true and moves
                    // on.
                    while (iterator.hasNext()) {
                        OzoAccountListBean bean = (OzoAccountListBean) iterator.next();
                        if (!bean.isCheck()) {
                            allChecked = false;
                        }
                    }
                }
                if (allChecked) {
                    OzoAccountSafeActivity accountActivity = conditionFragment.accountActivity;
                    if (accountActivity != null) {
                        // Sends the hosting account-safety activity to step 2. With no
                        // accountActivity set, nothing happens and no toast shows.
                        accountActivity.navigateToStep(2);
                    }
                } else {
                    ToastUtils.showFormatted(conditionFragment.getString(R.string.check_sure_condition));
                }
                break;
            case 19:
                friends.finish();
                break;
            case 20:
                //视频可见时切换播放与暂停
                if (holder.videoView.getVisibility() == View.VISIBLE) {
                    // A visible avatar image marks the paused state. In that case the avatar is
                    // hidden, the loading bar is shown and playback begins. Otherwise the avatar
                    // is shown again, the bar is hidden and the video is paused.
                    if (holder.avatarImage.getVisibility() == View.VISIBLE) {
                        holder.avatarImage.setVisibility(View.INVISIBLE);
                        ProgressBar loadingBar = holder.loadingBar;
                        if (loadingBar != null) {
                            loadingBar.setVisibility(View.VISIBLE);
                        }

                        // A position of 0 is taken to mean playback never began, so start is used.
                        // Any other position resumes from where it stopped.
                        if (holder.videoView.getCurrentPosition() == 0L) {
                            holder.videoView.start();
                        } else {
                            holder.videoView.resume();
                        }
                    } else {
                        holder.avatarImage.setVisibility(View.VISIBLE);
                        ProgressBar loadingBar = holder.loadingBar;
                        if (loadingBar != null) {
                            loadingBar.setVisibility(View.GONE);
                        }
                        holder.videoView.pause();
                    }
                }
                break;
            case 21:
                recommAnchor.supportFinishAfterTransition();
                break;
            default:
                levelLimit.dismiss();
                break;
        }
        // Runs after every branch, including a failed check in case 18 and case 20 when the video
        // view is not visible.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
