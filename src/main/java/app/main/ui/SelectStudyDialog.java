/*
 * Shows a centered dialog with a name field and a number field for the anchor chat screen.
 * initViews looks up both fields and the sure button. It then attaches one ClickActionListener to
 * the button, built from the two fields, the activity, the stored text and this dialog.
 */
package app.main.ui;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity;

import app.event.ClickActionListener;
import app.ui.dialog.CenterDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SelectStudyDialog extends CenterDialog {
    public static final int DEFAULT_TYPE = 0;
    public final OzoAnchorChatActivity activity;
    public final String text;

    /**
     * text is passed on unchanged to the click handler; the dialog never displays it.
     */
    public SelectStudyDialog(OzoAnchorChatActivity ozoAnchorChatActivity, String text, Context context) {
        super(context);
        this.activity = ozoAnchorChatActivity;
        this.text = text;
    }

    @Override // app.ui.dialog.CenterDialog
    public boolean initViews(ViewHolder2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AppCompatEditText etInteger = (AppCompatEditText) holder.findView(R.id.edit_select_num);
        EditText editText = (EditText) holder.findView(R.id.edit_name);
        AppCompatTextView tvSure = (AppCompatTextView) holder.findView(R.id.tv_sure);
        OzoAnchorChatActivity ozoAnchorChatActivity = this.activity;
        String str = this.text;
        // The name field comes before the number field in the arguments, the reverse of the order
        // they are looked up in.
        tvSure.setOnClickListener(new ClickActionListener(editText, etInteger, ozoAnchorChatActivity, str, this));
        return true;
    }

    @Override // app.ui.dialog.CenterDialog
    public boolean isCancelableOnTouchOutside() {
        // A tap outside the dialog cancels it without running the sure handler.
        return true;
    }

    @Override // app.ui.dialog.CenterDialog
    public int getLayoutId() {
        return R.layout.dialog_select_study;
    }
}
