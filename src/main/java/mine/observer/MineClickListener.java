/*
 * Single click listener shared by several views on the mine fragment; the type given at
 * construction chooses the action. Types 0 to 5 open the wallet, contact customer service by
 * email, open the task center, copy the user ID, open the profile or open the charge screen. Any
 * other type shows ConfirmDialog. Every branch ends with a break, so the click is always reported
 * to SensorsData tracking afterwards.
 */
package mine.observer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alroto.ozo.libozocommon.base.BaseFragment;
import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.bean.user.OzoUserBrief;
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.libozocommon.utils.AesRomUtils;
import com.alroto.ozo.module.main.activity.ChargeOzoActivity;
import com.alroto.ozo.module.main.activity.ProfileOzoActivity;
import com.alroto.ozo.module.main.mine.OzoMineFragment;
import com.alroto.ozo.module.main.mine.task.MyTaskCenterOzoActivity;
import com.alroto.ozo.module.main.mine.wallet.MyWalletOzoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.text.StringsKt;

public final class MineClickListener implements View.OnClickListener {

    public final OzoMineFragment fragment;
    /**
     * Fixed for each instance. Values outside 0 to 5 fall through to the default branch.
     */
    public final int type;

    public MineClickListener(OzoMineFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                OzoMineFragment fragment = this.fragment;
                Intent intent = new Intent(fragment.mainActivity, MyWalletOzoActivity.class);
                Activity mainActivity = fragment.mainActivity;
                // With no attached activity the click does nothing except the tracking call.
                if (mainActivity != null) {
                    mainActivity.startActivity(intent);
                    break;
                }
                break;
            case 1:
                fragment = this.fragment;
                String str = fragment.customerServiceEmail;
                // A null, empty or whitespace-only address skips the email action entirely.
                if (str != null && StringsKt.trim(str).toString().length() != 0) {
                    try {
                        // On Smartisan ROMs the address is copied instead of opening a mail app
                        if (AesRomUtils.isRom("SMARTISAN")) {
                            String email = fragment.customerServiceEmail;
                            fragment.copyToClipboard(email);
                        } else {
                            // SENDTO with a mailto URI limits the chooser to email apps, and the
                            // body carries the current user's ID.
                            Intent mailIntent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + fragment.customerServiceEmail));
                            mailIntent.putExtra("android.intent.extra.TEXT", "ID:" + OzoAccountManager.getInstance().getUid());
                            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is required because the
                            // activity is started from the application context instead of an
                            // activity.
                            mailIntent.addFlags(268435456);
                            OzoBaseApplication.getInstance().startActivity(mailIntent);
                        }
                    } catch (Exception e) {
                        String fallbackEmail = fragment.customerServiceEmail;
                        fragment.copyToClipboard(fallbackEmail);
                    }
                }
                break;
            case 2:
                Fragment fragment2 = this.fragment;
                // requireActivity throws if the fragment is detached, unlike the null check in
                // case 0.
                Intent intent2 = new Intent(fragment2.requireActivity(), MyTaskCenterOzoActivity.class);
                fragment2.requireActivity().startActivity(intent2);
                break;
            case 3:
                fragment = this.fragment;
                UserCenterBean userCenterBean = fragment.userCenter;
                // Copying needs the user center data, its user detail and a uid. If any is
                // missing, nothing is copied.
                if (userCenterBean != null) {
                    OzoUserBrief user_detail = userCenterBean.getUser_detail();
                    if (user_detail != null) {
                        String uid = user_detail.getUid();
                        if (uid != null) {
                            fragment.copyToClipboard(uid);
                        }
                    }
                }
                break;
            case 4:
                fragment = this.fragment;
                UserCenterBean userCenterBean2 = fragment.userCenter;
                // The profile opens only once user center data has loaded, and that bean is passed
                // under the key userbean.
                if (userCenterBean2 != null) {
                    Intent intent3 = new Intent(fragment.requireContext(), ProfileOzoActivity.class);
                    intent3.putExtra("userbean", userCenterBean2);
                    fragment.startActivity(intent3);
                    break;
                }
                break;
            case 5:
                fragment2 = this.fragment;
                OzoBaseApplication.getInstance().pageUrl = "my";
                Intent intent4 = new Intent(fragment2.requireActivity(), ChargeOzoActivity.class);
                fragment2.requireActivity().startActivity(intent4);
                break;
            default:
                BaseFragment baseFragment = this.fragment;
                Context context = baseFragment.context;
                // A missing context skips the dialog, but tracking still runs.
                if (context != null) {
                    new ConfirmDialog(context).show();
                    break;
                }
                break;
        }
        // Reached after every case, because each branch breaks out of the switch instead of
        // returning.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
