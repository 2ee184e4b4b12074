/*
 * Shows a centered create dialog for the conversations fragment, which ConversationClickListener
 * opens for any kind other than 0.
 */
package app.messages.sayhi;

import android.content.Context;
import android.widget.TextView;

import app.ui.click.ClickDispatcher;
import main.detailpage.click.GenericClickListener;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.messages.OzoConversationsFragment;
import app.ui.dialog.CenterDialog;

public final class CreateDialog extends CenterDialog {
    public static final int STYLE = 0;
    public final OzoConversationsFragment fragment;

    public CreateDialog(OzoConversationsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 holder) {
        ((TextView) holder.findView(R.id.cancelBtn)).setOnClickListener(new GenericClickListener(this));
        TextView okView = (TextView) holder.findView(R.id.okBtn);
        // The OK button gets a ClickDispatcher holding both the fragment and this dialog, so its
        // action can reach the fragment. Cancel uses the shared GenericClickListener with only the
        // dialog.
        okView.setOnClickListener(new ClickDispatcher(this.fragment, this));
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create;
    }
}
