/*
 * Serves as one shared click handler for close and cancel buttons across many dialogs and screens.
 * Each constructor stores its target together with a fixed kind code, and onClick switches on that
 * code, casts the target back to its type and acts on it. Dialogs are dismissed and activities are
 * finished, one step-based screen moves back a step, and the notification prompt records a per-day
 * flag before closing. Every branch reports the click to Sensors analytics after its action.
 */
package app.main.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.chat.ui.BlockDialog;
import app.chat.ui.FriendLevelDialog;
import app.chat.ui.LimitDialog;
import app.chat.ui.ReportDialog;
import app.util.PrefsCache;

import chat.observer.AccountWithoutDialog;
import chat.observer.LevelLimitDialog;
import chat.observer.OpenFlowDialog;

import com.alroto.ozo.module.main.activity.MessageCommentActivity;
import com.alroto.ozo.module.main.activity.OzoAccountSafeActivity;
import com.alroto.ozo.module.main.activity.OzoAnchorChatListActivity;
import com.alroto.ozo.module.main.activity.OzoAnchorNewActivity;
import com.alroto.ozo.module.main.activity.OzoStudyListActivity;
import com.alroto.ozo.module.main.activity.TeacherIncomeActivity;
import com.alroto.ozo.module.main.anchorlist.OzoAnchorListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;

