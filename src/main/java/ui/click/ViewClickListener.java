/*
 * Routes clicks from thirty different screens, dialogs and widgets through one
 * View.OnClickListener, so each caller gets its own behaviour without defining a separate listener
 * class. Each constructor stores its argument in target and sets kind to a fixed number from 0 to
 * 29. onClick branches on kind, casts target back to the matching type, and runs that screen's
 * action. Actions include validating and submitting profile fields to the view model, dismissing
 * or finishing the owner, stepping back in multi-step flows, or posting a selected gift. Every
 * path ends by reporting the click to the analytics auto-track helper.
 */
package ui.click;

import android.view.View;
import android.widget.Toast;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.update.UploadEducationFragment;
import com.alroto.live.module.liveauthen.update.UploadHeightFragment;
import com.alroto.live.module.liveauthen.update.UploadLanguageFragment;
import com.alroto.live.module.liveauthen.update.UploadPhotoFragment;
import com.alroto.live.module.liveauthen.update.UploadProfessFragment;
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel;
import com.alroto.ozo.libozocommon.base.WebOzoActivity;
import com.alroto.ozo.libozocommon.bean.gift.OzoGiftBean;
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem;
import com.alroto.ozo.libozocommon.dialog.OzoMatchCloseImTipDialog;
import com.alroto.ozo.libozocommon.dialog.OzoMatchingRefusedDialog;
import com.alroto.ozo.libozocommon.dialog.OzoMatchingStopDialog;
import com.alroto.ozo.libozocommon.dialog.OzoSayHiMatchingDialog;
import com.alroto.ozo.libozocommon.dialog.OzoVideoCallTipDialog;
import com.alroto.ozo.libozocommon.pay.OzoRechargeMethodFragment;
import com.alroto.ozo.libozocommon.pay.google.OzoGooglePayHelper;
import com.alroto.ozo.libozocommon.pay.payermax.OPWebActivity;
import com.alroto.ozo.libozocommon.utils.BitmapPictureActivity;
import com.alroto.ozo.libozocommon.widget.gift.OzoGiftPluginBoard;
import com.alroto.ozo.module.agora.ui.dialog.OzoVideoChargeDialog;
import com.alroto.ozo.module.login.LoginWithTokenOzoActivity;
import com.alroto.ozo.module.login.LoginWithTokenLoginRequestCallback;
import com.alroto.ozo.module.login.RegifterInfoOzoActivity;
import com.alroto.ozo.module.login.UserPhoneLoginOzoActivity;
import com.alroto.ozo.module.login.fragment.OzoGenderFragment;
import com.alroto.ozo.module.main.activity.AgentAwardActivity;
import com.alroto.ozo.module.main.activity.AgentSalaryAwardActivity;
import com.alroto.ozo.module.main.activity.BindManageActivity;
import com.alroto.ozo.module.main.activity.BlockOzoActivity;
import com.zallevio.lib.im.IMOzoHelper;
import com.zallevio.lib.im.db.OzoIMDbHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.CounterState;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import app.main.ui.GcashCheckDialog;
import app.main.ui.GroupAddUserDialog;

import com.alroto.ozo.libozocommon.im.manager.ImManagerDialog;

import app.callback.TipCallback;

import kotlin.collections.EmptySet;

import app.ui.dialog.BottomDialog;
import app.ui.dialog.TipDialog;

/**
 * Both fields are final and set only in the constructors below, so kind always matches the runtime
 * type of target and the casts in onClick cannot see a mismatched pair.
 */
public final class ViewClickListener implements View.OnClickListener {
    // selects which of the target types below this listener was created for
    public final int kind;
    /**
     * The screen, dialog or adapter the click acts on, held as Object and cast in onClick
     * according to kind; the listener keeps a strong reference to it for as long as the view holds
     * the listener.
     */
    public final Object target;

