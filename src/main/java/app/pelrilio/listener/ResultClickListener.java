/*
 * Dispatches clicks on the check-result screen by the kind fixed at construction. Kind 0 finishes
 * with any exit transition, 1 finishes at once, and any other value opens LiveAucthenActivity
 * before closing this screen. Every click that completes is then reported to the Sensors analytics
 * helper.
 */
package app.pelrilio.listener;

import android.content.Intent;
import android.view.View;

import com.alroto.live.module.liveauthen.activity.LiveAucthenActivity;
import com.alroto.live.module.liveauthen.activity.LiveCheckResultActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ResultClickListener implements View.OnClickListener {
    public final LiveCheckResultActivity activity;
    public final int kind;

    public ResultClickListener(LiveCheckResultActivity activity,int kind) {
        this.activity = activity;
    this.kind = kind;
    }

    @Override
    public final void onClick(View it) {

    switch (kind) {
      case 0: {
        /** 返回 */
        
                activity.supportFinishAfterTransition();
    
      } break; case 1: {
        
                // Unlike kind 0, plain finish() plays no shared-element return transition.
                activity.finish();
    
      } break; default: {
        /** 重新认证 */
        
                activity.startActivity(new Intent(activity, LiveAucthenActivity.class));
                // The new screen is launched before this one finishes, so startActivity still runs
                // on a live activity.
                activity.supportFinishAfterTransition();
    
      } break;
    }
    
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
}
