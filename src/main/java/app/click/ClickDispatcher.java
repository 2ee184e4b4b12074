/*
 * Routes a view click to one of nineteen small handlers, chosen by an integer fixed when the
 * listener is built. Each constructor takes a typed owner and payload, stores both as Object with
 * the kind that matches those types, and onClick casts them back in that kind's branch. That
 * pairing is what keeps the casts valid. The handlers close dialogs, submit selections, wallet or
 * comment requests through view models, edit adapter lists, toggle selection or voice playback, or
 * forward to another listener. Every branch except the delegating default reports the click to the
 * analytics helper before returning, on early exits too.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.jalrivio.module.earning.bind.pix.BindPixForBrActivity;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.fragment.SelecEducationFragment;
import com.alroto.live.module.liveauthen.fragment.EducationSaveHandler;
import com.alroto.live.module.liveauthen.fragment.EducationErrorHandler;
import com.alroto.live.module.liveauthen.fragment.SelecProfessFragment;
import com.alroto.live.module.liveauthen.fragment.ProfessionSelectedCallback;
import com.alroto.live.module.liveauthen.fragment.ProfessionRequestFailedCallback;
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoSayHiStartBean;
import com.alroto.ozo.libozocommon.bean.PayWalletBean;
import com.alroto.ozo.libozocommon.bean.StudyItemBean;
import com.alroto.ozo.libozocommon.bean.authentication.AuthenOzoCommitBean;
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem;
import com.alroto.ozo.libozocommon.countrypicker.Country;
import com.alroto.ozo.libozocommon.countrypicker.PickActivity;
import com.alroto.ozo.libozocommon.ozoupdate.OzoUpdateDialogFragment;
import com.alroto.ozo.module.main.activity.GcashSetActivity;
import com.alroto.ozo.module.main.activity.MainOzoActivity;
import com.alroto.ozo.module.main.activity.OzoStudyDetailActivity;
import com.alroto.ozo.module.main.activity.TngSetActivity;
import com.alroto.ozo.module.main.chat.ChatOzoActivity;
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment;
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragmentViewModel;
import com.alroto.ozo.module.main.dialog.OzoProfilePhotoDialog;
import com.alroto.ozo.module.main.fragment.OzoEditorFragment;
import com.alroto.ozo.module.main.viewmodel.OzoStudyViewModel;
import com.alroto.ozo.module.main.viewmodel.CommentButtonSuccess;
import com.alroto.ozo.module.main.viewmodel.TngSetViewModel;
import com.alroto.ozo.module.main.viewmodel.AddTngSuccessCallback;
import com.alroto.ozo.module.main.viewmodel.AddTngErrorCallback;
import com.zallevio.lib.im.ry.message.OzoCustomSysNoticeAnchorProvider;
import com.zallevio.lib.im.ry.message.OzoCustomSystemNoticeAnchorMessage;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.AppUtils;
import app.util.ToastUtils;

import io.rong.imkit.manager.AudioPlayManager;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.main.ui.WalletRetryDialog;
import app.main.ui.TngCheckDialog;
import app.main.ui.CommentTipDialog;

import app.anchor.chat.SayHiAdapter;

import app.chat.ui.BlockDialog;
import app.chat.ui.ReportDialog;

import chat.observer.OpenFlowDialog;

import app.network.RetrofitHolder;

import app.upgrade.ApkInstaller;

import com.luck.picture.lib.permissions.PermissionChecker;

import retrofit2.Retrofit;

import app.quickreply.CommonLanAdapter;

import app.ozo.api.OzoApi;

import app.sayhi.DayPickerDialog;

import voice.VoicePlayListener;

import com.luck.picture.lib.dialog.PictureCustomDialog;

/**
 * Shared click listener; {@code kind} selects which handler runs for the captured owner and payload.
 * The unused static reads at the start of the handlers trigger the owning class's initialization.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Each constructor writes one value from 0 to 18, and no two
     * constructors share a value. Because the field is final, a listener keeps the same handler
     * for its whole life.
     */
    public final int kind;

    /**
     * The object the handler acts on, such as an activity, fragment, dialog, adapter, view holder
     * or bean. It is stored as Object and cast back in onClick to the type its constructor
     * accepted, so it is only meaningful through the branch for kind.
     */
    public final Object   owner   ;
    /**
     * Second value captured with owner, such as a dialog to close, a list to fill, a file, a
     * listener or a view; its meaning is set per branch. Several branches pass it to
     * checkNotNullParameter, which throws if it is null.
     */
    public final Object   payload ;

    /**
     * The clicked view is used for tracking and, in kinds 16 and 18, is forwarded; kind 0 anchors
     * its popup to payload instead. An exception thrown inside a branch leaves the click
     * untracked, since tracking is the last step.
     */
    @Override
    public final void onClick(View view) {
        // Each case ends with its own return, so no branch falls through into the next.
        switch (kind) {
        case 0:
            // Kind 0 calls preparePopup first, so accountTypePopup is read after that call has
            // run. If the field is still null, nothing is shown. The y offset is the negation of
            // dpToPx(20), which lifts the popup by that many pixels against the payload anchor.
            BindPixForBrActivity bindPixForBrActivity = (BindPixForBrActivity)owner;
            View view2 = (View) payload ;
            Intrinsics.checkNotNullParameter(bindPixForBrActivity, "this$0");
            bindPixForBrActivity.preparePopup();
            PopupWindow popupWindow = bindPixForBrActivity.accountTypePopup;
            if (popupWindow != null) {
                popupWindow.showAsDropDown(view2, 0, -AppUtils.dpToPx(20));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 1:
            // Kinds 1 to 3 close a dialog owned by a picture activity. Dismissal is skipped while
            // the activity is finishing, because the dialog's window may already be going away
            // with it.
            PictureBaseActivity pictureBaseActivity = (PictureBaseActivity)owner;
            PictureCustomDialog actionDialog = (PictureCustomDialog) payload ;
            if (!pictureBaseActivity.isFinishing()) {
                actionDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 2:
            PictureExternalPreviewActivity pictureExternalPreviewActivity = (PictureExternalPreviewActivity)owner;
            PictureCustomDialog actionDialog2 = (PictureCustomDialog) payload ;
            if (!pictureExternalPreviewActivity.isFinishing()) {
                actionDialog2.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 3:
            PictureSelectorActivity pictureSelectorActivity = (PictureSelectorActivity)owner;
            PictureCustomDialog actionDialog3 = (PictureCustomDialog) payload ;
            if (!pictureSelectorActivity.isFinishing()) {
                actionDialog3.dismiss();
            }
            // Opens the system app-details screen even when the dialog was left open. It then sets
            // isEnterSetting so the activity can tell the user was sent there.
            PermissionChecker.launchAppDetailsSettings(pictureSelectorActivity);
            pictureSelectorActivity.isEnterSetting = true;
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 4:
            // Kind 4 gathers the education tags picked in the flow layout into the captured list
            // and commits the first one as step "4". Entries are appended to whatever the list
            // already holds.
            SelecEducationFragment selecEducationFragment = (SelecEducationFragment)owner;
            ArrayList list = (ArrayList) payload ;
            Intrinsics.checkNotNullParameter(selecEducationFragment, "this$0");
            Intrinsics.checkNotNullParameter(list, "$list");
            TagFlowLayout tagFlowLayout = (TagFlowLayout) selecEducationFragment.requireView().findViewById(R.id.recy_education);
            Intrinsics.checkNotNull(tagFlowLayout);
            // Each selected item is an index into educationTags. With tags [A, B, C] and indices
            // {2}, C is added. The order follows the selected set's iteration, and only element 0
            // is committed.
            Iterator it = tagFlowLayout.getSelectedList().iterator();
            while (it.hasNext()) {
                Object selected = it.next();
                Intrinsics.checkNotNullExpressionValue(selected, "recy_education!!.selectedList");
                int intValue = ((Number) selected).intValue();
                List<OzoTagsItem> list2 = selecEducationFragment.educationTags;
                Intrinsics.checkNotNull(list2);
                list.add(list2.get(intValue));
            }
            // With nothing selected, a toast asks for one choice and the next button stays
            // enabled.
            if (list.size() == 0) {
                ToastUtils.showResourceText(R.string.activity_select_one);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            ((AppCompatTextView) selecEducationFragment.requireView().findViewById(R.id.btn_next_education)).setEnabled(false);
            // The next button was disabled just before this, so a second tap cannot start another
            // commit while this one is in flight. The save handler receives the fragment and list;
            // the error handler receives only the fragment.
            AuthenOzoCommitBean educationBean = new AuthenOzoCommitBean();
            educationBean.setEducation((OzoTagsItem) list.get(0));
            educationBean.setStep("4");
            ((LiveAucthenViewModel) selecEducationFragment.getLiveActivity().getViewModel()).commitAuthen(educationBean, new EducationSaveHandler(selecEducationFragment, list), new EducationErrorHandler(selecEducationFragment));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 5:
            // Kind 5 mirrors kind 4 for the profession layout and tags. It commits the first entry
            // as the occupation with step "3" and reaches the view model through mActivity instead
            // of getLiveActivity.
            SelecProfessFragment selecProfessFragment = (SelecProfessFragment)owner;
            ArrayList list3 = (ArrayList) payload ;
            Intrinsics.checkNotNullParameter(selecProfessFragment, "this$0");
            Intrinsics.checkNotNullParameter(list3, "$list");
            TagFlowLayout tagFlowLayout2 = (TagFlowLayout) selecProfessFragment.requireView().findViewById(R.id.recy_profess);
            Intrinsics.checkNotNull(tagFlowLayout2);
            Iterator it2 = tagFlowLayout2.getSelectedList().iterator();
            while (it2.hasNext()) {
                Object selected2 = it2.next();
                Intrinsics.checkNotNullExpressionValue(selected2, "recy_profess!!.selectedList");
                int intValue2 = ((Number) selected2).intValue();
                List<OzoTagsItem> list4 = selecProfessFragment.tags;
                Intrinsics.checkNotNull(list4);
                list3.add(list4.get(intValue2));
            }
            if (list3.size() == 0) {
                ToastUtils.showResourceText(R.string.activity_select_one);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            ((AppCompatTextView) selecProfessFragment.requireView().findViewById(R.id.btn_next_work)).setEnabled(false);
            AuthenOzoCommitBean professionBean = new AuthenOzoCommitBean();
            professionBean.setOccupation((OzoTagsItem) list3.get(0));
            professionBean.setStep("3");
            ((LiveAucthenViewModel) selecProfessFragment.mActivity.getViewModel()).commitAuthen(professionBean, new ProfessionSelectedCallback(selecProfessFragment, list3), new ProfessionRequestFailedCallback(selecProfessFragment));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 6:
            // Kind 6 returns the tapped country to the caller of the picker. A null country does
            // nothing except track the click.
            PickActivity.CountryAdapter countryAdapter = (PickActivity.CountryAdapter)owner;
            Country country = (Country) payload ;
            Objects.requireNonNull(countryAdapter);
            if (country != null) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("country", country);
                intent.putExtras(bundle);
                // -1 is Activity.RESULT_OK. The caller reads the country from the extras as a
                // Serializable under the key "country".
                countryAdapter.activity.setResult(-1, intent);
                countryAdapter.activity.finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 7:
            // Kind 7 starts installing the update file. getActivity is null once the fragment is
            // detached, and then the install is skipped without notice.
            OzoUpdateDialogFragment ozoUpdateDialogFragment = (OzoUpdateDialogFragment)owner;
            File file = (File) payload ;
            Intrinsics.checkNotNullParameter(ozoUpdateDialogFragment, "this$0");
            Intrinsics.checkNotNullParameter(file, "$file");
            FragmentActivity activity = ozoUpdateDialogFragment.getActivity();
            if (activity != null) {
                ApkInstaller.install(activity, file);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 8:
            // Kind 8 deletes one entry but refuses when it is the only one, so this path never
            // takes the list from one entry to zero.
            CommonLanAdapter commonLanAdapter = (CommonLanAdapter)owner;
            CommonLanAdapter.CommonLanViewHolder commonLanViewHolder = (CommonLanAdapter.CommonLanViewHolder) payload ;
            Intrinsics.checkNotNullParameter(commonLanAdapter, "this$0");
            Intrinsics.checkNotNullParameter(commonLanViewHolder, "$holder");
            if (commonLanAdapter.getItemCount() == 1) {
                ToastUtils.showResourceText(com.alroto.ozo.libozocommon.R.string.common_keep_last_one);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // getAdapterPosition returns -1 while the holder has no bound position, hence the
            // range check against the current item count.
            if (commonLanViewHolder.getAdapterPosition() > -1 && commonLanViewHolder.getAdapterPosition() < commonLanAdapter.getItemCount()) {
                int adapterPosition = commonLanViewHolder.getAdapterPosition();
                ArrayList<String> arrayList = commonLanAdapter.items;
                if (arrayList != null) {
                    // Removal is by value through remove(Object). With duplicate strings the first
                    // equal entry goes, while notifyItemRemoved names the tapped position.
                    arrayList.remove(arrayList.get(adapterPosition));
                }
                commonLanAdapter.notifyItemRemoved(adapterPosition);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 9:
            // Kind 9 opens the settings screen for the wallet's method: 1 opens TngSetActivity and
            // 2 opens GcashSetActivity. Any other method does nothing.
            PayWalletBean payWalletBean = (PayWalletBean)owner;
            MainOzoActivity mainOzoActivity = (MainOzoActivity) payload ;
            Intrinsics.checkNotNullParameter(mainOzoActivity, "this$0");
            if (payWalletBean.getMethod() == 1) {
                Activity currentActivity = mainOzoActivity.getCurrentActivity();
                // The screen is started only when the current activity's class name differs from
                // the given string. A null current activity counts as different.
                if (!Intrinsics.areEqual(currentActivity != null ? currentActivity.getClass().getName() : null, "com.ts.bj.module.main.activity.TngSetActivity")) {
                    mainOzoActivity.startActivity(new Intent(mainOzoActivity.getCurrentActivity(), TngSetActivity.class));
                }
            } else if (payWalletBean.getMethod() == 2) {
                Activity currentActivity2 = mainOzoActivity.getCurrentActivity();
                if (!Intrinsics.areEqual(currentActivity2 != null ? currentActivity2.getClass().getName() : null, "com.ts.bj.module.main.activity.GcashSetActivity")) {
                    mainOzoActivity.startActivity(new Intent(mainOzoActivity.getCurrentActivity(), GcashSetActivity.class));
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 10:
            // Kind 10 submits the comment-button request for the study item. The female uid is
            // sent as from_uid and the male uid as to_uid.
            OzoStudyDetailActivity ozoStudyDetailActivity = (OzoStudyDetailActivity)owner;
            CommentTipDialog commentTipDialog = (CommentTipDialog) payload ;
            Intrinsics.checkNotNullParameter(ozoStudyDetailActivity, "this$0");
            Intrinsics.checkNotNullParameter(commentTipDialog, "this$1");
            StudyItemBean studyItemBean = ozoStudyDetailActivity.getStudyItem();
            // Without a study item no request is made, but the dialog is still dismissed.
            if (studyItemBean != null) {
                OzoStudyViewModel ozoStudyViewModel = (OzoStudyViewModel) ozoStudyDetailActivity.getViewModel();
                String female_uid = studyItemBean.getFemale_uid();
                String male_uid = studyItemBean.getMale_uid();
                Intrinsics.checkNotNullParameter(female_uid, "from_uid");
                Intrinsics.checkNotNullParameter(male_uid, "to_uid");
                Retrofit retrofit = RetrofitHolder.retrofit;
                // A missing shared Retrofit instance throws here, before the dismiss call, so the
                // dialog stays open.
                if (retrofit == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                ozoStudyViewModel.requestShowFailed(ozoStudyViewModel.applyIoMain(retrofit.create(OzoApi.class).submitCommentButton(female_uid, male_uid)), new CommentButtonSuccess(ozoStudyViewModel));
            }
            commentTipDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 11:
            // Kind 11 adds a payment wallet from the typed account with method "1". That is the
            // same method value kind 9 routes to TngSetActivity.
            TngSetActivity tngSetActivity = (TngSetActivity)owner;
            TngCheckDialog tngCheckDialog = (TngCheckDialog) payload ;
            Intrinsics.checkNotNullParameter(tngSetActivity, "this$0");
            Intrinsics.checkNotNullParameter(tngCheckDialog, "this$1");
            TngSetViewModel tngSetViewModel = (TngSetViewModel) tngSetActivity.getViewModel();
            AppCompatEditText appCompatEditText = tngSetActivity.accountEdit;
            // If accountEdit is null, String.valueOf turns the null into the text "null", and that
            // text is sent as the account.
            String valueOf = String.valueOf(appCompatEditText != null ? appCompatEditText.getText() : null);
            // LinkedHashMap keeps the fields in insertion order: account, then method.
            Map<String, String> map = new LinkedHashMap<>();
            map.put("account", valueOf);
            map.put("method", "1");
            Retrofit tngRetrofit = RetrofitHolder.retrofit;
            if (tngRetrofit == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // The call is wrapped by applyLoading and passed to request with the success callback
            // and the shared error callback. The check dialog is dismissed right after request
            // returns.
            tngSetViewModel.request(tngSetViewModel.applyLoading(tngRetrofit.create(OzoApi.class).addPaymentWallet(map)), new AddTngSuccessCallback(tngSetViewModel), AddTngErrorCallback.INSTANCE);
            tngCheckDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 12:
            // Kind 12 flips both the row's checkbox and the bean's select flag. Each is negated on
            // its own, so they stay equal only if they were equal before the tap.
            SayHiAdapter.SayHiViewHolder sayHiViewHolder = (SayHiAdapter.SayHiViewHolder)owner;
            OzoSayHiStartBean ozoSayHiStartBean = (OzoSayHiStartBean) payload ;
            Intrinsics.checkNotNullParameter(sayHiViewHolder, "$holder");
            Intrinsics.checkNotNullParameter(ozoSayHiStartBean, "$bean");
            CheckBox checkBox = sayHiViewHolder.checkbox;
            checkBox.setChecked(!checkBox.isChecked());
            ozoSayHiStartBean.setSelect(!ozoSayHiStartBean.getSelect());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 13:
            // Kind 13 closes the report dialog, then opens a block dialog built from the chat
            // activity and its context.
            ReportDialog reportDialog = (ReportDialog)owner;
            ChatOzoActivity chatOzoActivity = (ChatOzoActivity) payload ;
            Intrinsics.checkNotNullParameter(reportDialog, "this$0");
            Intrinsics.checkNotNullParameter(chatOzoActivity, "this$1");
            reportDialog.dismiss();
            new BlockDialog(chatOzoActivity, chatOzoActivity.getMContext()).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 14:
            // Kind 14 reads the count shown in headerTextView. If it is above zero and anchorUid
            // is set, it sends openFlow with that count. The text must parse as an int: a null
            // view yields "null", and that, "" or "3a" throws NumberFormatException before the
            // dialog is dismissed.
            OzoChatFragment ozoChatFragment = (OzoChatFragment)owner;
            OpenFlowDialog openFlowDialog = (OpenFlowDialog) payload ;
            Intrinsics.checkNotNullParameter(ozoChatFragment, "this$0");
            Intrinsics.checkNotNullParameter(openFlowDialog, "this$1");
            AppCompatTextView appCompatTextView = ozoChatFragment.headerTextView;
            Integer.parseInt(String.valueOf(appCompatTextView != null ? appCompatTextView.getText() : null));
            AppCompatTextView appCompatTextView2 = ozoChatFragment.headerTextView;
            // For example, text "3" sends openFlow(anchorUid, 3). Text "0" or "-2" skips the
            // request and only closes the dialog.
            if (Integer.parseInt(String.valueOf(appCompatTextView2 != null ? appCompatTextView2.getText() : null)) > 0) {
                String anchorUid = ozoChatFragment.anchorUid;
                if (anchorUid != null) {
                    OzoBaseVM ozoBaseVM = ozoChatFragment.mViewModel;
                    // An unset mViewModel throws through
                    // throwUninitializedPropertyAccessException, so the throw null after it is
                    // never reached.
                    if (ozoBaseVM == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    AppCompatTextView appCompatTextView3 = ozoChatFragment.headerTextView;
                    int parseInt2 = Integer.parseInt(String.valueOf(appCompatTextView3 != null ? appCompatTextView3.getText() : null));
                    Retrofit flowRetrofit = RetrofitHolder.retrofit;
                    if (flowRetrofit == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    ozoBaseVM.requestShowFailed(ozoBaseVM.applyIoMain(flowRetrofit.create(OzoApi.class).openFlow(anchorUid, parseInt2)), OzoChatFragmentViewModel.OpenFlowClickSuccess.INSTANCE);
                }
            }
            openFlowDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 15:
            // Kind 15 reports the wheel value at startPos to the listener, then closes the dialog.
            // With wheelList [1, 3, 7] and startPos 1, onWheelSelected(3) is called. A startPos
            // outside the list throws IndexOutOfBoundsException, and the dialog stays open.
            DayPickerDialog dayPickerDialog = (DayPickerDialog)owner;
            ArrayList arrayList2 = (ArrayList) payload ;
            Intrinsics.checkNotNullParameter(dayPickerDialog, "this$0");
            Intrinsics.checkNotNullParameter(arrayList2, "$wheelList");
            DayPickerDialog.OnWheelSelectedListener onWheelSelectedListener = dayPickerDialog.onWheelSelectedListener;
            Object obj = arrayList2.get(dayPickerDialog.startPos);
            Intrinsics.checkNotNullExpressionValue(obj, "wheelList[startPos]");
            onWheelSelectedListener.onWheelSelected(((Number) obj).intValue());
            dayPickerDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 16:
            // Kind 16 closes the photo dialog if it is showing, then passes the same clicked view
            // to the wrapped listener, so that listener always runs after the dismissal.
            OzoProfilePhotoDialog ozoProfilePhotoDialog = (OzoProfilePhotoDialog)owner;
            View.OnClickListener onClickListener = (View.OnClickListener) payload ;
            Intrinsics.checkNotNullParameter(ozoProfilePhotoDialog, "this$0");
            Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
            if (ozoProfilePhotoDialog.isShowing()) {
                ozoProfilePhotoDialog.dismiss();
            }
            onClickListener.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        case 17:
            // Kind 17 toggles voice playback of voiceUri. isPlaying is flipped in both branches,
            // so it follows the last tap rather than what the player reports.
            OzoEditorFragment ozoEditorFragment = (OzoEditorFragment)owner;
            AnimationDrawable animationDrawable = (AnimationDrawable) payload ;
            Intrinsics.checkNotNullParameter(ozoEditorFragment, "this$0");
            Intrinsics.checkNotNullParameter(animationDrawable, "$animationDrawable");
            // To start, it puts the animation into the voice_play image when that view exists and
            // starts the animation. It then begins playback with a VoicePlayListener that holds
            // the drawable and the fragment.
            if (!ozoEditorFragment.isPlaying) {
                AppCompatImageView appCompatImageView = (AppCompatImageView)ozoEditorFragment.requireView().findViewById(com.alroto.ozo.module.main.R.id.voice_play);
                if (appCompatImageView != null) {
                    appCompatImageView.setImageDrawable(animationDrawable);
                }
                animationDrawable.start();
                AudioPlayManager.getInstance().startPlay(ozoEditorFragment.requireContext(), Uri.parse(ozoEditorFragment.voiceUri), false, new VoicePlayListener(animationDrawable, ozoEditorFragment));
            } else if (AudioPlayManager.getInstance().isPlaying()) {
                AudioPlayManager.getInstance().stopPlay();
            }
            ozoEditorFragment.isPlaying = !ozoEditorFragment.isPlaying;
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        default:
            // Kind 18, and any unmatched value, hands the click to the provider's own dispatcher
            // built from the message and the TextView. No tracking call is made in this branch.
            new OzoCustomSysNoticeAnchorProvider.ClickDispatcher((OzoCustomSystemNoticeAnchorMessage) owner, (TextView) payload).onClick(view);
            return;
        }
    }

    /**
     * Constructors are not declared in kind order; for example, kind 9 sits between 5 and 6. The
     * value written in each body, not the constructor's position, decides the branch. Kind 0 pairs
     * the bind activity with the view its popup drops down from.
     */
    public ClickDispatcher(BindPixForBrActivity owner, View payload) {
        this.kind = 0;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 1: the dialog is closed unless the picture activity is finishing.
     */
    public ClickDispatcher(PictureBaseActivity owner, PictureCustomDialog payload) {
        this.kind = 1;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 2: the same pairing for the external preview screen.
     */
    public ClickDispatcher(PictureExternalPreviewActivity owner, PictureCustomDialog payload) {
        this.kind = 2;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 3: the dialog is closed, followed by a trip to the app settings screen.
     */
    public ClickDispatcher(PictureSelectorActivity owner, PictureCustomDialog payload) {
        this.kind = 3;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 4: the list is held by this listener, so every tap appends to the same list.
     */
    public ClickDispatcher(SelecEducationFragment owner, ArrayList payload) {
        this.kind = 4;
        this.owner = owner;
        this.payload = payload;
    }
    
    /**
     * Kind 5: a held list that collects profession tags and is appended to like kind 4.
     */
    public ClickDispatcher(SelecProfessFragment owner, ArrayList payload) {
        this.kind = 5;
        this.owner = owner;
        this.payload = payload;
    }
    
    /**
     * Kind 9: the wallet bean is the owner and the activity is the payload, the reverse of most
     * kinds, where the screen is the owner.
     */
    public ClickDispatcher(PayWalletBean owner, MainOzoActivity payload) {
        this.kind = 9;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 6: the country may be null, which makes the click do nothing but track.
     */
    public ClickDispatcher(PickActivity.CountryAdapter owner, Country payload) {
        this.kind = 6;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 7: the file handed to the installer when the activity is still attached.
     */
    public ClickDispatcher(OzoUpdateDialogFragment owner, File payload) {
        this.kind = 7;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 10: the comment dialog is dismissed after the request is started.
     */
    public ClickDispatcher(OzoStudyDetailActivity owner, CommentTipDialog payload) {
        this.kind = 10;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 11: the check dialog is dismissed after the wallet request is started.
     */
    public ClickDispatcher(TngSetActivity owner, TngCheckDialog payload) {
        this.kind = 11;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 14: the flow dialog is dismissed after the count check and any request.
     */
    public ClickDispatcher(OzoChatFragment owner, OpenFlowDialog payload) {
        this.kind = 14;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 16: the listener runs after the photo dialog closes.
     */
    public ClickDispatcher(OzoProfilePhotoDialog owner, View.OnClickListener payload) {
        this.kind = 16;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 17: the drawable is shared by every tap of this listener, so repeated plays restart the
     * same animation.
     */
    public ClickDispatcher(OzoEditorFragment owner, AnimationDrawable payload) {
        this.kind = 17;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 18 is the only value any constructor gives the default branch.
     */
    public ClickDispatcher(OzoCustomSystemNoticeAnchorMessage owner, TextView payload) {
        this.kind = 18;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 12: the holder's checkbox and the bean's flag are toggled together.
     */
    public ClickDispatcher(SayHiAdapter.SayHiViewHolder owner, OzoSayHiStartBean payload) {
        this.kind = 12;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 13: the report dialog is closed before the block dialog opens.
     */
    public ClickDispatcher(ReportDialog owner, ChatOzoActivity payload) {
        this.kind = 13;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 15: the wheel values are indexed by the dialog's startPos.
     */
    public ClickDispatcher(DayPickerDialog owner, ArrayList payload) {
        this.kind = 15;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 8: the holder gives the position to remove from the adapter's items.
     */
    public ClickDispatcher(CommonLanAdapter owner, CommonLanAdapter.CommonLanViewHolder payload) {
        this.kind = 8;
        this.owner = owner;
        this.payload = payload;
    }
}
