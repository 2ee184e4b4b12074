/*
 * Centered confirmation dialog driven by a FlowClickBean; it shows the anchor_open_flow line with
 * the bean's nickname and an initial price. initViews stores its day and price views in the
 * fragment's headerTextView and titleTextView. FlowPriceListener later updates those views when a
 * count is picked, so they are shared state that exists only after this dialog is built. A day
 * selector appears unless the bean fixes one day. Unlike the other dialogs here, a touch outside
 * does not close it.
 */
package chat.observer;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.click.ClickDispatcher;
import com.alroto.ozo.libozocommon.bean.FlowClickBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment;
import app.ui.dialog.CenterDialog;
import app.main.ui.DismissClickListener;
import app.init.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class OpenFlowDialog extends CenterDialog {
    public final OzoChatFragment $fragment;
    public final FlowClickBean $flowBean;
    public static final int lockFlag = 0;

    public OpenFlowDialog(OzoChatFragment ozoChatFragment, FlowClickBean flowClickBean, Context context) {
        super(context);
        this.$fragment = ozoChatFragment;
        this.$flowBean = flowClickBean;
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 holder) {
        String string;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView textView = (AppCompatTextView) holder.findView(R.id.tv_teacher_anchor);
        // This overwrites any views a previous dialog left on the fragment, so later wheel
        // selections update this dialog.
        this.$fragment.headerTextView = (AppCompatTextView) holder.findView(R.id.tv_select_days);
        this.$fragment.titleTextView = (AppCompatTextView) holder.findView(R.id.tv_price2);
        TextView tvSure = (AppCompatTextView) holder.findView(R.id.tv_sure);
        ((AppCompatTextView) holder.findView(R.id.tv_cancel)).setOnClickListener(new DismissClickListener(this));
        LinearLayout linContent = (LinearLayout) holder.findView(R.id.lin_content);
        Spanned spanned;
        // A bean day count of 1 hides the selector row (visibility 8, GONE). Any other value shows
        // it (0, VISIBLE) and routes taps on the day view to a ClickDispatcher holding the
        // fragment and the bean.
        if (this.$flowBean.getDay() == 1) {
            linContent.setVisibility(8);
        } else {
            linContent.setVisibility(0);
            TextView selectDays = this.$fragment.headerTextView;
            if (selectDays != null) {
                selectDays.setOnClickListener(new ClickDispatcher(this.$fragment, this.$flowBean));
            }
        }
        // The nickname is shown as plain text inside the HTML and must survive the format call below.
        String nickname = TextUtils.htmlEncode(String.valueOf(this.$flowBean.getNickname())).replace("%", "%%");
        // getString inserts the red-wrapped nickname as its argument. The result then goes through
        // StringFormatter with no arguments before HTML parsing.
        String string2 = this.$fragment.requireActivity().getString(R.string.anchor_open_flow, new Object[]{new StringBuilder("<font color=\"#F94948\">").append(nickname).append("</font>").toString()});
        Intrinsics.checkNotNullExpressionValue(string2, "requireActivity().getStr…${bean.nickname}</font>\")");
        String string3 = StringFormatter.format(new Object[0], 0, string2, "format(format, *args)");
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(string3, 0);
            Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.f…ODE_LEGACY)\n            }");
        } else {
            spanned = Html.fromHtml(string3);
            Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.fromHtml(str)\n            }");
        }
        textView.setText(spanned);
        TextView titleTextView = this.$fragment.titleTextView;
        if (titleTextView != null) {
            string = this.$fragment.requireActivity().getString(R.string.flow_hufu_content3);
            Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…tring.flow_hufu_content3)");
            // The first title shows the bean's price as it is, wrapped in red. For example, price
            // 30 shows 30 until a wheel selection replaces it with the multiplied total.
            string = StringFormatter.format(new Object[]{new StringBuilder("<font color=\"#F94948\">").append(this.$flowBean.getPrice()).append("</font>").toString()}, 1, string, "format(format, *args)");
            if (Build.VERSION.SDK_INT >= 24) {
                spanned = Html.fromHtml(string, 0);
                Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.f…ODE_LEGACY)\n            }");
            } else {
                spanned = Html.fromHtml(string);
                Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.fromHtml(str)\n            }");
            }
            titleTextView.setText(spanned);
        }
        // The sure button gets app.click.ClickDispatcher with the fragment and this dialog, unlike
        // the day view, which gets the app.ui.click ClickDispatcher with the bean.
        tvSure.setOnClickListener(new app.click.ClickDispatcher(this.$fragment, this));
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_flow;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }
}
