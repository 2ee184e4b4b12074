/*
 * Centered notice shown when the chat hits a limit. The limit type picks the header image, and the
 * content string is rendered as HTML into the body text. The sure button and a touch outside both
 * close it.
 */
package app.chat.ui;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.chat.ChatOzoActivity;

import app.ui.dialog.CenterDialog;
import kotlin.jvm.internal.Intrinsics;
import ui.DismissDialogListener;

public final class LimitDialog extends CenterDialog {

    public static final int VIEW_TYPE = 0;
    /**
     * The values handled are "account", "text" and "video"; any other value leaves the layout's
     * default header image in place.
     */
    public final String limitType;
    /**
     * HTML markup rendered into the content view. It must be non-null, since initViews checks it
     * before parsing.
     */
    public final String content;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_level_limit;
    }


    @Override
    public boolean initViews(ViewHolder2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        switch (limitType) {
            case "account":
                ((AppCompatImageView) holder.findView(R.id.iv_level_top)).setImageResource(R.mipmap.dialog_limit_account_main);
                break;
            case "text":
                ((AppCompatImageView) holder.findView(R.id.iv_level_top)).setImageResource(R.mipmap.dialog_limit_text_com);
                break;
            case "video":
                ((AppCompatImageView) holder.findView(R.id.iv_level_top)).setImageResource(R.mipmap.dialog_level_top_com);
                break;
        }
        TextView contentTv = (AppCompatTextView) holder.findView(R.id.tv_level_content);
        String str = content;
        Intrinsics.checkNotNullParameter(str, "str");
        Spanned spanned;
        // API 24 and newer use the overload that takes flags, with mode 0 (legacy). This matches
        // the output of the older single-argument call used below that level.
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(str, 0);
            Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.f\u2026ODE_LEGACY)\n            }");
        } else {
            spanned = Html.fromHtml(str);
            Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.fromHtml(str)\n            }");
        }
        contentTv.setText(spanned);
        ((AppCompatTextView) holder.findView(R.id.tv_level_sure)).setOnClickListener(new DismissDialogListener(LimitDialog.this));
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    /**
     * The activity serves as the dialog's context and is not kept as a field.
     */
    public LimitDialog(ChatOzoActivity activity, String limitType, String content) {
        super(activity);
        this.limitType = limitType;
        this.content = content;
    }

}