import main.detailpage.click.BottomReportDialog;
import main.detailpage.click.FlowTipDialog;
import main.detailpage.click.LevelLimitItem;
import main.detailpage.click.NoChargeTipDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; the constructors assign 0 to 29, and 29 is handled by the
     * default branch. Kind and target are final and are set as a pair in every constructor, so a
     * kind always matches the runtime type of its target.
     */
    public final int kind;

    /**
     * Held as Object so that one field can carry any of the screens or dialogs; each branch casts
     * it back, and a mismatched type would throw ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Each branch passes the target to checkNotNullParameter, which throws on null before any
        // dismiss or finish, so a null target never reaches the tracking call.
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 uses app.main.ui.LevelLimitDialog, written fully qualified because
                    // the imported LevelLimitDialog from chat.observer, used by kind 25, is a
                    // different class.
                    Dialog dialog = (app.main.ui.LevelLimitDialog) this.target;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 1:
                {
                    Dialog dialog = (OpenNotifyDialog) this.target;
                    int defaultType = OpenNotifyDialog.DEFAULT_TYPE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // The MMKV instance comes from a shared static field; when it is null, no flag
                    // is written but the dialog still closes.
                    MMKV prefs = PrefsCache.prefs;
                    if (prefs != null) {
                        // Remember that the notification prompt was handled today
                        long date = System.currentTimeMillis();
                        // The key is "notify_" followed by the device's local date in yyyy-MM-dd
                        // form, so each calendar day gets a fresh key, and this branch never
                        // removes the keys from earlier days.
                        String format = new SimpleDateFormat("yyyy-MM-dd").format(new Date(date));
                        Intrinsics.checkNotNullExpressionValue(format, "sdf.format(Date(date))");
                        prefs.encode("notify_"+format,true);
                    }
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 2:
                {
                    // Kinds 2, 6, 11 and 13 close their screen with a plain finish, not the
                    // transition-aware close used by kinds 7 and 18.
                    MessageCommentActivity activity = (MessageCommentActivity) this.target;
                    int defaultValue = MessageCommentActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 3:
                {
                    // Kind 3 reads and writes the activity's currentStep field directly from
                    // another package, so that field must stay public.
                    OzoAccountSafeActivity activity = (OzoAccountSafeActivity) this.target;
                    int defaultValue2 = OzoAccountSafeActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                        // Back goes one step up, or closes the screen on the first step
                        int step = activity.currentStep;
                        if (step == 0) {
                            activity.finish();
                        } else {
                            // Decrementing before navigateToStep means the screen is told the new
                            // step: from step 2 the field becomes 1 and navigateToStep(1) runs,
                            // while at step 0 the screen closes and the field never goes negative.
                            activity.currentStep--;
                            int newStep = activity.currentStep;
                            activity.navigateToStep(newStep);
                        }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 4:
                {
                    // Kinds 4, 9 and 16 only dismiss their delete confirmation dialogs; nothing is
                    // deleted in these branches.
                    Dialog dialog = (DeleteCommentDialog2) this.target;
                    int defaultValue3 = DeleteCommentDialog2.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 5:
                {
                    // Kinds 5 and 12 close the anchor tip dialogs with a plain dismiss.
                    Dialog dialog = (AnchorChatTipDialog) this.target;
                    int defaultCode = AnchorChatTipDialog.defaultCode;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 6:
                {
                    OzoAnchorChatListActivity activity = (OzoAnchorChatListActivity) this.target;
                    int defaultPosition = OzoAnchorChatListActivity.defaultPosition;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 7:
                {
                    // supportFinishAfterTransition runs any reverse shared-element transition
                    // before finishing, and finishes at once if there is none.
                    FragmentActivity activity = (OzoAnchorNewActivity) this.target;
                    int defaultValue4 = OzoAnchorNewActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.supportFinishAfterTransition();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 8:
                {
                    Dialog dialog = (CommentOptionsDialog) this.target;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 9:
                {
                    Dialog dialog = (DeleteCommentDialog) this.target;
                    int defaultType = DeleteCommentDialog.DEFAULT_TYPE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 10:
                {
                    // Kind 10 is the cancel button of CommentTipDialog, whose confirm button is
                    // wired to ClickDispatcher instead.
                    Dialog dialog = (CommentTipDialog) this.target;
                    int defaultMode = CommentTipDialog.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 11:
                {
                    OzoStudyListActivity activity = (OzoStudyListActivity) this.target;
                    int initialType = OzoStudyListActivity.initialType;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 12:
                {
                    Dialog dialog = (ReliveAnchorTipDialog) this.target;
                    int defaultCode = ReliveAnchorTipDialog.defaultCode;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 13:
                {
                    TeacherIncomeActivity activity = (TeacherIncomeActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 14:
                {
                    // CheckTngDialog and TngCheckDialog are distinct classes with separate kinds,
                    // 14 and 15, despite their similar names.
                    Dialog dialog = (CheckTngDialog) this.target;
                    int defaultFlag = CheckTngDialog.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 15:
                {
                    // Kind 15 serves the cancel button of TngCheckDialog, whose next button is
                    // handled by ClickDispatcher.
                    Dialog dialog = (TngCheckDialog) this.target;
                    int defaultMode2 = TngCheckDialog.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 16:
                {
                    Dialog dialog = (DeleteAllProfileDialog) this.target;
                    int defaultType2 = DeleteAllProfileDialog.DEFAULT_TYPE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 17:
                {
                    // Kind 17 only closes IncompleteAnswerDialog; no answer state is touched here.
                    Dialog dialog = (IncompleteAnswerDialog) this.target;
                    int defaultFlag2 = IncompleteAnswerDialog.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 18:
                {
                    // Kind 18 closes the anchor list screen the same way as kind 7, running any
                    // return transition first.
                    FragmentActivity activity = (OzoAnchorListActivity) this.target;
                    int EMPTY_FLAG = OzoAnchorListActivity.$stable;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.supportFinishAfterTransition();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 19:
                {
                    // Kinds 19 to 22 close the dialogs from app.chat.ui, and kinds 23 to 25 close
                    // those from chat.observer.
                    Dialog dialog = (FriendLevelDialog) this.target;
                    int view_flag = FriendLevelDialog.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 20:
                {
                    Dialog dialog = (ReportDialog) this.target;
                    int view_flag2 = ReportDialog.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 21:
                {
                    Dialog dialog = (LimitDialog) this.target;
                    int view_flag3 = LimitDialog.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 22:
                {
                    Dialog dialog = (BlockDialog) this.target;
                    int view_flag4 = BlockDialog.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 23:
                {
                    Dialog dialog = (AccountWithoutDialog) this.target;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 24:
                {
                    Dialog dialog = (OpenFlowDialog) this.target;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 25:
                {
                    // LevelLimitDialog here is the chat.observer class imported at the top, not
                    // the app.main.ui class cast in kind 0.
                    Dialog dialog = (LevelLimitDialog) this.target;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 26:
                {
                    // Kinds 26 to 29 close the dialogs from main.detailpage.click.
                    Dialog dialog = (NoChargeTipDialog) this.target;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 27:
                {
                    Dialog dialog = (FlowTipDialog) this.target;
                    int defaultFlag4 = FlowTipDialog.defaultFlag;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            case 28:
                {
                    // LevelLimitItem is assigned to a Dialog variable here, so it must extend
                    // Dialog for this cast to compile.
                    Dialog dialog = (LevelLimitItem) this.target;
                    int ZERO = LevelLimitItem.ZERO;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            default:
                {
                    // The default branch takes kind 29, which only the BottomReportDialog
                    // constructor sets; any kind without its own case would also land here and
                    // fail the cast unless its target is a BottomReportDialog.
                    Dialog dialog = (BottomReportDialog) this.target;
                    int ZERO2 = BottomReportDialog.ZERO;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    // Tracking runs last in every branch, so an exception thrown by dismiss or
                    // finish skips the analytics event.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
        }
    }

    /**
     * Activity constructors map to kinds 2, 3, 6, 7, 11, 13 and 18. The overload picked by the
     * argument's static type fixes the kind, so passing a screen typed as a plain Activity would
     * not compile.
     */
    public DismissClickListener(MessageCommentActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public DismissClickListener(OzoAccountSafeActivity activity) {
        this.kind = 3;
        this.target = activity;
    }

    public DismissClickListener(OzoAnchorChatListActivity activity) {
        this.kind = 6;
        this.target = activity;
    }

    public DismissClickListener(OzoAnchorNewActivity activity) {
        this.kind = 7;
        this.target = activity;
    }

    public DismissClickListener(OzoStudyListActivity activity) {
        this.kind = 11;
        this.target = activity;
    }

    public DismissClickListener(TeacherIncomeActivity activity) {
        this.kind = 13;
        this.target = activity;
    }

    public DismissClickListener(OzoAnchorListActivity activity) {
        this.kind = 18;
        this.target = activity;
    }

    /**
     * Dialog constructors take the remaining kinds; their order here does not follow the
     * numbering, so check the switch before adding a kind.
     */
    public DismissClickListener(ReliveAnchorTipDialog dialog) {
        this.kind = 12;
        this.target = dialog;
    }

    public DismissClickListener(AnchorChatTipDialog dialog) {
        this.kind = 5;
        this.target = dialog;
    }

    public DismissClickListener(CommentOptionsDialog dialog) {
        this.kind = 8;
        this.target = dialog;
    }

    public DismissClickListener(DeleteCommentDialog dialog) {
        this.kind = 9;
        this.target = dialog;
    }

    public DismissClickListener(CheckTngDialog dialog) {
        this.kind = 14;
        this.target = dialog;
    }

    public DismissClickListener(TngCheckDialog dialog) {
        this.kind = 15;
        this.target = dialog;
    }

    public DismissClickListener(CommentTipDialog dialog) {
        this.kind = 10;
        this.target = dialog;
    }

    /**
     * Takes app.main.ui.LevelLimitDialog and maps it to kind 0, while the overload taking the
     * imported chat.observer LevelLimitDialog maps to kind 25.
     */
    public DismissClickListener(app.main.ui.LevelLimitDialog dialog) {
        this.kind = 0;
        this.target = dialog;
    }

    public DismissClickListener(DeleteAllProfileDialog dialog) {
        this.kind = 16;
        this.target = dialog;
    }

    /**
     * Kind 1 is the only dialog branch that writes to storage before closing.
     */
    public DismissClickListener(OpenNotifyDialog dialog) {
        this.kind = 1;
        this.target = dialog;
    }

    public DismissClickListener(IncompleteAnswerDialog dialog) {
        this.kind = 17;
        this.target = dialog;
    }

    /**
     * DeleteCommentDialog2 maps to kind 4, separate from DeleteCommentDialog at kind 9, though
     * both branches only dismiss.
     */
    public DismissClickListener(DeleteCommentDialog2 dialog) {
        this.kind = 4;
        this.target = dialog;
    }

    public DismissClickListener(FriendLevelDialog dialog) {
        this.kind = 19;
        this.target = dialog;
    }

    public DismissClickListener(ReportDialog dialog) {
        this.kind = 20;
        this.target = dialog;
    }

    public DismissClickListener(LimitDialog dialog) {
        this.kind = 21;
        this.target = dialog;
    }

    public DismissClickListener(BlockDialog dialog) {
        this.kind = 22;
        this.target = dialog;
    }

    public DismissClickListener(AccountWithoutDialog dialog) {
        this.kind = 23;
        this.target = dialog;
    }

    public DismissClickListener(OpenFlowDialog dialog) {
        this.kind = 24;
        this.target = dialog;
    }

    public DismissClickListener(LevelLimitDialog dialog) {
        this.kind = 25;
        this.target = dialog;
    }

    public DismissClickListener(NoChargeTipDialog dialog) {
        this.kind = 26;
        this.target = dialog;
    }

    public DismissClickListener(FlowTipDialog dialog) {
        this.kind = 27;
        this.target = dialog;
    }

    public DismissClickListener(LevelLimitItem dialog) {
        this.kind = 28;
        this.target = dialog;
    }

    /**
     * Kind 29 has no case label and relies on the default branch.
     */
    public DismissClickListener(BottomReportDialog dialog) {
        this.kind = 29;
        this.target = dialog;
    }

}
