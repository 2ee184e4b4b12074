/*
 * Centered dialog that shows caller-supplied HTML text in the level-limit layout. It closes on its
 * confirm button or on a tap outside.
 */
package app.main.ui;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;

public final class LevelLimitDialog extends CenterDialog {
    public final String text;

    public LevelLimitDialog(String str, Context context) {
        super(context);
        // Kept until initViews renders it; a null text is accepted here but throws at the
        // checkNotNullParameter in initViews.
        this.text = str;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_level_limit;
    }

    @Override
    public boolean initViews(ViewHolder2 viewHolder2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        TextView contentView = (AppCompatTextView) viewHolder2.findView(R.id.tv_level_content);
        String text = this.text;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "str");
        Spanned spanned;
        // Same version split as the other dialogs: the flags overload from API 24, the
        // single-argument one before that.
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(text, 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.f\u2026ODE_LEGACY)\n            }");
        } else {
            spanned = Html.fromHtml(text);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.fromHtml(str)\n            }");
        }
        contentView.setText(spanned);
        ((AppCompatTextView) viewHolder2.findView(R.id.tv_level_sure)).setOnClickListener(new DismissClickListener(this));
        return true;
    }
}
