/*
 * Centred dialog that the splash screen shows when a network step fails. Touching outside does not
 * dismiss it, and its retry button goes to a DialogActionListener bound to the splash activity and
 * this dialog.
 */
package splash;

import com.alroto.ozo.live.R;
import com.alroto.ozo.live.app.OzoSplashActivity;

import app.ui.dialog.CenterDialog;

import app.dialog.DialogActionListener;

public final class NetFailedDialog extends CenterDialog {

    public static final int DEFAULT_FLAG = 0;
    public final OzoSplashActivity activity;

    public NetFailedDialog(OzoSplashActivity ozoSplashActivity) {
        super(ozoSplashActivity);
        this.activity = ozoSplashActivity;
    }

    @Override
    public boolean initViews(ViewHolder2 holder) {
        holder.findView(R.id.app_retry).setOnClickListener(new DialogActionListener(this.activity, this));
        return false;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_net_failed;
    }
}
