/*
 * Centered dialog that renders a given HTML string in its content text and hands clicks on its
 * confirm button to a GenericClickListener built on the dialog itself.
 */
package app.recommend;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.appcompat.widget.AppCompatTextView;

import main.detailpage.click.GenericClickListener;
import app.ui.dialog.CenterDialog;

import com.zallevio.module.recomm.R;

public final class LevelLimitDialog extends CenterDialog {

    public final String content;

    public LevelLimitDialog(String content, Context context) {
        super(context);
        this.content = content;
    }

    @Override
    public boolean initViews(ViewHolder2 holder) {
        AppCompatTextView contentView = (AppCompatTextView) holder.findView(R.id.tv_level_content);
        String content = this.content;

        Spanned htmlText;
        // Android 7.0 (API 24) added the flags overload of fromHtml; older systems fall back to
        // the one-argument form, which parses the same legacy way.
        if (Build.VERSION.SDK_INT >= 24) {
            htmlText = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
        } else {
            htmlText = Html.fromHtml(content);
        }
        contentView.setText(htmlText);
        ((AppCompatTextView) holder.findView(R.id.tv_level_sure)).setOnClickListener(new GenericClickListener(this));
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        // A tap outside the dialog cancels it.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_level_limit;
    }
}
