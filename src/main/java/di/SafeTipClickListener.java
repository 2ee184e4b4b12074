/*
 * Handles three kinds of tap on the safety tip fragment, chosen by an action code fixed at
 * construction. Action 0 opens the fragment's link in a web activity, and action 1 finishes the
 * hosting activity. Any other code starts an account-deletion request, but only once the agreement
 * checkbox is ticked; otherwise it shows a tip toast. Every branch ends by reporting the click to
 * the analytics helper.
 */
package di;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.WebOzoActivity;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.safe.OzoSafeTipFragment;
import com.alroto.ozo.module.main.viewmodel.OzoAccountSafeViewModelGetAccountDel1;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.viewmodel.AccountDeleteViewModel;

import app.network.RetrofitHolder;
import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.ozo.api.OzoApi;

import kotlin.text.StringsKt;

public final class SafeTipClickListener implements View.OnClickListener {
    // 0: open the link, 1: close the activity, otherwise: delete the account
    public final int action;
    public final OzoSafeTipFragment fragment;

    public SafeTipClickListener(OzoSafeTipFragment ozoSafeTipFragment, int action) {
        this.action = action;
        this.fragment = ozoSafeTipFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Becomes 1 when the link is missing or blank, which stops the web page from opening.
        int blank = 0;
        switch (action) {
            case 0:
                OzoSafeTipFragment ozoSafeTipFragment = this.fragment;
                int linkIndex = OzoSafeTipFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(ozoSafeTipFragment, "this$0");
                String str = ozoSafeTipFragment.linkUrl;
                // A null URL, or one that trims to empty such as "  ", counts as blank.
                if (str == null || StringsKt.trim(str).toString().length() == 0) {
                    blank = 1;
                }
                if (blank == 0) {
                    Context requireContext = ozoSafeTipFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Opens the fragment's link in the in-app web activity, using the fragment's
                    // own context.
                    WebOzoActivity.start(requireContext, ozoSafeTipFragment.linkUrl);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 1:
                OzoSafeTipFragment ozoSafeTipFragment2 = this.fragment;
                int closeIndex = OzoSafeTipFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(ozoSafeTipFragment2, "this$0");
                // With no host activity there is nothing to finish, so only the tracking below
                // runs.
                Activity activity = ozoSafeTipFragment2.accountActivity;
                if (activity != null) {
                    activity.finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                OzoSafeTipFragment ozoSafeTipFragment3 = this.fragment;
                int deleteIndex = OzoSafeTipFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(ozoSafeTipFragment3, "this$0");
                CheckBox checkBox = ozoSafeTipFragment3.agreeCheckBox;
                // Throws if the fragment has not set up its agreement checkbox, so this branch
                // assumes the fragment's views exist.
                Intrinsics.checkNotNull(checkBox);
                if (checkBox.isChecked()) {
                    OzoBaseActivity ozoBaseActivity = ozoSafeTipFragment3.accountActivity;
                    if (ozoBaseActivity != null) {
                        // Assumes the host activity's view model is an AccountDeleteViewModel; a
                        // different type would fail this cast.
                        AccountDeleteViewModel accountDeleteViewModel = (AccountDeleteViewModel) ozoBaseActivity.getViewModel();
                        Retrofit retrofit = RetrofitHolder.retrofit;
                        // RetrofitHolder.retrofit must be set before a delete tap, or this throws
                        // instead of sending the request.
                        if (retrofit == null) {
                            throw new IllegalStateException("Required value was null.".toString());
                        }
                        OzoApi api = retrofit.create(OzoApi.class);
                        // Builds the delete call, wraps it with applyIoMain, and hands it to
                        // requestShowFailed with a callback object tied to the same view model.
                        accountDeleteViewModel.requestShowFailed(accountDeleteViewModel.applyIoMain(api.deleteUserAccount()), new OzoAccountSafeViewModelGetAccountDel1(accountDeleteViewModel));
                    }
                } else {
                    // An unticked agreement box blocks deletion and only shows the account_del_tip
                    // string.
                    ToastUtils.showFormatted(ozoSafeTipFragment3.getString(R.string.account_del_tip));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}
