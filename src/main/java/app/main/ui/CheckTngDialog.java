/*
 * A centered confirmation dialog that shows the account string it was given. Cancel dismisses the
 * dialog, and next hands the activity, the account and this dialog to ActionClickListener.
 */
package app.main.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.click.ActionClickListener;
import app.ui.dialog.CenterDialog;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.TngSetActivity;

public final class CheckTngDialog
  extends CenterDialog
{
  public static final int DEFAULT_FLAG;
  public final String account;
  public final TngSetActivity activity;
  
  public CheckTngDialog(String account, TngSetActivity activity, Context context)
  {
    super(context);
    this.account = account;
    this.activity = activity;
  }
  
  @Override
  public final int getLayoutId()
  {
    return R.layout.dialog_check_tng;
  }
  
  @Override
  public final boolean initViews(CenterDialog.ViewHolder2 holder)
  {
    ((TextView) holder.findView(R.id.tv_content2)).setText(this.account);
    // Cancel only dismisses; the account is not used on this path.
    holder.findView(R.id.tv_cancel).setOnClickListener(new DismissClickListener(this));
    View nextView = holder.findView(R.id.tv_next);
    TngSetActivity localTngSetActivity = this.activity;
    String account = this.account;
    // The dialog itself is passed along, so the next action has it as well as the account.
    nextView.setOnClickListener(new ActionClickListener(localTngSetActivity, account, this));
    return false;
  }
  
  static
  {
    int i = 0;
    DEFAULT_FLAG = i;
  }
}
