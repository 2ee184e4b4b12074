/*
 * Handles clicks on the invite-code screen, and the kind fixed at construction picks the action.
 * Kind 0 closes the screen; any other kind submits the code. Submitting reads ed_code and disables
 * tv_next. It then sends the code through OzoApi.verifyInviteCode on the shared Retrofit instance,
 * passing two handler objects built on the activity to the view model's request call. An empty
 * field shows a prompt toast instead. Each click that completes is then reported to the Sensors
 * analytics helper.
 */
package app.pelrilio.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.ozo.api.OzoApi;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.activity.LiveAucthenCodeActivityInitOzoView22;
import com.alroto.live.module.liveauthen.activity.LiveAucthenCodeActivityInitOzoView21;
import com.alroto.live.module.liveauthen.activity.LiveAucthenCodeActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.network.RetrofitHolder;
import retrofit2.Retrofit;

import app.util.ToastUtils;

public final class InviteCodeClickListener implements View.OnClickListener {
    public final LiveAucthenCodeActivity activity;
    public final int kind;

    public InviteCodeClickListener(LiveAucthenCodeActivity activity,int kind) {
        this.activity = activity;
    this.kind = kind;
    }

    @Override
    public final void onClick(View it) {

    // Only kind 0 is the back action; every other value, not just 1, takes the submit path.
    switch (kind) {
      case 0: {
        /** 返回 */
        
        activity.supportFinishAfterTransition();

    
      } break; default: {
        /** next step */
        
            if (String.valueOf(((AppCompatEditText) activity.findViewById(R.id.ed_code)).getText()).length() > 0){

                            ((AppCompatTextView)activity.findViewById(R.id.tv_next)).setEnabled(false);
                            OzoBaseVM vm = activity.getViewModel();
                            String code = String.valueOf(((AppCompatEditText) activity.findViewById(R.id.ed_code)).getText());

                            LiveAucthenCodeActivityInitOzoView21 success = new LiveAucthenCodeActivityInitOzoView21(activity);
                            LiveAucthenCodeActivityInitOzoView22 error = new LiveAucthenCodeActivityInitOzoView22(activity);
                            // RetrofitHolder.retrofit must be set before the first submit.
                            // Otherwise the click throws IllegalStateException after tv_next is
                            // already disabled, and the analytics call below never runs.
                            Retrofit retrofit = RetrofitHolder.retrofit;
                            if (retrofit == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            // applyIoMain wraps the verifyInviteCode Observable before vm.request
                            // subscribes to it with both handler objects, in that order.
                            vm.request(vm.applyIoMain(retrofit.create(OzoApi.class).verifyInviteCode(code)), success, error);
            }else{
              ToastUtils.showResourceText(R.string.please_input_invite_code);
            }

      } break;
    }
    
            // Runs after either branch, including the toast branch, but is skipped when the
            // Retrofit check throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
}
