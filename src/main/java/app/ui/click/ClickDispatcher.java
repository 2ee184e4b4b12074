/*
 * Routes clicks from many unrelated screens through one View.OnClickListener type. Each
 * constructor overload stores a fixed kind number and two captured objects, and onClick switches
 * on that kind, casts target and extra back to the types that overload took, and runs that
 * screen's action. Most arms do one or more of these: start a request through the shared
 * RetrofitHolder.retrofit with a view model callback, dismiss a dialog, or open a settings screen
 * or route. They then report the click through SensorsDataAutoTrackHelper, while three arms hand
 * the whole click to static helpers instead. Per-instance state is fixed at construction; only the
 * bind-manage arm touches shared static state, in CounterState.
 */
package app.ui.click;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.jalrivio.module.earning.wallet.MyIncomeWalletActivity;
import com.jalrivio.module.earning.wallet.MyIncomeWalletViewModel;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.fragment.SelecLanFragment;
import com.alroto.live.module.liveauthen.fragment.LanguageSelectedCallback;
import com.alroto.live.module.liveauthen.fragment.LanguageRequestFailedCallback;
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel;
import com.alroto.ozo.libozocommon.base.BaseSplashOzoActivity;
import com.alroto.ozo.libozocommon.base.ConnectionErrorRetryHost;
import com.alroto.ozo.libozocommon.base.ConnectionErrorRetryFail;
import com.alroto.ozo.libozocommon.base.BaseSplashOzoViewModel;
import com.alroto.ozo.libozocommon.bean.AnchorWalletDataOzo;
import com.alroto.ozo.libozocommon.bean.FlowClickBean;
import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.libozocommon.bean.authentication.AuthenOzoCommitBean;
import com.alroto.ozo.libozocommon.bean.user.OzoBlockItem;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.module.agora.ui.activity.GroupWaitingActivity;
import com.alroto.ozo.module.main.activity.BindManageActivity;
import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity;
import com.alroto.ozo.module.main.activity.SettOzoActivity;
import com.alroto.ozo.module.main.adapter.OzoBlockAdapter;
import com.alroto.ozo.module.main.chat.ChatOzoActivity;
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment;
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;
import com.alroto.ozo.module.main.detail.OzoMainDetailPageViewModel;
import com.alroto.ozo.module.main.detail.OpenFlowClickCallback;
import com.alroto.ozo.module.main.detail.SetBlockCallback;
import com.alroto.ozo.module.main.dialog.OzoEditTextDialog;
import com.alroto.ozo.module.main.dialog.OzoProfileTagsDialog;
import com.alroto.ozo.module.main.messages.OzoConversationsFragment;
import com.alroto.ozo.module.main.messages.CreateGroupCallback;
import com.alroto.ozo.module.main.messages.OzoConversationsViewModel;
import com.alroto.ozo.module.main.viewmodel.BindManageViewModelBindManage1;
import com.alroto.ozo.module.main.viewmodel.OzoAnchorChatViewModel;
import com.alroto.ozo.module.main.viewmodel.OzoAnchorChatViewModelCommentButton1;
import com.alroto.ozo.module.main.viewmodel.OzoSetViewModel;
import com.alroto.ozo.module.main.viewmodel.SearchResultSuccess;
import com.alroto.ozo.module.main.viewmodel.SearchResultFailure;
import com.zallevio.lib.im.ry.message.ApplyOzoPlatFromMsgProvider;
import com.zallevio.lib.im.ry.message.OzoApplyPlatFromMessage;
import com.zallevio.lib.im.ry.message.OzoReceivePlatFromMsgProvide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.CounterState;
import app.util.SettingsLauncher;
import app.util.ToastUtils;

