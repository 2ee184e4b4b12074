/*
 * Handles clicks for two dialogs, with the constructor used fixing the type and what the generic
 * fields hold. Type 0 retries an IM login and closes a login failure dialog; type 1 validates a
 * name and a message count, then requests a profile built from a range of chat messages ending at
 * a given message id. Both paths report the click to the analytics helper at the end.
 */
package app.event;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.LoginFailedDialog;
import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity;
import com.alroto.ozo.module.main.viewmodel.OzoAnchorChatViewModel;
import com.alroto.ozo.module.main.viewmodel.OzoAnchorChatViewModelSendImProfile1;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.main.ui.SelectStudyDialog;
import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;

import retrofit2.Retrofit;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * 0 from the login retry constructor, 1 from the profile constructor; onClick treats any
     * non-zero value as the profile case.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final String key;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                OzoBaseActivity activity = (OzoBaseActivity) first;
                String uid = key;
                String token = (String) this.second;
                kotlin.jvm.functions.Function0<kotlin.Unit> success = (kotlin.jvm.functions.Function0<kotlin.Unit>) this.third;
                Dialog loginDialog = (LoginFailedDialog) this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uid, "$uid");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "$token");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(success, "$success");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginDialog, "this$1");
                // Login starts before the dialog is dismissed; success is handed to loginIm and is
                // not called here.
                activity.loginIm(uid, token, success);
                loginDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                EditText nameView = (EditText) first;
                AppCompatEditText selectNumView = (AppCompatEditText) this.second;
                OzoAnchorChatActivity activity = (OzoAnchorChatActivity) this.third;
                String id = key;
                Dialog profileDialog = (SelectStudyDialog) this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameView, "$name");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectNumView, "$selectNum");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "$id");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileDialog, "this$1");
                String name = nameView.getText().toString();
                int startIndex = 0;
                // Both the name and the count must be non-blank.
                if (name != null && kotlin.text.StringsKt.trim((CharSequence) name).toString().length() != 0
                        && kotlin.text.StringsKt.trim((CharSequence) String.valueOf(selectNumView.getText())).toString().length() != 0) {
                    // indexOf is -1 when id is not in the list, which makes the difference below
                    // negative, so the start index stays 0.
                    int indexOf = activity.getMessageIds().indexOf(id);
                    // The start index is the message id's position minus the count, clamped at 0:
                    // position 10 with count 3 gives 7, while count 15 gives 0. parseInt throws
                    // NumberFormatException for a non-numeric count.
                    if (indexOf - Integer.parseInt(String.valueOf(selectNumView.getText())) >= 0) {
                        startIndex = indexOf - Integer.parseInt(String.valueOf(selectNumView.getText()));
                    }
                    // With no uid nothing is sent and the dialog stays open.
                    if (activity.getUid() != null) {
                        OzoAnchorChatViewModel model = (OzoAnchorChatViewModel) activity.getViewModel();
                        String maleUid = activity.maleUid;
                        String femaleUid = activity.getFemalUid();
                        // Uses the clamped index, so the range never starts before the first
                        // message id.
                        String startId = activity.getMessageIds().get(startIndex);
                        String profileName = nameView.getText().toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maleUid, "male_uid");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(femaleUid, "female_uid");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startId, "start_id");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileName, "name");
                        Retrofit retrofit = RetrofitHolder.retrofit;
                        // Building the request requires RetrofitHolder to have been set up first.
                        if (retrofit == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // The request is only dispatched here; failures go to requestShowFailed
                        // and results to the callback, and the dialog is dismissed without waiting
                        // for the response.
                        model.requestShowFailed(model.applyIoMainTo(retrofit.create(OzoApi.class).createProfile(maleUid, femaleUid, startId, id, profileName)),
                                new OzoAnchorChatViewModelSendImProfile1(model));
                        profileDialog.dismiss();
                    }
                }
                // Reached only when nothing above threw, including when validation fails and the
                // dialog stays open.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }

    /**
     * Stores the name field in first, the count field in second, the activity in third and the
     * target message id in key.
     */
    public ClickActionListener(EditText nameView, AppCompatEditText selectNumView, OzoAnchorChatActivity activity, String id, SelectStudyDialog dialog) {
        type = 1;
        first = nameView;
        this.second = selectNumView;
        this.third = activity;
        key = id;
        this.dialog = dialog;
    }

    /**
     * Login retry constructor: activity in first, token in second, success callback in third, uid
     * in key.
     */
    public ClickActionListener(OzoBaseActivity activity, String uid, String token, kotlin.jvm.functions.Function0<kotlin.Unit> success, LoginFailedDialog dialog) {
        type = 0;
        first = activity;
        key = uid;
        this.second = token;
        this.third = success;
        this.dialog = dialog;
    }
}
