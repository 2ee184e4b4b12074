/*
 * Handles the two buttons of AuthDialog: each mode first dismisses the dialog, mode 0 stops there,
 * and any other mode may also open an authentication screen through ARouter. The route depends on
 * the app's package name and the account's verification state, and each normal path ends by
 * reporting the click to SensorsDataAutoTrackHelper. Checked exceptions from the package lookup
 * leave onClick through sneakyThrow unchanged.
 */
package live.auth;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alroto.ozo.libozocommon.bean.OzoAccountInfo;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.DeviceInfo2;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final AuthDialog dialog;

    public DialogClickListener(AuthDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (mode) {
                case 0: {
                    Dialog current = dialog;
                    current.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                default: {
                    Dialog current = dialog;
                    current.dismiss();
                    // With no app context the package name stays empty, so no route opens; only
                    // the dismissal and tracking happen.
                    Context context = DeviceInfo2.appContext;
                    String content = "";
                    String packageName;
                    if (context != null) {
                        // getPackageInfo can throw PackageManager.NameNotFoundException, a checked
                        // exception; the catch below rethrows it as is.
                        packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
                    } else {
                        packageName = "";
                    }
                    if ("com.ts.lisa.live.anchor".equals(packageName)) {
                        // Routing happens only for the com.ts.lisa.live.anchor package: state 1
                        // opens /liveauthen/autheninfo, 3 or 4 opens /liveauthen/check, and any
                        // other value opens nothing. For example, state 4 sends check="4".
                        int authState = OzoAccountManager.getInstance().getVerification();
                        if (authState != 1) {
                            if (authState == 3 || authState == 4) {
                                Postcard postcard = ARouter.getInstance().build("/liveauthen/check")
                                        .withString("check", String.valueOf(OzoAccountManager.getInstance().getVerification()));
                                // content falls back to the empty string when accountInfo or its
                                // getVirification value is null.
                                OzoAccountInfo info = OzoAccountManager.accountInfo;
                                if (info != null) {
                                    String virification = info.getVirification();
                                    if (virification != null) {
                                        content = virification;
                                    }
                                }
                                postcard.withString("content", content).navigation();
                            }
                        } else {
                            ARouter.getInstance().build("/liveauthen/autheninfo").navigation();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached; it only gives every
            // path of the catch an ending statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, leaves here as the same
        // object.
        throw (T) thrown;
    }
}
