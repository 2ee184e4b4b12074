/*
 * Listener for DayPickerDialog wheel selections. It writes each selected value into the fragment's
 * headerTextView and rewrites titleTextView with the total price for that count. Both views are
 * stored on the fragment by OpenFlowDialog.initViews, so either update is skipped while its field
 * is still null.
 */
package chat.observer;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment;
import app.sayhi.DayPickerDialog;
import app.init.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class FlowPriceListener implements DayPickerDialog.OnWheelSelectedListener {
    public final OzoChatFragment $fragment;
    public final int $price;

    public FlowPriceListener(OzoChatFragment ozoChatFragment, int price) {
        super();
        this.$fragment = ozoChatFragment;
        this.$price = price;
    }

    @Override
    public void onWheelSelected(int index) {
        TextView textView = this.$fragment.headerTextView;
        if (textView != null) {
            // The wheel index itself is shown as the chosen count.
            textView.setText(String.valueOf(index));
        }
        textView = this.$fragment.titleTextView;
        if (textView != null) {
            String format = this.$fragment.requireActivity().getString(R.string.flow_hufu_content3);
            Intrinsics.checkNotNullExpressionValue(format, "requireActivity().getStr…tring.flow_hufu_content3)");
            Spanned spanned;
            // The total is the unit price times the index, as an int, wrapped in a red font tag
            // before it goes into flow_hufu_content3. For example, price 30 and index 7 insert
            // <font color="#F94948">210</font>.
            String string = StringFormatter.format(new Object[]{new StringBuilder("<font color=\"#F94948\">").append(this.$price * index).append("</font>").toString()}, 1, format, "format(format, *args)");
            // The two-argument fromHtml exists only from API 24, where flag 0 is the legacy mode;
            // older devices use the one-argument form instead.
            if (Build.VERSION.SDK_INT >= 24) {
                spanned = Html.fromHtml(string, 0);
                Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.f…ODE_LEGACY)\n            }");
            } else {
                spanned = Html.fromHtml(string);
                Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.fromHtml(str)\n            }");
            }
            textView.setText(spanned);
        }
    }
}
