/*
 * Handles clicks on the add-social-account screen. One listener class serves three buttons, picked
 * by the mode given at construction: 0 closes the screen, 1 submits the typed account for the
 * chosen platform, and any other value hides the soft keyboard. The submit path reads the platform
 * from the activity's social bean and the account from the input field. It builds an API call from
 * the shared Retrofit instance and hands it, with two result callbacks, to the activity's view
 * model. Each branch reports the click to the analytics helper before returning.
 */
package app.main.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.network.RetrofitHolder;
import app.viewmodel.FlagViewModel;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.AddSocialOzoActivity;
import com.alroto.ozo.module.main.viewmodel.OzoAddSocialViewModelUpUserPlatFromWinfo1;
import com.alroto.ozo.module.main.viewmodel.OzoAddSocialViewModelUpUserPlatFromWinfo2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ozo.api.OzoApi;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import retrofit2.Retrofit;

public final class AddSocialClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 and 1 falls to the keyboard-hiding
     * default.
     */
    public final int mode;
    public final AddSocialOzoActivity activity;

    public AddSocialClickListener(AddSocialOzoActivity addSocialOzoActivity, int i) {
        this.mode = i;
        this.activity = addSocialOzoActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.mode) {
                case 0:
                    this.activity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                case 1: {
                    AddSocialOzoActivity addSocialOzoActivity = this.activity;
                    // The button is disabled before the request and this listener never enables it
                    // again, so further taps do not reach it. It stays disabled even when
                    // socialBean is null and nothing is sent.
                    view.setEnabled(false);
                    OzoMineSocialBean socialBean = addSocialOzoActivity.socialBean;
                    if (socialBean != null) {
                        if (Intrinsics.areEqual(addSocialOzoActivity.itemType, "2")) {
                            JSONObject object = new JSONObject();
                            OzoMineSocialBean bean = addSocialOzoActivity.socialBean;
                            object.put("name", bean != null ? bean.getName() : null);
                        } else {
                            JSONObject object = new JSONObject();
                            OzoMineSocialBean bean = addSocialOzoActivity.socialBean;
                            object.put("name", bean != null ? bean.getName() : null);
                        }
                        FlagViewModel viewModel = (FlagViewModel) addSocialOzoActivity.getViewModel();
                        String platform = socialBean.getMethod();
                        AppCompatEditText accountInput = (AppCompatEditText) addSocialOzoActivity.findViewById(R.id.ed_social_account);
                        // If the input view is missing, String.valueOf(null) gives the text
                        // "null", and that text is sent as the account.
                        String account = String.valueOf(accountInput != null ? accountInput.getText() : null);
                        Retrofit retrofit = RetrofitHolder.retrofit;
                        // The shared Retrofit instance must be set before this click; otherwise
                        // the submit stops here with IllegalStateException and no request is made.
                        if (retrofit == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        viewModel.request(viewModel.applyIoMainTo(retrofit.create(OzoApi.class).addPlatformAccount(platform, account)),
                                new OzoAddSocialViewModelUpUserPlatFromWinfo1(viewModel),
                                new OzoAddSocialViewModelUpUserPlatFromWinfo2(viewModel));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                default:
                    OzoBaseActivity ozoBaseActivity = this.activity;
                    ozoBaseActivity.hideKeyboard();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
            }
        } catch (Throwable thrown) {
            // Any failure, including that exception, leaves onClick unchanged through sneakyThrow,
            // and the analytics call of that branch is then skipped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones from JSONObject.put, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
