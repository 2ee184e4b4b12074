/*
 * Centered dialog for the detail page whose title is parsed from an HTML string resource. Cancel
 * closes it through CancelClickListener. The confirm button hands both the activity and this
 * dialog to ClickDispatcher, which carries out the follow-up action.
 */
package main.detailpage.click;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.appcompat.widget.AppCompatTextView;

import app.main.ui.CancelClickListener;
import app.ui.click.ClickDispatcher;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FlowTipDialog extends CenterDialog {
    public static final int defaultFlag = 0;
    public final MainDetailPageOzoActivity activity;

    public FlowTipDialog(MainDetailPageOzoActivity mainDetailPageOzoActivity) {
        super(mainDetailPageOzoActivity);
        this.activity = mainDetailPageOzoActivity;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        // Returning false means a tap outside the dialog area does not close it.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_flow_detail;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 viewHolder2) {
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        AppCompatTextView appCompatTextView = (AppCompatTextView) viewHolder2.findView(R.id.tv_title);
        ((AppCompatTextView) viewHolder2.findView(R.id.tv_cancel)).setOnClickListener(new CancelClickListener(this));
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) viewHolder2.findView(R.id.tv_sure);
        // The resource is parsed as HTML, so any markup in it shows as styling instead of literal
        // tags.
        String string = this.activity.getString(R.string.open_flow_new_tip_content);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.open_flow_new_tip_content)");
        Intrinsics.checkNotNullParameter(string, "str");
        Spanned spanned;
        // Html.fromHtml(String, int) exists only from API 24, so older devices use the
        // single-argument form. Flag 0 is FROM_HTML_MODE_LEGACY, which keeps the old parsing
        // behavior on both paths.
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(string, 0);
            Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.f\u2026ODE_LEGACY)\n            }");
        } else {
            spanned = Html.fromHtml(string);
            Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.fromHtml(str)\n            }");
        }
        appCompatTextView.setText(spanned);
        appCompatTextView2.setOnClickListener(new ClickDispatcher(this.activity, this));
        return false;
    }
}