    /**
     * Each constructor takes one concrete owner type and assigns it a distinct kind number, from 0
     * here up to 29 for the group-add dialog; adding a type means adding a constructor with an
     * unused number and a matching branch in onClick.
     */
    public ViewClickListener(UploadEducationFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public ViewClickListener(UploadHeightFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public ViewClickListener(UploadLanguageFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public ViewClickListener(UploadPhotoFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    public ViewClickListener(UploadProfessFragment fragment) {
        this.kind = 4;
        this.target = fragment;
    }

    public ViewClickListener(WebOzoActivity activity) {
        this.kind = 5;
        this.target = activity;
    }

    public ViewClickListener(BottomDialog dialog) {
        this.kind = 6;
        this.target = dialog;
    }

    public ViewClickListener(OzoMatchCloseImTipDialog dialog) {
        this.kind = 7;
        this.target = dialog;
    }

    public ViewClickListener(OzoMatchingRefusedDialog dialog) {
        this.kind = 8;
        this.target = dialog;
    }

    public ViewClickListener(OzoMatchingStopDialog dialog) {
        this.kind = 9;
        this.target = dialog;
    }

    public ViewClickListener(OzoSayHiMatchingDialog dialog) {
        this.kind = 10;
        this.target = dialog;
    }

    public ViewClickListener(OzoVideoCallTipDialog dialog) {
        this.kind = 11;
        this.target = dialog;
    }

    public ViewClickListener(BitmapPictureActivity activity) {
        this.kind = 12;
        this.target = activity;
    }

    public ViewClickListener(ImManagerDialog dialog) {
        this.kind = 13;
        this.target = dialog;
    }

    public ViewClickListener(OzoRechargeMethodFragment dialog) {
        this.kind = 14;
        this.target = dialog;
    }

    public ViewClickListener(OzoGooglePayHelper.ContinueDialog dialog) {
        this.kind = 15;
        this.target = dialog;
    }

    public ViewClickListener(OPWebActivity activity) {
        this.kind = 16;
        this.target = activity;
    }

    public ViewClickListener(BitmapPictureActivity.PictureAdapter adapter) {
        this.kind = 17;
        this.target = adapter;
    }

    public ViewClickListener(OzoGiftPluginBoard board) {
        this.kind = 18;
        this.target = board;
    }

    public ViewClickListener(OzoVideoChargeDialog dialog) {
        this.kind = 19;
        this.target = dialog;
    }

    public ViewClickListener(LoginWithTokenOzoActivity activity) {
        this.kind = 20;
        this.target = activity;
    }

    public ViewClickListener(RegifterInfoOzoActivity activity) {
        this.kind = 21;
        this.target = activity;
    }

    public ViewClickListener(UserPhoneLoginOzoActivity activity) {
        this.kind = 22;
        this.target = activity;
    }

    public ViewClickListener(OzoGenderFragment fragment) {
        this.kind = 23;
        this.target = fragment;
    }

    public ViewClickListener(AgentAwardActivity activity) {
        this.kind = 24;
        this.target = activity;
    }

    public ViewClickListener(AgentSalaryAwardActivity activity) {
        this.kind = 25;
        this.target = activity;
    }

    public ViewClickListener(BindManageActivity activity) {
        this.kind = 26;
        this.target = activity;
    }

    public ViewClickListener(BlockOzoActivity activity) {
        this.kind = 27;
        this.target = activity;
    }

    public ViewClickListener(GcashCheckDialog dialog) {
        this.kind = 28;
        this.target = dialog;
    }

    public ViewClickListener(GroupAddUserDialog dialog) {
        this.kind = 29;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        // selectedList is shared by the three tag-selection branches (kinds 0, 2 and 4), and i2
        // serves only as the accept or ignore flag for the gift board's repeated-click check,
        // starting at 1 to mean accept.
        Set selectedList;
        String format;
        // The chain uses negated tests, so kinds 0, 2, 10, 12 and 17 are handled in the else arms
        // further down rather than in numeric order; a new kind must be placed where none of these
        // inequality tests catches it first.
        int i = this.kind;
        int i2 = 1;
        if (i != 0) {
            if (i == 1) {
                UploadHeightFragment uploadHeightFragment = (UploadHeightFragment) this.target;
                LiveAucthenViewModel liveAucthenViewModel = (LiveAucthenViewModel) uploadHeightFragment.viewModel;
                TextView textView = uploadHeightFragment.heightText;
                // The height text is parsed as a float, multiplied by ten and truncated to an int,
                // so "172.5" becomes 1725 and "170" becomes 1700; a non-numeric or null text makes
                // Float.parseFloat throw before anything is sent.
                int parseFloat = (int) (Float.parseFloat(String.valueOf(textView != null ? textView.getText() : null)) * 10.0f);
                TextView textView2 = uploadHeightFragment.nextButton;
                if (textView2 != null) {
                    // The next button is disabled before the update is requested, so another tap
                    // cannot send the same height again; nothing in this listener turns it back
                    // on.
                    textView2.setEnabled(false);
                }
                LiveAucthenViewModel liveAucthenViewModel2 = (LiveAucthenViewModel) uploadHeightFragment.viewModel;
                if (liveAucthenViewModel2 != null) {
                    // updateAuthInfo takes six positional values and the branches fill one slot
                    // each: photos first, languages third, profession fourth, education fifth and
                    // height sixth as a long, with null for the rest.
                    liveAucthenViewModel2.updateAuthInfo(null, null, null, null, null, (long) parseFloat);
                }
            } else if (i != 2) {
                if (i == 3) {
                    UploadPhotoFragment uploadPhotoFragment = (UploadPhotoFragment) this.target;
                    // At least five photos are required, because size() > 4 fails at four or fewer
                    // and a resource toast is shown instead, leaving the button enabled.
                    if (uploadPhotoFragment.photos.size() > 4) {
                        TextView textView3 = uploadPhotoFragment.nextButton;
                        if (textView3 != null) {
                            textView3.setEnabled(false);
                        }
                        LiveAucthenViewModel liveAucthenViewModel3 = (LiveAucthenViewModel) uploadPhotoFragment.viewModel;
                        if (liveAucthenViewModel3 != null) {
                            liveAucthenViewModel3.updateAuthInfo(uploadPhotoFragment.photos, null, null, null, null, null);
                        }
                    } else {
                        ToastUtils.showResourceText(R.string.select_last_photo);
                    }
                } else if (i == 4) {
                    UploadProfessFragment uploadProfessFragment = (UploadProfessFragment) this.target;
                    // Selected tag positions are turned into OzoTagsItem objects from the
                    // professions list; a null layout or a null selection falls back to the empty
                    // set, which leads to the "select one" toast.
                    ArrayList arrayList = new ArrayList();
                    TagFlowLayout tagFlowLayout = uploadProfessFragment.tagLayout;
                    if (tagFlowLayout == null || (selectedList = tagFlowLayout.getSelectedList()) == null) {
                        selectedList = EmptySet.INSTANCE;
                    }
                    // Each selected position is used as an index into professions, so it must lie
                    // within that list or List.get throws; a null professions list adds nothing
                    // and produces the toast.
                    for (Object number : selectedList) {
                        int intValue = ((Number) number).intValue();
                        List<OzoTagsItem> list3 = uploadProfessFragment.professions;
                        if (list3 != null) {
                            OzoTagsItem ozoTagsItem = list3.get(intValue);
                            if (ozoTagsItem != null) {
                                arrayList.add(ozoTagsItem);
                            }
                        }
                    }
                    if (arrayList.size() == 0) {
                        ToastUtils.showResourceText(R.string.activity_select_one);
                    } else {
                        TextView textView4 = uploadProfessFragment.saveButton;
                        if (textView4 != null) {
                            textView4.setEnabled(false);
                        }
                        LiveAucthenViewModel liveAucthenViewModel4 = (LiveAucthenViewModel) uploadProfessFragment.viewModel;
                        if (liveAucthenViewModel4 != null) {
                            // Only the first collected item is submitted, so with several selected
                            // tags the choice follows the selection set's iteration order.
                            liveAucthenViewModel4.updateAuthInfo(null, null, null, (OzoTagsItem) arrayList.get(0), null, null);
                        }
                    }
                } else if (i == 5) {
                    WebOzoActivity webOzoActivity = (WebOzoActivity) this.target;
                    // Kinds 5, 16, 19 and 27 close their owner with supportFinishAfterTransition,
                    // while kinds 24 to 26 call plain finish.
                    webOzoActivity.supportFinishAfterTransition();
                } else if (i == 6) {
                    BottomDialog bottomDialog = (BottomDialog) this.target;
                    bottomDialog.dismiss();
                } else if (i == 7) {
                    OzoMatchCloseImTipDialog ozoMatchCloseImTipDialog = (OzoMatchCloseImTipDialog) this.target;
                    ozoMatchCloseImTipDialog.dismiss();
                } else if (i == 8) {
                    OzoMatchingRefusedDialog ozoMatchingRefusedDialog = (OzoMatchingRefusedDialog) this.target;
                    // The OK button is disabled before dismissal, so a fast second tap reaching
                    // the same view cannot act on it again.
                    TextView textView5 = ozoMatchingRefusedDialog.okButton;
                    if (textView5 != null) {
                        textView5.setEnabled(false);
                    }
                    ozoMatchingRefusedDialog.dismiss();
                } else if (i == 9) {
                    OzoMatchingStopDialog ozoMatchingStopDialog = (OzoMatchingStopDialog) this.target;
                    ozoMatchingStopDialog.dismiss();
                } else if (i != 10) {
                    if (i == 11) {
                        OzoVideoCallTipDialog ozoVideoCallTipDialog = (OzoVideoCallTipDialog) this.target;
                        // The callback runs before the dialog is dismissed, and dismissal happens
                        // only when a listener is set; with a null listener the click leaves the
                        // dialog open.
                        TipCallback tipCallback = ozoVideoCallTipDialog.listener;
                        if (tipCallback != null) {
                            tipCallback.onConfirm();
                            ozoVideoCallTipDialog.dismiss();
                        }
                    } else if (i != 12) {
                        if (i == 13) {
                            ImManagerDialog imManagerDialog = (ImManagerDialog) this.target;
                            imManagerDialog.dismiss();
                        } else if (i == 14) {
                            OzoRechargeMethodFragment ozoRechargeMethodFragment = (OzoRechargeMethodFragment) this.target;
                            ozoRechargeMethodFragment.dismiss();
                        } else if (i == 15) {
                            OzoGooglePayHelper.ContinueDialog payDialog = (OzoGooglePayHelper.ContinueDialog) this.target;
                            payDialog.dismiss();
                        } else if (i == 16) {
                            OPWebActivity oPWebActivity = (OPWebActivity) this.target;
                            oPWebActivity.supportFinishAfterTransition();
                        } else if (i != 17) {
                            if (i == 18) {
                                OzoGiftPluginBoard ozoGiftPluginBoard = (OzoGiftPluginBoard) this.target;
                                // ignore a repeated click on the same view within one second
                                if (!(view.getId() == CounterState.clickCount && System.currentTimeMillis() - CounterState.lastClickTime <= 1000)) {
                                    CounterState.clickCount = view.getId();
                                    CounterState.lastClickTime = System.currentTimeMillis();
                                } else {
                                    i2 = 0;
                                }
                                if (i2 != 0) {
                                    List<OzoGiftBean> list4 = ozoGiftPluginBoard.getGifts();
                                    if (list4 != null && !list4.isEmpty()) {
                                        // A gift is posted only when the list is non-empty and
                                        // selectedIndex lies in [0, size); a negative index, such
                                        // as no selection, or one past the end posts nothing.
                                        int i18 = ozoGiftPluginBoard.selectedIndex;
                                        if (i18 >= 0) {
                                            List<OzoGiftBean> list5 = ozoGiftPluginBoard.getGifts();
                                            if (i18 < (list5 != null ? list5.size() : 0)) {
                                                List<OzoGiftBean> list8 = ozoGiftPluginBoard.getGifts();
                                                // The selected gift is posted to selectedGift;
                                                // with a non-empty list and an in-range index the
                                                // value passed is never null.
                                                ozoGiftPluginBoard.selectedGift.postValue(list8 != null ? list8.get(ozoGiftPluginBoard.selectedIndex) : null);
                                            }
                                        }
                                    }
                                }
                            } else if (i == 19) {
                                OzoVideoChargeDialog ozoVideoChargeDialog = (OzoVideoChargeDialog) this.target;
                                ozoVideoChargeDialog.supportFinishAfterTransition();
                            } else if (i == 20) {
                                LoginWithTokenOzoActivity loginWithTokenOzoActivity = (LoginWithTokenOzoActivity) this.target;
                                // Both fields are looked up by id on every click and cast to
                                // EditText, so the layout must contain uidEt and phoneEt as
                                // EditText views.
                                CharSequence text = ((EditText) loginWithTokenOzoActivity.findViewById(com.alroto.ozo.module.login.R.id.uidEt)).getText();
                                CharSequence text2 = ((EditText) loginWithTokenOzoActivity.findViewById(com.alroto.ozo.module.login.R.id.phoneEt)).getText();
                                // The UID is checked first, then the token; each empty field shows
                                // its own short toast and skips the login.
                                if (text.length() == 0) {
                                    ToastUtils.showText("请输入用户 UID", Toast.LENGTH_SHORT);
                                } else {
                                    if (!(text2.length() == 0)) {
                                        // The local IM database is opened under the entered UID
                                        // before the connection starts, so the callback can rely
                                        // on it being open; the token is passed as the second
                                        // connect argument with an empty string first.
                                        OzoIMDbHelper.getInstance().openDatabase(loginWithTokenOzoActivity, text.toString());
                                        IMOzoHelper.getInstance().connect("", text2.toString(), LoginWithTokenLoginRequestCallback.INSTANCE);
                                    } else {
                                        ToastUtils.showText("请输入用户 TOKEN", Toast.LENGTH_SHORT);
                                    }
                                }
                                // The keyboard is hidden on every outcome of this branch,
                                // including both validation toasts.
                                loginWithTokenOzoActivity.hideKeyboard();
                            } else if (i == 21) {
                                RegifterInfoOzoActivity regifterInfoOzoActivity = (RegifterInfoOzoActivity) this.target;
                                regifterInfoOzoActivity.goToPreviousStep();
                            } else if (i == 22) {
                                UserPhoneLoginOzoActivity userPhoneLoginOzoActivity = (UserPhoneLoginOzoActivity) this.target;
                                // The back control walks the phone login flow backwards: at step 0
                                // the activity closes, otherwise step is decremented and that step
                                // is shown, so from step 2 the user lands on step 1.
                                if (userPhoneLoginOzoActivity.step == 0) {
                                    userPhoneLoginOzoActivity.supportFinishAfterTransition();
                                } else {
                                    int i23 = userPhoneLoginOzoActivity.step - 1;
                                    userPhoneLoginOzoActivity.step = i23;
                                    userPhoneLoginOzoActivity.showStep(i23);
                                }
                            } else if (i == 23) {
                                OzoGenderFragment ozoGenderFragment = (OzoGenderFragment) this.target;
                                int i25 = ozoGenderFragment.selectedGender;
                                // select_gender_title is used as a format string with one
                                // placeholder, filled with the localized male or female label
                                // wrapped in a font tag with a fixed colour.
                                if (i25 == 1) {
                                    String string = ozoGenderFragment.getString(com.alroto.ozo.module.login.R.string.select_gender_title);
                                    format = String.format(string, Arrays.copyOf(new Object[]{"<font color=\"#FBD74A\">" + ozoGenderFragment.getString(com.alroto.ozo.module.login.R.string.male) + "</font>"}, 1));
                                } else if (i25 != 2) {
                                    // Any selectedGender other than 1 or 2 yields empty content,
                                    // yet the dialog below is still shown.
                                    format = "";
                                } else {
                                    String string2 = ozoGenderFragment.getString(com.alroto.ozo.module.login.R.string.select_gender_title);
                                    format = String.format(string2, Arrays.copyOf(new Object[]{"<font color=\"#FBD74A\">" + ozoGenderFragment.getString(com.alroto.ozo.module.login.R.string.female) + "</font>"}, 1));
                                }
                                // genderAdapter is typed as a TipDialog; its content is set before
                                // show() so the dialog opens with the current choice, and a null
                                // field skips both calls.
                                TipDialog tipDialog = ozoGenderFragment.genderAdapter;
                                if (tipDialog != null) {
                                    tipDialog.setContent(format);
                                }
                                TipDialog tipDialog2 = ozoGenderFragment.genderAdapter;
                                if (tipDialog2 != null) {
                                    tipDialog2.show();
                                }
                            } else if (i == 24) {
                                AgentAwardActivity agentAwardActivity = (AgentAwardActivity) this.target;
                                agentAwardActivity.finish();
                            } else if (i == 25) {
                                AgentSalaryAwardActivity agentSalaryAwardActivity = (AgentSalaryAwardActivity) this.target;
                                agentSalaryAwardActivity.finish();
                            } else if (i == 26) {
                                BindManageActivity bindManageActivity = (BindManageActivity) this.target;
                                bindManageActivity.finish();
                            } else if (i == 27) {
                                BlockOzoActivity blockOzoActivity = (BlockOzoActivity) this.target;
                                blockOzoActivity.supportFinishAfterTransition();
                            } else if (i == 28) {
                                GcashCheckDialog gcashCheckDialog = (GcashCheckDialog) this.target;
                                gcashCheckDialog.dismiss();
                            } else if (i == 29) {
                                GroupAddUserDialog groupAddUserDialog = (GroupAddUserDialog) this.target;
                                groupAddUserDialog.dismiss();
                            }
                        } else {
                            BitmapPictureActivity.PictureAdapter pictureAdapter = (BitmapPictureActivity.PictureAdapter) this.target;
                            Window window = pictureAdapter.activity.getWindow();
                            if (window != null) {
                                // The owning activity's window gets flag bits 2048 set before the
                                // activity finishes; the same sequence is applied directly to the
                                // activity for kind 12 below.
                                window.setFlags(2048, 2048);
                            }
                            pictureAdapter.activity.finish();
                        }
                    } else {
                        BitmapPictureActivity pagerActivity = (BitmapPictureActivity) this.target;
                        Window window2 = pagerActivity.getWindow();
                        if (window2 != null) {
                            window2.setFlags(2048, 2048);
                        }
                        pagerActivity.finish();
                    }
                } else {
                    OzoSayHiMatchingDialog ozoSayHiMatchingDialog = (OzoSayHiMatchingDialog) this.target;
                    ozoSayHiMatchingDialog.dismiss();
                }
            } else {
                UploadLanguageFragment uploadLanguageFragment = (UploadLanguageFragment) this.target;
                ArrayList arrayList2 = new ArrayList();
                TagFlowLayout tagFlowLayout2 = uploadLanguageFragment.tagLayout;
                if (tagFlowLayout2 == null || (selectedList = tagFlowLayout2.getSelectedList()) == null) {
                    selectedList = EmptySet.INSTANCE;
                }
                for (Object number2 : selectedList) {
                    // Same selection-to-items mapping as the profession branch, but against
                    // allLanguages, and here every collected item is submitted as a list rather
                    // than only the first.
                    int intValue2 = ((Number) number2).intValue();
                    List<OzoTagsItem> list6 = uploadLanguageFragment.allLanguages;
                    if (list6 != null) {
                        OzoTagsItem ozoTagsItem2 = list6.get(intValue2);
                        if (ozoTagsItem2 != null) {
                            arrayList2.add(ozoTagsItem2);
                        }
                    }
                }
                if (arrayList2.size() == 0) {
                    ToastUtils.showResourceText(R.string.activity_select_one);
                } else {
                    TextView textView6 = uploadLanguageFragment.saveButton;
                    if (textView6 != null) {
                        textView6.setEnabled(false);
                    }
                    LiveAucthenViewModel liveAucthenViewModel5 = (LiveAucthenViewModel) uploadLanguageFragment.viewModel;
                    if (liveAucthenViewModel5 != null) {
                        liveAucthenViewModel5.updateAuthInfo(null, null, arrayList2, null, null, null);
                    }
                }
            }
        } else {
            UploadEducationFragment uploadEducationFragment = (UploadEducationFragment) this.target;
            ArrayList arrayList3 = new ArrayList();
            TagFlowLayout tagFlowLayout3 = uploadEducationFragment.tagLayout;
            if (tagFlowLayout3 == null || (selectedList = tagFlowLayout3.getSelectedList()) == null) {
                selectedList = EmptySet.INSTANCE;
            }
            for (Object number3 : selectedList) {
                // Positions are looked up in the education tags list; as with profession, only the
                // first collected item is sent, in the fifth updateAuthInfo slot.
                int intValue3 = ((Number) number3).intValue();
                List<OzoTagsItem> list7 = uploadEducationFragment.tags;
                if (list7 != null) {
                    OzoTagsItem ozoTagsItem3 = list7.get(intValue3);
                    if (ozoTagsItem3 != null) {
                        arrayList3.add(ozoTagsItem3);
                    }
                }
            }
            if (arrayList3.size() == 0) {
                ToastUtils.showResourceText(R.string.activity_select_one);
            } else {
                TextView textView7 = uploadEducationFragment.saveButton;
                if (textView7 != null) {
                    textView7.setEnabled(false);
                }
                LiveAucthenViewModel liveAucthenViewModel6 = (LiveAucthenViewModel) uploadEducationFragment.viewModel;
                if (liveAucthenViewModel6 != null) {
                    liveAucthenViewModel6.updateAuthInfo(null, null, null, null, (OzoTagsItem) arrayList3.get(0), null);
                }
            }
        }
        // The click is reported for every kind after its branch finishes, including the paths that
        // only showed a toast or ignored a repeated click, because no branch returns early.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
