/*
 * Centered notice dialog whose header image is chosen by a type string and whose body shows
 * caller-supplied HTML. initViews sets the image for the "video" and "account" types and renders
 * the text through Html.fromHtml. It also wires the single sure button to a DismissClickListener
 * on this dialog. The layout is dialog_level_limit, and a touch outside closes it.
 */
package chat.observer;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.module.main.R;
import app.ui.dialog.CenterDialog;
import app.main.ui.DismissClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class LevelLimitDialog extends CenterDialog {
    public final String $str;
    public final String $type;
    public static final int lockFlag = 0;

    public LevelLimitDialog(String type, String str, Context context) {
        super(context);
        this.$type = type;
        this.$str = str;
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Any type other than "video" or "account" leaves the image from the layout unchanged.
        if (Intrinsics.areEqual(this.$type, "video")) {
            ((AppCompatImageView) holder.findView(R.id.iv_level_top)).setImageResource(R.mipmap.dialog_level_top_com);
        } else if (Intrinsics.areEqual(this.$type, "account")) {
            ((AppCompatImageView) holder.findView(R.id.iv_level_top)).setImageResource(R.mipmap.dialog_limit_account_main);
        }
        Spanned spanned;
        TextView tvLevelContent = (AppCompatTextView) holder.findView(R.id.tv_level_content);
        String str = this.$str;
        // A null str throws a NullPointerException here, before any text is set.
        Intrinsics.checkNotNullParameter(str, "str");
        // Only API 24 and later have the two-argument fromHtml, with flag 0 as the legacy mode, so
        // markup such as font tags in str is parsed on both paths.
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(str, 0);
            Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.f…ODE_LEGACY)\n            }");
        } else {
            spanned = Html.fromHtml(str);
            Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.fromHtml(str)\n            }");
        }
        tvLevelContent.setText(spanned);
        ((AppCompatTextView) holder.findView(R.id.tv_level_sure)).setOnClickListener(new DismissClickListener(this));
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_level_limit;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }
}
