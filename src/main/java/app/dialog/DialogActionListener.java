/*
 * Routes a click to one of eighteen actions chosen by an integer type that the constructor
 * overload fixes; each overload stores its two collaborators in target and extra, and onClick
 * casts them back to the types that overload accepted. Most branches dismiss a dialog and then run
 * a follow-up, such as a request through a view model, a picture save, a video upload, a call
 * cancellation or a playback toggle. Once a branch finishes, the click is reported to the
 * analytics auto-track helper; case 4 reports before its early return, and case 16 returns without
 * reporting.
 */
package app.dialog;

import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivio.module.earning.R;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.alroto.lib.amazon.s3.AmazonS3Manager;
import com.alroto.live.module.invite.AnchorInviteActivity;
import com.alroto.live.module.liveauthen.fragment.SelecInterFragment;
import com.alroto.live.module.liveauthen.fragment.InterestSaveHandler;
import com.alroto.live.module.liveauthen.fragment.InterestErrorHandler;
import com.alroto.live.module.liveauthen.fragment.SelectVideoFragment;
import com.alroto.live.module.liveauthen.fragment.VideoUploadListener;
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.authentication.AuthenOzoCommitBean;
import com.alroto.ozo.live.app.OzoSplashActivity;
import com.alroto.ozo.live.app.OzoSplashViewModel;
import com.alroto.ozo.libozocommon.base.ConnectionErrorRetryFail;
import com.alroto.ozo.libozocommon.base.ConnectionErrorRetryHost;
import com.alroto.ozo.module.agora.ui.activity.GroupWaitingActivity;
import com.alroto.ozo.module.main.activity.MainOzoActivity;
import com.alroto.ozo.module.main.activity.ReliveAnchorActivity;
import com.alroto.ozo.module.main.activity.TrainActivity;
import com.alroto.ozo.module.main.chat.ChatOzoActivity;
import com.alroto.ozo.module.main.chat.BlockCallHandler;
import com.alroto.ozo.module.main.chat.RequestFailHandler;
import com.alroto.ozo.module.main.chat.OzoChatViewModel;
import com.alroto.ozo.module.main.chat.SetBlockCallback;
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;
import com.alroto.ozo.module.main.dialog.OzoEditStudyNameDialog;
import com.alroto.ozo.module.main.dialog.OzoProfilePhotoDialog;
import com.alroto.ozo.module.main.viewmodel.ReliveAnchorViewModel;
import com.alroto.ozo.module.main.viewmodel.TrainViewModel;
import com.alroto.ozo.module.main.viewmodel.DelProfileAnswerCallback;
import com.zallevio.lib.im.ry.message.OzoReceivePlatFromMsgProvide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.TagFlowLayout;

