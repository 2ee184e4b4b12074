package app.main.ui;

import android.view.View;
import android.widget.TextView;

import app.click.ClickDispatcher;
import app.ui.dialog.CenterDialog;
import com.alroto.ozo.libozocommon.bean.PayWalletBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.MainOzoActivity;

/**
 * Dialog that names the wallet app for the bean's method and offers a retry. It can't be dismissed
 * by tapping outside.
 */
public final class WalletRetryDialog
  extends CenterDialog
{
  public static final int DEFAULT_FLAG;
  public final MainOzoActivity activity;
  public final PayWalletBean bean;
  
  public WalletRetryDialog(MainOzoActivity activity, PayWalletBean bean)
  {
    super(activity);
    this.activity = activity;
    this.bean = bean;
  }
  
  @Override
  public final int getLayoutId()
  {
    return R.layout.dialog_tng_layout;
  }
  
  @Override
  public final boolean initViews(CenterDialog.ViewHolder holder)
  {
    TextView localTextView = (TextView) holder.findView(R.id.content);
    // method 1 is the TNG wallet, method 2 is GCash
    if (this.bean.getMethod() == 1) {
      localTextView.setText(R.string.tng_app);
    } else if (this.bean.getMethod() == 2) {
      localTextView.setText(this.activity.getString(R.string.gcash_app));
    }
    View retryView = holder.findView(R.id.retry);
    PayWalletBean bean = this.bean;
    MainOzoActivity activity = this.activity;
    retryView.setOnClickListener(new ClickDispatcher(bean, activity));
    return false;
  }
  
  @Override
  public final boolean isCancelableOnTouchOutside()
  {
    // False blocks dismissal by an outside tap, so the user has to act on the retry.
    return false;
  }
  
  static
  {
    DEFAULT_FLAG = 0;
  }
}
