/*
 * Centered dialog that shows a level-limit message. The level string picks the header image,
 * content is rendered as HTML text, and the confirm button dismisses the dialog. The detail
 * activity is passed to the base dialog as its context.
 */
package main.detailpage.click;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.main.ui.DismissClickListener;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;

import org.jetbrains.annotations.NotNull;

public final class LevelLimitItem extends CenterDialog {

    public static final int ZERO = 0;

    //用于标识弹窗类型
    public final String level;
    //用于弹窗展示内容
    public final String content;

    public LevelLimitItem(@NotNull MainDetailPageOzoActivity activity, @NotNull String level, @NotNull String content) {
        super(activity);
        // Only "account", "text" and "video" are recognised by initViews.
        this.level = level;
        this.content = content;
    }

    @Override
    public boolean initViews(@NotNull ViewHolder2 holder) {

        // String switch on level. Any other value matches none of the cases and leaves
        // iv_level_top showing the layout's image. A null level would throw NullPointerException
        // here.
        switch (level) {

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

        // The view is found as AppCompatTextView and held as its TextView supertype, since only
        // setText is needed.
        TextView contentView = (AppCompatTextView) holder.findView(R.id.tv_level_content);
        Spanned spanned;
        // From API 24 (N) the overload that takes flags is used with FROM_HTML_MODE_LEGACY. Older
        // devices fall back to the single-argument form, whose output that mode matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(content);
        }
        contentView.setText(spanned);


        ((AppCompatTextView) holder.findView(R.id.tv_level_sure)).setOnClickListener(new DismissClickListener(this));

        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_level_limit;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        // Tapping outside also closes the dialog, in addition to the confirm button.
        return true;
    }
}