import agora.observer.PermissionTipDialog;
import app.anchor.chat.PhotoBannerAdapter;
import app.chat.ui.BlockDialog;
import app.chat.ui.FriendLevelDialog;
import app.invite.ui.ShareCopyDialog;
import app.main.ui.DeleteAllProfileDialog;
import app.main.ui.OpenNotifyDialog;
import app.main.ui.ReliveAnchorTipDialog;
import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import app.recommend.RecommVideoAdapter;
import app.util.PrefsCache;
import app.util.ToastUtils;
import splash.NetFailedDialog;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.config.PictureMimeType;
import retrofit2.Retrofit;
import kotlin.text.StringsKt;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.notification.NotificationUtil;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.MD5;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Selects the switch branch; only the constructors set it, each overload fixing one value from
     * 0 to 17.
     */
    public final int type;
    /**
     * Held as Object and cast back in onClick; the casts match because type, target and extra are
     * only ever set together by one constructor and are final afterwards.
     */
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(View v) {
        switch (type) {
            // Confirms a range from the wheel list. It needs a listener, both positions
            // non-negative and the end not before the start: startPos 7 with endPos 13 passes and
            // sends items 7 and 13, while startPos 7 with endPos 3, or any negative position,
            // shows the choose-error toast and keeps the dialog open.
            case 0: {
                PopupDialog popupDialog = (PopupDialog)target;
                ArrayList wheelDataList = (ArrayList)extra;
                int endPos;
                int startPos;
                if (popupDialog.rangeListener != null && (endPos = popupDialog.endPos) >= 0
                        && (startPos = popupDialog.startPos) >= 0 && endPos - startPos >= 0) {
                    String startText = (String) wheelDataList.get(startPos);
                    String endText = (String) wheelDataList.get(popupDialog.endPos);
                    PopupDialog.DateRangeListener dateRangeListener = popupDialog.rangeListener;
                    Object startItem = wheelDataList.get(popupDialog.startPos);
                    Object endItem = wheelDataList.get(popupDialog.endPos);
                    // Items are cast to String, so the list given to this branch must hold strings
                    // at both positions.
                    dateRangeListener.onRangeSelected((String) startItem, (String) endItem);
                    popupDialog.dismiss();
                } else {
                    ToastUtils.showResourceText(R.string.earning_choose_error);
                }
                break;
            }

            case 1: {
                PictureCustomCameraActivity picSelectActivity = (PictureCustomCameraActivity)target;
                PictureCustomDialog tipDialog = (PictureCustomDialog)extra;
                // The tip dialog is dismissed only while the activity is not finishing, but exit
                // runs in both cases.
                if (!picSelectActivity.isFinishing()) {
                    tipDialog.dismiss();
                }
                picSelectActivity.exit();
                break;
            }

            case 2: {
                PictureExternalPreviewActivity activity = (PictureExternalPreviewActivity)target;
                PictureCustomDialog tipDialog = (PictureCustomDialog)extra;
                // Remote paths are downloaded on the picture library's IO thread; local paths are
                // saved at once, content URIs through the Android Q save and plain file paths
                // through savePictureAlbum.
                boolean isHttp = PictureMimeType.isHasHttp(activity.downloadPath);
                // The please-wait dialog is shown before either route; a local save failure
                // dismisses it again and shows a toast with the exception message on a second
                // line.
                activity.showPleaseDialog();
                if (isHttp) {
                    PictureThreadUtils.executeByIo(new PictureExternalPreviewActivity.DownloadTask(activity));
                } else {
                    try {
                        if (PictureMimeType.isContent(activity.downloadPath)) {
                            activity.savePictureAlbumAndroidQ(PictureMimeType.isContent(activity.downloadPath) ? Uri.parse(activity.downloadPath) : Uri.fromFile(new File(activity.downloadPath)));
                        } else {
                            activity.savePictureAlbum();
                        }
                    } catch (Exception e) {
                        com.luck.picture.lib.tools.ToastUtils.s(activity, activity.getString(com.luck.picture.lib.R.string.picture_save_error) + "\n" + e.getMessage());
                        activity.dismissDialog();
                        e.printStackTrace();
                    }
                }
                // As in case 1, the tip dialog is closed only while the activity is not finishing,
                // whichever save route ran.
                if (!activity.isFinishing()) {
                    tipDialog.dismiss();
                }
                break;
            }

            case 3: {
                int zero = ShareCopyDialog.zero;
                AnchorInviteActivity inviteActivity = (AnchorInviteActivity)target;
                ShareCopyDialog shareDialog = (ShareCopyDialog)extra;
                // Copies the activity's share link to the clipboard, then closes the share dialog.
                inviteActivity.copyToClipboard(inviteActivity.shareLink);
                shareDialog.dismiss();
                break;
            }

            case 4: {
                int defaultPosition = SelecInterFragment.DEFAULT_POSITION;
                SelecInterFragment fragment = (SelecInterFragment)target;
                ArrayList commitOzoList = (ArrayList)extra;
                TagFlowLayout tagFlowLayout = fragment.tagLayout;
                // Turns the selected tag indexes into their items and appends them to the shared
                // list. The list is cleared first, so each click holds only the current selection.
                commitOzoList.clear();
                for (Object obj : tagFlowLayout.getSelectedList()) {
                    // Selected entries are indexes into the fragment's tagItems, so each must lie
                    // within that list's bounds.
                    int index = ((Number)obj).intValue();
                    List list = fragment.tagItems;
                    commitOzoList.add(list.get(index));
                }
                // With nothing chosen it shows a toast, reports the click itself and returns,
                // skipping the report at the end of onClick.
                if (commitOzoList.size() == 0) {
                    ToastUtils.showResourceText(com.alroto.live.module.liveauthen.R.string.activity_select_one);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                TextView textView = fragment.nextButton;
                // The next button is disabled before the commit, so further taps cannot submit
                // again while the request runs; both handlers receive the fragment, and the save
                // handler also gets the selected list.
                textView.setEnabled(false);
                LiveAucthenViewModel viewModel = (LiveAucthenViewModel) fragment.getLiveActivity().getViewModel();
                AuthenOzoCommitBean bean = new AuthenOzoCommitBean();
                bean.setTags(commitOzoList);
                // The commit bean carries the chosen tags and step "6" and is sent through the
                // live activity's view model.
                bean.setStep("6");
                ((LiveAucthenViewModel) fragment.getLiveActivity().getViewModel()).commitAuthen(bean, new InterestSaveHandler(fragment, commitOzoList), new InterestErrorHandler(fragment));
                break;
            }

            case 5: {
                int defaultFlag = SelectVideoFragment.DEFAULT_FLAG;
                AppCompatTextView nextBtn = (AppCompatTextView)target;
                SelectVideoFragment fragment = (SelectVideoFragment)extra;
                // The button is disabled up front and re-enabled right here only when the path is
                // not an existing regular file; on the upload route the button is handed to
                // VideoUploadListener instead.
                nextBtn.setEnabled(false);
                File file = new File(fragment.videoPath);
                if (file.isFile() && file.exists()) {
                    PrefsCache instance = PrefsCache.instance;
                    // getRemoteTime is scaled by 1000, so it is treated as seconds; the day
                    // formatted from it becomes the folder part of the object path.
                    long remoteTime = PrefsCache.getRemoteTime() * 1000;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String format = sdf.format(new Date(remoteTime));
                    AmazonS3Manager manager = AmazonS3Manager.getInstance();
                    // The object name is the MD5 of the current millis joined to the file name,
                    // then a dot and the text after the last dot of the path: clip.mp4 gives a
                    // name ending in .mp4, while a path with no dot yields an empty extension and
                    // a name ending in a bare dot.
                    String buildObjectPath = AmazonS3Manager.getInstance().buildObjectPath(format, MD5.encrypt(System.currentTimeMillis() + file.getName()) + "." + StringsKt.substringAfterLast(fragment.videoPath, ".", ""));
                    AmazonS3Manager companion = AmazonS3Manager.getInstance();
                    // The callback is registered on the shared manager before uploadFile is
                    // called, so it is in place when the upload starts.
                    companion.setUploadCallbackListener(new VideoUploadListener(nextBtn, fragment));
                    AmazonS3Manager.getInstance().uploadFile(buildObjectPath, file);
                } else {
                    nextBtn.setEnabled(true);
                }
                break;
            }

            case 6: {
                int defaultFlag = NetFailedDialog.DEFAULT_FLAG;
                OzoSplashActivity activity = (OzoSplashActivity)target;
                NetFailedDialog tipDialog = (NetFailedDialog)extra;
                OzoSplashActivity ozoSplashActivity = activity;
                ((OzoSplashViewModel) ozoSplashActivity.getViewModel()).loadRequestHost(new ConnectionErrorRetryHost(ozoSplashActivity), new ConnectionErrorRetryFail(ozoSplashActivity));
                tipDialog.dismiss();
                break;
            }

            case 7: {
                int tag = PermissionTipDialog.tag;
                PermissionTipDialog tipDialog = (PermissionTipDialog)target;
                GroupWaitingActivity activity = (GroupWaitingActivity)extra;
                tipDialog.dismiss();
                // The constant is compared first, so a null activity type falls to the else branch
                // and rejects the call; in both cases the activity then finishes.
                if ("from".equals(activity.type)) {
                    activity.cancelCall();
                } else {
                    activity.rejectCall();
                }
                activity.finish();
                break;
            }

            case 8: {
                int defaultType = OpenNotifyDialog.DEFAULT_TYPE;
                MainOzoActivity mainActivity = (MainOzoActivity)target;
                OpenNotifyDialog tipDialog = (OpenNotifyDialog)extra;
                // Requests notification access through the IM kit's NotificationUtil, using the
                // main activity as context, then closes the prompt.
                NotificationUtil.requestNotify(mainActivity);
                tipDialog.dismiss();
                break;
            }

            case 9: {
                int defaultCode = ReliveAnchorTipDialog.defaultCode;
                ReliveAnchorActivity reliveActivity = (ReliveAnchorActivity)target;
                ReliveAnchorTipDialog tipDialog = (ReliveAnchorTipDialog)extra;
                ((ReliveAnchorViewModel) reliveActivity.getViewModel()).removeAnchor("1", "");
                tipDialog.dismiss();
                break;
            }

            case 10: {
                int defaultType = DeleteAllProfileDialog.DEFAULT_TYPE;
                TrainActivity activity = (TrainActivity)target;
                DeleteAllProfileDialog tipDialog = (DeleteAllProfileDialog)extra;
                TrainViewModel viewModel = (TrainViewModel) activity.getViewModel();
                Retrofit retrofit = RetrofitHolder.retrofit;
                // A null Retrofit instance throws before any request is sent and before the
                // dismiss below, so the dialog stays open.
                if (retrofit == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The delete-profile call is wrapped by applyLoading and then run through
                // requestShowFailed, with DelProfileAnswerCallback bound to the view model
                // receiving the result.
                viewModel.requestShowFailed(viewModel.applyLoading(retrofit.create(OzoApi.class).deleteNewProfile()), new DelProfileAnswerCallback(viewModel));
                tipDialog.dismiss();
                break;
            }

            case 11: {
                int viewType = FriendLevelDialog.VIEW_TYPE;
                FriendLevelDialog tipDialog = (FriendLevelDialog)target;
                ChatOzoActivity chatActivity = (ChatOzoActivity)extra;
                // The clicked view is disabled and passed to both handlers; targetId must be
                // non-null, or requireNonNull throws after the dialog has already closed and with
                // the view still disabled.
                v.setEnabled(false);
                tipDialog.dismiss();
                OzoBaseVM chatViewModel = (OzoChatViewModel) chatActivity.getViewModel();
                String targetId = chatActivity.targetId;
                Objects.requireNonNull(targetId);
                BlockCallHandler onSuccess = new BlockCallHandler(chatActivity, v);
                RequestFailHandler onFailure = new RequestFailHandler(chatActivity, v);
                Retrofit retrofit = RetrofitHolder.retrofit;
                if (retrofit == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // Sends setBlackUser for targetId, wrapped by applyLoading, with the block handler
                // on success and the fail handler on error.
                chatViewModel.request(chatViewModel.applyLoading(retrofit.create(OzoApi.class).setBlackUser(targetId)), onSuccess, onFailure);
                break;
            }

            case 12: {
                int viewType = BlockDialog.VIEW_TYPE;
                BlockDialog tipDialog = (BlockDialog)target;
                ChatOzoActivity chatActivity = (ChatOzoActivity)extra;
                tipDialog.dismiss();
                String targetId = chatActivity.targetId;
                // A null targetId only closes the dialog; otherwise updateBlackList is sent with
                // "1" and SetBlockCallback handles the answer.
                if (targetId != null) {
                    OzoChatViewModel chatViewModel = (OzoChatViewModel) chatActivity.getViewModel();
                    Retrofit retrofit = RetrofitHolder.retrofit;
                    if (retrofit == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    chatViewModel.requestShowFailed(chatViewModel.applyLoading(retrofit.create(OzoApi.class).updateBlackList(targetId, "1")), new SetBlockCallback(chatViewModel));
                }
                break;
            }

            case 13: {
                // The constructor accepts any ViewHolder, but this cast needs a
                // PhotoBannerAdapter.VideoViewHolder or it throws.
                PhotoBannerAdapter.VideoViewHolder holder = (PhotoBannerAdapter.VideoViewHolder)target;
                MainDetailPageOzoActivity detailActivity = (MainDetailPageOzoActivity)extra;
                // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE. A visible play icon is hidden
                // and the progress bar shown, then playback starts when the position is 0 and
                // resumes otherwise; with the icon hidden it comes back, the bar is removed and
                // the video pauses.
                if (holder.videoIcon.getVisibility() == 0) {
                    holder.videoIcon.setVisibility(4);
                    ProgressBar progressBar = detailActivity.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(0);
                    }
                    if (holder.videoView.getCurrentPosition() == 0L) {
                        holder.videoView.start();
                    } else {
                        holder.videoView.resume();
                    }
                } else {
                    holder.videoIcon.setVisibility(0);
                    ProgressBar progressBar = detailActivity.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(8);
                    }
                    holder.videoView.pause();
                }
                break;
            }

            case 14: {
                int defaultValue = OzoEditStudyNameDialog.DEFAULT_VALUE;
                OzoEditStudyNameDialog.OnConfirmListener onEditData = (OzoEditStudyNameDialog.OnConfirmListener)target;
                OzoEditStudyNameDialog editDialog = (OzoEditStudyNameDialog)extra;
                // Reads the name field from the dialog's own layout and hands its text to the
                // confirm listener before dismissing.
                String value = String.valueOf(((AppCompatEditText)editDialog.findViewById(com.alroto.ozo.module.main.R.id.ed_name)).getText());
                onEditData.onConfirm(value);
                editDialog.dismiss();
                break;
            }

            case 15: {
                int defaultValue = OzoProfilePhotoDialog.DEFAULT_VALUE;
                OzoProfilePhotoDialog photoDialog = (OzoProfilePhotoDialog)target;
                View.OnClickListener onClickListener = (View.OnClickListener)extra;
                // Dismisses only while the dialog is still showing, then forwards the same clicked
                // view to the wrapped listener.
                if (photoDialog.isShowing()) {
                    photoDialog.dismiss();
                }
                onClickListener.onClick(v);
                break;
            }

            case 16: {
                IViewProviderListener listener = (IViewProviderListener)target;
                UiMessage message = (UiMessage)extra;
                // Delegates to the message provider's left-click handling and returns, so this
                // branch skips the analytics report below.
                OzoReceivePlatFromMsgProvide.handleLeftClick(listener, message, v);
                return;
            }

            case 17: {
                RecommVideoAdapter adapter = (RecommVideoAdapter)target;
                RecommVideoAdapter.VideoViewHolder holder = (RecommVideoAdapter.VideoViewHolder)extra;
                // The flag lives on the adapter, not on the holder; after flipping it, true mutes
                // this holder's video and shows the mute icon, and false unmutes it and shows the
                // no-mute icon.
                adapter.enabled = !adapter.enabled;
                holder.videoView.setMute(adapter.enabled);
                if (!adapter.enabled) {
                    holder.voiceIcon.setImageResource(com.zallevio.module.recomm.R.mipmap.icon_no_mute_btn);
                } else {
                    holder.voiceIcon.setImageResource(com.zallevio.module.recomm.R.mipmap.icon_mute_btn);
                }
                break;
            }

        }
        // Reached by every branch that ends in break; case 4 with an empty selection and case 16
        // leave through return instead.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each constructor fixes the branch for its own parameter pair; this one selects case 7.
     */
    public DialogActionListener(PermissionTipDialog target, GroupWaitingActivity extra) {
        type = 7;
        this.target = target;
        this.extra = extra;
    }

    public DialogActionListener(AppCompatTextView target, SelectVideoFragment extra) {
        type = 5;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Typed loosely as RecyclerView.ViewHolder, yet case 13 casts target to
     * PhotoBannerAdapter.VideoViewHolder.
     */
    public DialogActionListener(RecyclerView.ViewHolder target, MainDetailPageOzoActivity extra) {
        type = 13;
        this.target = target;
        this.extra = extra;
    }

    public DialogActionListener(PictureCustomCameraActivity target, PictureCustomDialog extra) {
        type = 1;
        this.target = target;
        this.extra = extra;
    }

    public DialogActionListener(PictureExternalPreviewActivity target, PictureCustomDialog extra) {
        type = 2;
        this.target = target;
        this.extra = extra;
    }

    public DialogActionListener(AnchorInviteActivity target, ShareCopyDialog extra) {
        type = 3;
        this.target = target;
        this.extra = extra;
    }

    public DialogActionListener(SelecInterFragment target, ArrayList extra) {
        type = 4;
        this.target = target;
        this.extra = extra;
    }

    public DialogActionListener(OzoSplashActivity target, NetFailedDialog extra) {
        type = 6;
        this.target = target;
        this.extra = extra;
    }

    public DialogActionListener(MainOzoActivity target, OpenNotifyDialog extra) {
        type = 8;
        this.target = target;
        this.extra = extra;
    }

    public DialogActionListener(ReliveAnchorActivity target, ReliveAnchorTipDialog extra) {
        type = 9;
        this.target = target;
        this.extra = extra;
    }

    public DialogActionListener(TrainActivity target, DeleteAllProfileDialog extra) {
        type = 10;
        this.target = target;
        this.extra = extra;
    }

    public DialogActionListener(OzoEditStudyNameDialog.OnConfirmListener target, OzoEditStudyNameDialog extra) {
        type = 14;
        this.target = target;
        this.extra = extra;
    }

    public DialogActionListener(OzoProfilePhotoDialog target, View.OnClickListener extra) {
        type = 15;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Case 0 reads String items from this list at the popup's startPos and endPos.
     */
    public DialogActionListener(PopupDialog target, ArrayList extra) {
        type = 0;
        this.target = target;
        this.extra = extra;
    }

    public DialogActionListener(IViewProviderListener target, UiMessage extra) {
        type = 16;
        this.target = target;
        this.extra = extra;
    }

    public DialogActionListener(FriendLevelDialog target, ChatOzoActivity extra) {
        type = 11;
        this.target = target;
        this.extra = extra;
    }

    public DialogActionListener(BlockDialog target, ChatOzoActivity extra) {
        type = 12;
        this.target = target;
        this.extra = extra;
    }

    public DialogActionListener(RecommVideoAdapter target, RecommVideoAdapter.VideoViewHolder extra) {
        type = 17;
        this.target = target;
        this.extra = extra;
    }


}
