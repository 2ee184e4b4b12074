/*
 * Observes splash-screen results, with the integer given at construction choosing the event. Type
 * 0 receives IM registration data. It logs in to IM with the data's token, passing
 * NavigateToMainAction, or shows the retry dialog when the data is null. Any other type receives a
 * request failure and shows the retry dialog unless the error code is 401.
 */
package splash;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.bean.RegImDataOzo;
import com.alroto.ozo.libozocommon.net.RequestFail;
import com.alroto.ozo.live.app.OzoSplashActivity;
import com.alroto.ozo.libozocommon.base.NavigateToMainAction;

public final class SplashObserver implements Observer {

    public final int type;

    public final OzoSplashActivity activity;

    public SplashObserver(OzoSplashActivity ozoSplashActivity, int i) {
        this.type = i;
        this.activity = ozoSplashActivity;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.type) {
            case 0:
                // IM registration result: retry dialog when missing, else log in
                OzoSplashActivity activity2 = this.activity;
                int i = OzoSplashActivity.INITIAL_ZERO;
                if (((RegImDataOzo) it) == null) {
                    NetFailedDialog builder = new NetFailedDialog(activity2);
                    // This also turns off dismissal by the back button, on top of the dialog's own
                    // refusal of outside touches.
                    builder.setCancelable(false);
                    builder.show();
                    return;
                }
                activity2.loginIm("", ((RegImDataOzo) it).getToken(), NavigateToMainAction.INSTANCE);
                return;
            default:
                // Request failure: retry dialog unless unauthorized
                OzoSplashActivity activity = this.activity;
                int i2 = OzoSplashActivity.INITIAL_ZERO;
                // A 401 failure gets no retry dialog from this observer.
                if (((RequestFail) it).getErrCode() != 401) {
                    NetFailedDialog builder = new NetFailedDialog(activity);
                    builder.setCancelable(false);
                    builder.show();
                    return;
                }
                return;
        }
    }
}
