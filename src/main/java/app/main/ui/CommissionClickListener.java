/*
 * Handles clicks on a commission screen, with the type fixed at construction picking the action.
 * Type 0 closes the screen. Types 1 and 2 request agent award and agent salary award data from
 * OzoApi and post the results into the activity's AgentAwardViewModel. Type 3 copies the user's
 * anchor invite code, and every other type copies the agent invite code. Each path that completes
 * reports the click to Sensors Data auto tracking after its action.
 */
package app.main.ui;

import kotlin.Unit;
import android.view.View;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.bean.user.OzoUserBrief;
import com.alroto.ozo.module.main.activity.CommissionActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ozo.api.OzoApi;
import app.network.RetrofitHolder;
import app.viewmodel.AgentAwardViewModel;

import retrofit2.Retrofit;

public final class CommissionClickListener implements View.OnClickListener {
    // selects which of the activity's click handlers this instance stands for
    public final int type;
    /**
     * The screen every branch acts on; types 1 and 2 cast its view model to AgentAwardViewModel.
     */
    public final com.alroto.ozo.module.main.activity.CommissionActivity activity;

    public CommissionClickListener(com.alroto.ozo.module.main.activity.CommissionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                com.alroto.ozo.module.main.activity.CommissionActivity this$0 = this.activity;
                int i = com.alroto.ozo.module.main.activity.CommissionActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                // Tracking runs after finish, which only schedules the close, so the click is
                // still recorded.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 1: {
                OzoBaseActivity ozoBaseActivity = this.activity;
                int i = com.alroto.ozo.module.main.activity.CommissionActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ozoBaseActivity, "this$0");
                AgentAwardViewModel agentAwardViewModel = (AgentAwardViewModel) ozoBaseActivity.getViewModel();
                // Retrofit comes from a shared holder. When it has not been set, the click throws
                // IllegalStateException and is not tracked.
                Retrofit retrofit = RetrofitHolder.retrofit;
                if (retrofit != null) {
                    // The API call is wrapped by applyIoMainTo and handed to requestShowFailed
                    // with a callback that posts the response to awardData, so anything observing
                    // awardData receives it.
                    agentAwardViewModel.requestShowFailed(agentAwardViewModel.applyIoMainTo(((OzoApi)retrofit.create(OzoApi.class)).getAgentAward()), data -> {
                        agentAwardViewModel.awardData.postValue(data);
                        return Unit.INSTANCE;
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 2: {
                OzoBaseActivity ozoBaseActivity = this.activity;
                int i = com.alroto.ozo.module.main.activity.CommissionActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ozoBaseActivity, "this$0");
                AgentAwardViewModel agentAwardViewModel2 = (AgentAwardViewModel) ozoBaseActivity.getViewModel();
                Retrofit retrofit2 = RetrofitHolder.retrofit;
                if (retrofit2 != null) {
                    // Follows the same flow as type 1, but the salary award endpoint fills
                    // salaryAwardData, so the two results land in separate LiveData.
                    agentAwardViewModel2.requestShowFailed(agentAwardViewModel2.applyIoMainTo(((OzoApi)retrofit2.create(OzoApi.class)).getAgentSalaryAward()), data -> {
                        agentAwardViewModel2.salaryAwardData.postValue(data);
                        return Unit.INSTANCE;
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 3: {
                com.alroto.ozo.module.main.activity.CommissionActivity this$02 = this.activity;
                int i3 = com.alroto.ozo.module.main.activity.CommissionActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                OzoUserBrief ozoUserBrief = this$02.user;
                // With no user loaded, nothing is copied, but the click is still tracked.
                if (ozoUserBrief != null) {
                    this$02.copyToClipboard(ozoUserBrief.getAnchor_invite_code());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            // Handles every type other than 0 to 3 by copying the agent invite code instead of the
            // anchor one, with the same null-user rule.
            default: {
                com.alroto.ozo.module.main.activity.CommissionActivity this$03 = this.activity;
                int i2 = com.alroto.ozo.module.main.activity.CommissionActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                OzoUserBrief ozoUserBrief2 = this$03.user;
                if (ozoUserBrief2 != null) {
                    this$03.copyToClipboard(ozoUserBrief2.getAgent_invite_code());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
        }
    }
}
