/*
 * Dialog that shows a SpannableString given by the caller. getLayoutId names the
 * dialog_earning_conversion_tip layout, and initViews puts the text into that layout's content
 * TextView.
 */
package earning.ui;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import com.jalrivio.module.earning.R;

import app.ui.dialog.CenterDialog;

public final class EarningConversionTipDialog extends CenterDialog {
    /**
     * The spans are kept as set by the caller, so an ImageSpan added beforehand appears in the
     * dialog.
     */
    public final SpannableString content;

    public EarningConversionTipDialog(SpannableString spannableString, Context context) {
        super(context);
        this.content = spannableString;
    }

    @Override // app.ui.dialog.CenterDialog
    public final boolean initViews(CenterDialog.ViewHolder2 holder) {
        ((TextView) holder.findView(R.id.content)).setText(this.content);
        return true;
    }

    @Override // app.ui.dialog.CenterDialog
    public final int getLayoutId() {
        return R.layout.dialog_earning_conversion_tip;
    }
}
