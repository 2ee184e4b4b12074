/*
 * LiveData observer for the invite activity, with a code that chooses between two payloads. Code 0
 * takes the invite rules. It fills the rules list and shows the formatted invitation code. It
 * stores that code and builds the share link from an environment base URL plus the user's nickname
 * and the code. Any other code takes withdraw records. It shows the approximate dollar amount.
 * Then it either replaces the list and ends pull-to-refresh when pageNo is 1, or appends to the
 * list and ends load-more.
 */
package app.invite.ui;

import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.alroto.live.module.invite.AnchorInviteActivity;
import com.alroto.live.module.invite.R;
import com.alroto.ozo.libozocommon.bean.invite.InviteWithdrawBean;
import com.alroto.ozo.libozocommon.bean.invite.OzoInviteRuleBean;
import com.alroto.ozo.libozocommon.env.OzoEnvManager;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.libozocommon.widget.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.DeviceInfo2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class InviteObserver implements Observer {

    /** Selects the observed data: 0 invite rules, anything else withdraw records. */
    public final int actionId;
    public final AnchorInviteActivity activity;

    public InviteObserver(AnchorInviteActivity anchorInviteActivity, int i) {
        this.actionId = i;
        this.activity = anchorInviteActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String str;
        switch (this.actionId) {
            case 0:
                AnchorInviteActivity anchorInviteActivity = this.activity;
                // The cast is unchecked, and the rules object is later dereferenced without a null
                // check. A null emission therefore throws, at the latest when the invite code is
                // stored.
                OzoInviteRuleBean ozoInviteRuleBean = (OzoInviteRuleBean) obj;
                int i = AnchorInviteActivity.initialIndex;
                Intrinsics.checkNotNullParameter(anchorInviteActivity, "this$0");
                BaseQuickAdapter baseRecyclerAdapter = anchorInviteActivity.inviteRuleAdapter;
                if (baseRecyclerAdapter != null) {
                    baseRecyclerAdapter.setList(ozoInviteRuleBean.getAward_content());
                }
                // If the label view is not found, the text is skipped, but the code and the share
                // link are still set.
                TextView textView = (AppCompatTextView) anchorInviteActivity.findCachedView(R.id.tv_invitation);
                if (textView != null) {
                    String string = anchorInviteActivity.getResources().getString(R.string.invitation_code);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.invitation_code)");
                    // Fills the localised template with the code. For example, a template "Code:
                    // %s" with code AB12 gives "Code: AB12".
                    String format = String.format(string, Arrays.copyOf(new Object[]{ozoInviteRuleBean.getInvite_code()}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                }
                anchorInviteActivity.inviteCode = ozoInviteRuleBean.getInvite_code();
                // Picks the base URL by the device language code. The match is case-sensitive: a
                // code starting with "pt" uses invitationUrlOzoP, and any other code uses
                // invitationUrlOzo. The query is assembled the same way in both branches.
                if (StringsKt.startsWith(DeviceInfo2.getLanguageCode(), "pt", false)) {
                    OzoEnvManager.Companion envCompanion = OzoEnvManager.Companion;
                    OzoEnvManager instance = OzoEnvManager.getInstance();
                    OzoAccountManager.Companion accountCompanion = OzoAccountManager.Companion;
                    String nickname = OzoAccountManager.getInstance().getNickname();
                    String code = anchorInviteActivity.inviteCode;
                    Objects.requireNonNull(instance);
                    // A null invite code throws here, so the share link is never built with a
                    // missing code.
                    Intrinsics.checkNotNullParameter(code, "code");
                    // The nickname is percent-encoded and the code is appended as is. A base of "…?" with
                    // nickname Ann and code AB12 ends in "username=Ann&code=AB12".
                    str = instance.invitationUrlOzoP + "username=" + Uri.encode(nickname) + "&code=" + code;
                } else {
                    OzoEnvManager.Companion envCompanion2 = OzoEnvManager.Companion;
                    OzoEnvManager instance2 = OzoEnvManager.getInstance();
                    OzoAccountManager.Companion accountCompanion2 = OzoAccountManager.Companion;
                    String nickname2 = OzoAccountManager.getInstance().getNickname();
                    String code2 = anchorInviteActivity.inviteCode;
                    Objects.requireNonNull(instance2);
                    Intrinsics.checkNotNullParameter(code2, "code");
                    str = instance2.invitationUrlOzo + "username=" + Uri.encode(nickname2) + "&code=" + code2;
                }
                // shareLink is overwritten on every rules emission.
                anchorInviteActivity.shareLink = str;
                return;
            default:
                AnchorInviteActivity anchorInviteActivity2 = this.activity;
                InviteWithdrawBean inviteWithdrawBean = (InviteWithdrawBean) obj;
                int i2 = AnchorInviteActivity.initialIndex;
                Intrinsics.checkNotNullParameter(anchorInviteActivity2, "this$0");
                // A null withdraw bean skips the amount label and the list update. The refresh or
                // load-more indicator below still gets finished.
                if (inviteWithdrawBean != null) {
                    TextView textView2 = (FontTextView) anchorInviteActivity2.findCachedView(R.id.tv_dollar_num);
                    if (textView2 != null) {
                        textView2.setText("$" + inviteWithdrawBean.getApproximate());
                    }
                }
                // pageNo 1 is treated as a fresh load, and setList replaces the rows. Any other
                // page number appends rows with addData.
                if (anchorInviteActivity2.pageNo == 1) {
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) anchorInviteActivity2.findCachedView(R.id.smart_layout_withdraw);
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                    }
                    // A null statement list leaves the current rows unchanged; only the indicator
                    // is finished.
                    if (inviteWithdrawBean != null && inviteWithdrawBean.getStatement() != null) {
                        BaseQuickAdapter baseRecyclerAdapter2 = anchorInviteActivity2.withdrawAdapter;
                        if (baseRecyclerAdapter2 != null) {
                            baseRecyclerAdapter2.setList(inviteWithdrawBean.getStatement());
                            return;
                        }
                        return;
                    }
                    return;
                }
                SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) anchorInviteActivity2.findCachedView(R.id.smart_layout_withdraw);
                if (smartRefreshLayout2 != null) {
                    smartRefreshLayout2.finishLoadMore();
                }
                if (inviteWithdrawBean != null && inviteWithdrawBean.getStatement() != null) {
                    BaseQuickAdapter baseRecyclerAdapter3 = anchorInviteActivity2.withdrawAdapter;
                    if (baseRecyclerAdapter3 != null) {
                        baseRecyclerAdapter3.addData(inviteWithdrawBean.getStatement());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