import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import app.viewmodel.ResultViewModel;
import app.sayhi.DayPickerDialog;
import app.main.ui.AnchorChatTipDialog;
import app.chat.ui.ReportDialog;
import app.messages.sayhi.CreateDialog;
import splash.NetFailedDialog;
import agora.observer.PermissionTipDialog;
import chat.observer.FlowPriceListener;
import main.detailpage.click.BottomReportDialog;
import main.detailpage.click.FlowTipDialog;
import main.detailpage.click.NoChargeTipDialog;
import main.detailpage.click.SetBlockDialog;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import conversation.ChatListAdapter;
import conversation.ConversationItem;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import kotlin.text.StringsKt;
import com.alibaba.android.arouter.launcher.ARouter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Retrofit;

/**
 * One listener instance serves exactly one action, chosen by which constructor built it; the
 * twenty overloads map to kinds 0 through 19, and nothing changes those fields afterwards.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch arm in onClick; every constructor writes a literal here, so it always
     * holds a value from 0 to 19.
     */
    public final int kind;
    /**
     * First captured object; the constructors differ in what goes here, sometimes the host
     * activity or fragment and sometimes the input, dialog or callback, so the cast in each arm
     * must mirror its constructor exactly or onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Second captured object, paired with target under the same per-constructor convention.
     */
    public final Object extra;

    /**
     * Wallet arm: the field is filled with the balance formatted from the activity's view model
     * data.
     */
    public ClickDispatcher(EditText inputView, MyIncomeWalletActivity activity) {
        this.kind = 0;
        this.target = inputView;
        this.extra = activity;
    }

    public ClickDispatcher(PictureCustomCameraActivity activity, PictureCustomDialog dialog) {
        this.kind = 1;
        this.target = activity;
        this.extra = dialog;
    }

    /**
     * The list is not copied or cleared here or in onClick, so indices selected on each click are
     * appended to this same list instance.
     */
    public ClickDispatcher(SelecLanFragment fragment, ArrayList list) {
        this.kind = 2;
        this.target = fragment;
        this.extra = list;
    }

    public ClickDispatcher(BaseSplashOzoActivity activity, NetFailedDialog dialog) {
        this.kind = 3;
        this.target = activity;
        this.extra = dialog;
    }

    public ClickDispatcher(GroupWaitingActivity activity, PermissionTipDialog dialog) {
        this.kind = 4;
        this.target = activity;
        this.extra = dialog;
    }

    /**
     * Here the input is the target and the activity is the extra, the reverse of the dialog
     * overloads that put the activity first.
     */
    public ClickDispatcher(AppCompatEditText input, BindManageActivity activity) {
        this.kind = 5;
        this.target = input;
        this.extra = activity;
    }

    public ClickDispatcher(OzoAnchorChatActivity activity, AnchorChatTipDialog dialog) {
        this.kind = 6;
        this.target = activity;
        this.extra = dialog;
    }

    public ClickDispatcher(AppCompatEditText input, SettOzoActivity activity) {
        this.kind = 7;
        this.target = input;
        this.extra = activity;
    }

    public ClickDispatcher(OzoBlockAdapter adapter, OzoBlockItem item) {
        this.kind = 8;
        this.target = adapter;
        this.extra = item;
    }

    /**
     * Dialog first, activity second; the report arm casts in that order.
     */
    public ClickDispatcher(ReportDialog dialog, ChatOzoActivity activity) {
        this.kind = 9;
        this.target = dialog;
        this.extra = activity;
    }

    public ClickDispatcher(OzoChatFragment fragment, FlowClickBean bean) {
        this.kind = 10;
        this.target = fragment;
        this.extra = bean;
    }

    public ClickDispatcher(MainDetailPageOzoActivity activity, FlowTipDialog dialog) {
        this.kind = 11;
        this.target = activity;
        this.extra = dialog;
    }

    public ClickDispatcher(MainDetailPageOzoActivity activity, BottomReportDialog dialog) {
        this.kind = 12;
        this.target = activity;
        this.extra = dialog;
    }

    /**
     * Same two types as other detail-page overloads but in the opposite order, which is what keeps
     * this overload distinct from the others and its kind at 13.
     */
    public ClickDispatcher(SetBlockDialog dialog, MainDetailPageOzoActivity activity) {
        this.kind = 13;
        this.target = dialog;
        this.extra = activity;
    }

    public ClickDispatcher(OzoEditTextDialog.OnSaveListener listener, OzoEditTextDialog dialog) {
        this.kind = 14;
        this.target = listener;
        this.extra = dialog;
    }

    public ClickDispatcher(OzoProfileTagsDialog.SelectCallback callback, OzoProfileTagsDialog dialog) {
        this.kind = 15;
        this.target = callback;
        this.extra = dialog;
    }

    public ClickDispatcher(OzoConversationsFragment fragment, CreateDialog dialog) {
        this.kind = 16;
        this.target = fragment;
        this.extra = dialog;
    }

    public ClickDispatcher(ConversationItem data, ChatListAdapter adapter) {
        this.kind = 17;
        this.target = data;
        this.extra = adapter;
    }

    public ClickDispatcher(ApplyOzoPlatFromMsgProvider provider, OzoApplyPlatFromMessage message) {
        this.kind = 18;
        this.target = provider;
        this.extra = message;
    }

    /**
     * Kind 19 has no case label of its own; onClick reaches it through the default arm.
     */
    public ClickDispatcher(IViewProviderListener listener, UiMessage message) {
        this.kind = 19;
        this.target = listener;
        this.extra = message;
    }

    @Override
    public final void onClick(View view) {
        // The default arm doubles as the kind 19 handler, so adding a new kind requires an
        // explicit case before default or its clicks would be sent to the message-provider helper.
        switch (this.kind) {
            case 0: {
                EditText inputView = (EditText) this.target;
                MyIncomeWalletActivity activity = (MyIncomeWalletActivity) this.extra;
                // getValue can return null before the view model has published wallet data, which
                // the null check below treats as a zero balance.
                AnchorWalletDataOzo walletData = ((MyIncomeWalletViewModel) activity.getViewModel()).walletData.getValue();
                String balance;
                long cents;
                // The assignment inside the condition reads the balance once; a missing wallet
                // object or a null balance string both fall through to zero cents.
                if (walletData != null && (balance = walletData.getBalance()) != null) {
                    // parseLong throws NumberFormatException on any non-integer string, such as
                    // one containing a decimal point, which would escape the click handler.
                    cents = Long.parseLong(balance);
                } else {
                    cents = 0L;
                }

                // balance is stored in cents; show it as units with two decimals
                long units = cents / 100;
                long ten = 10;
                // Builds the decimal text digit by digit: for 12345 cents, units is 123, the tens
                // digit is 12345/10%10 = 4 and the ones digit is 12345%10 = 5, giving 123.45; for
                // 1205 it gives 12.05 and for 0 it gives 0.00.
                inputView.setText(units + "." + cents / ten % ten + cents % ten);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 1: {
                PictureCustomCameraActivity activity = (PictureCustomCameraActivity) this.target;
                Dialog dialog = (Dialog) this.extra;
                // The dialog is dismissed only while the activity is alive. The app's settings open
                // either way, so the camera permission can be granted there.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }

                // Runs even when the activity is finishing, since the call only needs the activity
                // as a context.
                PermissionChecker.launchAppDetailsSettings(activity);
                // Set after launching settings so the activity can tell, when it comes back to the
                // foreground, that the user was sent there.
                activity.isEnterSetting = true;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 2: {
                SelecLanFragment fragment = (SelecLanFragment) this.target;
                ArrayList list = (ArrayList) this.extra;
                // The tag layout reports selected positions rather than tag values, so each is
                // looked up in the fragment's tags list by index.
                TagFlowLayout tagLayout = fragment.tagLayout;
                for (Object selected : tagLayout.getSelectedList()) {
                    // Positions come back boxed, so they are read through Number before indexing
                    // into tags.
                    int index = ((Number) selected).intValue();
                    List tags = fragment.tags;
                    list.add(tags.get(index));
                }

                // No selection means no request: the user gets a toast and the next button stays
                // enabled.
                if (list.size() == 0) {
                    ToastUtils.showResourceText(R.string.activity_select_one);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    TextView nextButton = fragment.nextButton;
                    // Disabled before the request starts so repeated taps cannot submit twice
                    // while it is in flight; re-enabling is left to the commit callbacks.
                    nextButton.setEnabled(false);
                    LiveAucthenViewModel viewModel = (LiveAucthenViewModel) fragment.getLiveActivity().getViewModel();
                    AuthenOzoCommitBean bean = new AuthenOzoCommitBean();
                    bean.setLanguages(list);
                    // Languages are submitted as step "2" of the authentication commit, and the
                    // success callback also receives the list that was sent.
                    bean.setStep("2");
                    ((LiveAucthenViewModel) fragment.getLiveActivity().getViewModel()).commitAuthen(bean, new LanguageSelectedCallback(fragment, list), new LanguageRequestFailedCallback(fragment));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                break;
            }
            case 3: {
                BaseSplashOzoActivity activity = (BaseSplashOzoActivity) this.target;
                Dialog dialog = (Dialog) this.extra;
                ((BaseSplashOzoViewModel) activity.getViewModel()).loadRequestHost(new ConnectionErrorRetryHost(activity), new ConnectionErrorRetryFail(activity));
                // Dismissed right after the reload is started, without waiting for its outcome.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 4: {
                GroupWaitingActivity activity = (GroupWaitingActivity) this.target;
                Dialog dialog = (Dialog) this.extra;
                // open the vendor-specific permission screen, falling back to the app details page
                int vendor;
                // A Java string switch compares with equals, so the match is exact and
                // case-sensitive; any other manufacturer string, or a different spelling of one of
                // these, takes the generic path.
                switch (Build.MANUFACTURER) {
                    case "Xiaomi":
                        vendor = 0;
                        break;
                    case "LG":
                        vendor = 1;
                        break;
                    case "OPPO":
                        vendor = 2;
                        break;
                    case "Sony":
                        vendor = 3;
                        break;
                    case "Meizu":
                        vendor = 4;
                        break;
                    case "HUAWEI":
                        vendor = 5;
                        break;
                    default:
                        vendor = -1;
                        break;
                }

                Intent intent;
                // Unrecognised manufacturers go straight to the standard application details
                // screen for this package, outside the try block, and a log line is written.
                if (vendor == -1) {
                    intent = new Intent();
                    intent.addFlags(268435456);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                    Log.e("goToSetting", "\u76ee\u524d\u6682\u4e0d\u652f\u6301\u6b64\u7cfb\u7edf");
                } else {
                    // Only one of the six branches below can match, since vendor holds a single
                    // value; they are separate ifs rather than else-ifs, so order does not matter.
                    try {
                        if (vendor == 0) {
                            // Each vendor branch targets a fixed component or action that may not
                            // exist on a given device or system version; starting it then throws,
                            // which the catch below turns into the generic settings fallback.
                            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                            intent.putExtra("extra_pkgname", activity.getPackageName());
                            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"));
                            activity.startActivity(intent);
                        }

                        if (vendor == 1) {
                            intent = new Intent("android.intent.action.MAIN");
                            intent.setFlags(268435456);
                            intent.putExtra("packageName", activity.getPackageName());
                            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$AccessLockSummaryActivity"));
                            activity.startActivity(intent);
                        }

                        if (vendor == 2) {
                            intent = new Intent();
                            intent.setFlags(268435456);
                            intent.putExtra("packageName", activity.getPackageName());
                            intent.setComponent(new ComponentName("com.coloros.securitypermission", "com.coloros.securitypermission.permission.PermissionAppAllPermissionActivity"));
                            activity.startActivity(intent);
                        }

                        if (vendor == 3) {
                            intent = new Intent();
                            intent.setFlags(268435456);
                            intent.putExtra("packageName", activity.getPackageName());
                            intent.setComponent(new ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity"));
                            activity.startActivity(intent);
                        }

                        if (vendor == 4) {
                            intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.putExtra("packageName", activity.getPackageName());
                            activity.startActivity(intent);
                        }

                        if (vendor == 5) {
                            intent = new Intent();
                            intent.setFlags(268435456);
                            // This branch reads the package name from the application info, while
                            // the other branches call getPackageName.
                            intent.putExtra("packageName", activity.getApplicationInfo().packageName);
                            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
                            activity.startActivity(intent);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        SettingsLauncher.openAppSettings(activity);
                    }
                }

                // Reached after both the generic path and the vendor path, including when the
                // fallback ran.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 5: {
                BindManageActivity activity = (BindManageActivity) this.extra;
                AppCompatEditText input = (AppCompatEditText) this.target;
                // ignore repeated clicks on the same view within one second
                boolean accepted;
                // A click passes when it comes from a different view id than the last accepted
                // one, or when more than 1000 ms have passed; for example, a second tap on the
                // same button 400 ms later is dropped. Because CounterState is static, the window
                // is shared with every other user of those fields.
                if (view.getId() != CounterState.clickCount || System.currentTimeMillis() - CounterState.lastClickTime > (long) 1000) {
                    // The id and time are recorded only for accepted clicks, so a burst of
                    // rejected taps does not keep pushing the window forward.
                    CounterState.clickCount = view.getId();
                    CounterState.lastClickTime = System.currentTimeMillis();
                    accepted = true;
                } else {
                    accepted = false;
                }

                if (accepted) {
                    // Rejects input that is blank after trimming or shorter than five characters
                    // by raw length; for example "1234" and "     " both show the toast, while
                    // "12345" proceeds.
                    if (StringsKt.trim(String.valueOf(input.getText())).toString().length() == 0
                            || String.valueOf(input.getText()).length() < 5) {
                        ToastUtils.show(activity.getString(com.alroto.ozo.module.main.R.string.input_sure_uid));
                        // The click is still reported before the early return, so rejected input
                        // is tracked like any other click.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }

                    ResultViewModel viewModel = (ResultViewModel) activity.getViewModel();
                    String uid = String.valueOf(input.getText());
                    Retrofit retrofit = RetrofitHolder.retrofit;
                    // The shared Retrofit instance must be set before any of these arms runs; a
                    // null one throws IllegalStateException out of onClick instead of silently
                    // skipping the request.
                    if (retrofit == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    // applyLoading wraps the bind request before requestShowFailed subscribes it
                    // with the bind-manage callback; the untrimmed text is what gets sent as the
                    // uid.
                    viewModel.requestShowFailed(viewModel.applyLoading(retrofit.create(OzoApi.class).bindMainManage(uid)), new BindManageViewModelBindManage1(viewModel));
                }
                // A click dropped by the one-second check is still reported here, since this call
                // sits outside the accepted branch.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 6: {
                OzoAnchorChatActivity activity = (OzoAnchorChatActivity) this.target;
                Dialog dialog = (Dialog) this.extra;
                OzoAnchorChatViewModel viewModel = (OzoAnchorChatViewModel) activity.getViewModel();
                // The female uid comes from a getter and the male uid from a field of the same
                // activity; both are passed in that order to the comment request.
                String fromUid = activity.getFemalUid();
                String toUid = activity.maleUid;
                Retrofit retrofit = RetrofitHolder.retrofit;
                if (retrofit == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                viewModel.requestShowFailed(viewModel.applyIoMain(retrofit.create(OzoApi.class).submitCommentButton(fromUid, toUid)), new OzoAnchorChatViewModelCommentButton1(viewModel));
                // The tip dialog closes as soon as the request is started, independent of its
                // result.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 7: {
                AppCompatEditText input = (AppCompatEditText) this.target;
                SettOzoActivity activity = (SettOzoActivity) this.extra;
                Editable text = input.getText();
                // A null Editable or an empty keyword does nothing but report the click; no toast
                // is shown in either case.
                if (text != null) {
                    String keyword = text.toString();
                    if (keyword != null && keyword.length() > 0) {
                        // The keyboard is hidden before validation, so it closes whether or not
                        // the search is sent.
                        activity.hideKeyboardOnFocus();
                        // the parity of the second character must match the current user's gender value
                        String digit = keyword.length() > 1 ? keyword.subSequence(1, 2).toString() : "";
                        String gender = OzoAccountManager.getInstance().getGender();
                        // For example "a4b" with gender "1" is sent (4 is even), "a3b" with gender
                        // "2" is sent (3 is odd), while "a4b" with gender "2", "ab" or any other
                        // gender value shows the tip; parseInt is safe here because the character
                        // was checked to be a digit first.
                        if (digit.length() == 1 && Character.isDigit(digit.charAt(0))
                                && (Integer.parseInt(digit) % 2 == 0 && Objects.equals(gender, "1")
                                || Integer.parseInt(digit) % 2 != 0 && Objects.equals(gender, "2"))) {
                            OzoSetViewModel viewModel = (OzoSetViewModel) activity.getViewModel();
                            Retrofit retrofit = RetrofitHolder.retrofit;
                            if (retrofit == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            // The whole keyword, not only the digit, is sent as the user id with
                            // type "2", and the request is tagged with the detail path so the
                            // success and failure callbacks can tell it apart.
                            viewModel.requestWithTag(viewModel.applyLoading(retrofit.create(OzoApi.class).getUserDetail(keyword, "2")), "/users/detail",
                                    new SearchResultSuccess(viewModel),
                                    new SearchResultFailure(viewModel));
                        } else {
                            String tip = activity.getString(com.alroto.ozo.module.main.R.string.main_setting_search_tip);
                            activity.showToast(tip);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 8: {
                OzoBlockAdapter adapter = (OzoBlockAdapter) this.target;
                OzoBlockItem item = (OzoBlockItem) this.extra;
                // The adapter may have no item callback set; then the click is only reported.
                OnItemClickListener listener = adapter.itemCallback;
                if (listener != null) {
                    // The position is looked up at click time from the item object, so it stays
                    // correct after the list has shifted since binding.
                    listener.onItemClick(adapter, view, adapter.getItemPosition(item));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 9: {
                Dialog dialog = (Dialog) this.target;
                ChatOzoActivity activity = (ChatOzoActivity) this.extra;
                // The dialog is closed before navigating, so it is not left on the stack under the
                // report screen.
                dialog.dismiss();
                // The report route gets the chat's target id as the reported uid and a fixed scene
                // id of "3".
                ARouter.getInstance().build("/video/report").withString("uid", activity.targetId).withString("sceneId", "3").navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 10: {
                OzoChatFragment fragment = (OzoChatFragment) this.target;
                FlowClickBean bean = (FlowClickBean) this.extra;
                int day = bean.getDay();
                int price = bean.getPrice();
                FragmentActivity hostActivity = fragment.requireActivity();
                // The price is captured in the listener now, while the current day is handed to
                // the picker as its starting value.
                FlowPriceListener listener = new FlowPriceListener(fragment, price);
                new DayPickerDialog(hostActivity, listener, day).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 11: {
                MainDetailPageOzoActivity activity = (MainDetailPageOzoActivity) this.target;
                Dialog dialog = (Dialog) this.extra;
                RecommendDetail detail = activity.recommendDetail;
                // Without loaded detail data no request is made, but the dialog is still dismissed
                // below.
                if (detail != null) {
                    OzoMainDetailPageViewModel viewModel = (OzoMainDetailPageViewModel) activity.getViewModel();
                    String anchorUid = detail.getUid();
                    Retrofit retrofit = RetrofitHolder.retrofit;
                    if (retrofit == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    // Opens the flow for the anchor shown on the detail page, passing 1 as the
                    // second request argument.
                    viewModel.requestShowFailed(viewModel.applyIoMain(retrofit.create(OzoApi.class).openFlow(anchorUid, 1)),
                            new OpenFlowClickCallback(viewModel));
                }

                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 12: {
                MainDetailPageOzoActivity activity = (MainDetailPageOzoActivity) this.target;
                Dialog dialog = (Dialog) this.extra;
                RecommendDetail detail = activity.recommendDetail;
                // Unlike the flow tip arm, a missing detail here leaves the report dialog open,
                // because the dismiss sits inside this branch.
                if (detail != null) {
                    String uid = detail.getUid();
                    // The nickname is read but its result is discarded; only the uid is passed to
                    // the tip dialog.
                    detail.getNickname();
                    // The tip dialog is shown before the bottom dialog is dismissed, so the two
                    // briefly overlap.
                    new NoChargeTipDialog(activity, "set", uid).show();
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 13: {
                Dialog dialog = (Dialog) this.target;
                MainDetailPageOzoActivity activity = (MainDetailPageOzoActivity) this.extra;
                // The confirmation dialog is dismissed first, so it closes even when there is no
                // uid and no request is made.
                dialog.dismiss();
                String uid = activity.uid;
                if (uid != null) {
                    OzoMainDetailPageViewModel viewModel = (OzoMainDetailPageViewModel) activity.getViewModel();
                    Retrofit retrofit = RetrofitHolder.retrofit;
                    if (retrofit == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    // Sends the detail page's uid with "1" to the blacklist update, under a
                    // loading wrapper, with the block callback handling the result.
                    viewModel.requestShowFailed(viewModel.applyLoading(retrofit.create(OzoApi.class).updateBlackList(uid, "1")),
                            new SetBlockCallback(viewModel));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 14: {
                OzoEditTextDialog.OnSaveListener listener = (OzoEditTextDialog.OnSaveListener) this.target;
                OzoEditTextDialog dialog = (OzoEditTextDialog) this.extra;
                // The name field is looked up in the dialog at click time, and its text is passed
                // together with the dialog's type so one listener can serve several edit purposes.
                listener.onSave(String.valueOf(((AppCompatEditText) dialog.findViewById(com.alroto.ozo.module.main.R.id.ed_name)).getText()), dialog.type);
                // Dismissed after onSave returns, so the listener can still read the dialog while
                // handling the save.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 15: {
                // The whole click, including any reporting, is delegated to a static helper given
                // the callback, the dialog and the clicked view.
                OzoProfileTagsDialog.confirmSelection((OzoProfileTagsDialog.SelectCallback) this.target, (OzoProfileTagsDialog) this.extra, view);
                break;
            }
            case 16: {
                OzoConversationsFragment fragment = (OzoConversationsFragment) this.target;
                Dialog dialog = (Dialog) this.extra;
                OzoConversationsViewModel viewModel = (OzoConversationsViewModel) fragment.viewModel;
                // With no view model attached to the fragment no group is created, but the dialog
                // is still dismissed.
                if (viewModel != null) {
                    Retrofit retrofit = RetrofitHolder.retrofit;
                    if (retrofit == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    // createGroup takes no arguments; the conversations callback handles the
                    // result through the fragment's view model.
                    viewModel.requestShowFailed(viewModel.applyIoMain(retrofit.create(OzoApi.class).createGroup()), new CreateGroupCallback(viewModel));
                }

                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 17: {
                ConversationItem data = (ConversationItem) this.target;
                ChatListAdapter adapter = (ChatListAdapter) this.extra;
                // The result of toString is discarded; the arm goes on to use the title and target
                // id fields directly.
                data.toString();
                // A named analytics event is sent in addition to the generic click report below.
                SensorsDataAPI.sharedInstance().track("msgshow_click");
                Bundle bundle = new Bundle();
                bundle.putString("title", data.title);
                // Always opens a private conversation with the item's target id, using the
                // adapter's context as the launching context and passing the item's title in the
                // bundle.
                RouteUtils.routeToConversationActivity(adapter.context, Conversation.ConversationType.PRIVATE, data.targetId, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 18: {
                // Copy handling, and any reporting, is delegated to a static helper on the
                // provider type along with the clicked view.
                ApplyOzoPlatFromMsgProvider.onCopyClick((ApplyOzoPlatFromMsgProvider) this.target, (OzoApplyPlatFromMessage) this.extra, view);
                break;
            }
            default: {
                // Handles kind 19, the only value that can reach default, by delegating to a
                // static helper with the provider listener, the message and the view.
                OzoReceivePlatFromMsgProvide.handleRightClick((IViewProviderListener) this.target, (UiMessage) this.extra, view);
                break;
            }
        }
    }
}
