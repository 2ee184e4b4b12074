/*
 * Shows a centered dialog of greeting tips from a list of strings. All tips except the last are
 * joined into the title, the last one fills the second line, and the OK button gets the shared
 * click listener.
 */
package app.messages.sayhi;

import kotlin.collections.CollectionsKt;
import main.detailpage.click.GenericClickListener;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.module.main.R;
import app.ui.dialog.CenterDialog;


import java.util.List;

import kotlin.text.StringsKt;

public final class AutoSayHiTipDialog extends CenterDialog {
    public static final int STYLE = 0;
    public final List<String> tips;

    public AutoSayHiTipDialog(OzoBaseActivity activity, List<String> tips) {
        super(activity);
        this.tips = tips;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 holder) {
        // All tips but the last go to the title, the last one to the second line
        int lastIndex = this.tips.size() - 1;
        String title = "";
        for (int index = 0; index < lastIndex; index++) {
            title = title + "\n" + this.tips.get(index);
        }
        // Each tip gets a leading newline, and then every newline is removed, so the tips join
        // with no separator. For example, ["A","B","C"] gives the title "AB" and the second line
        // "C". A single tip leaves the title empty.
        holder.setTextView(R.id.titleTv, StringsKt.replace(title, "\n", "", false));
        // Kotlin's last throws NoSuchElementException on an empty list, so callers must pass at
        // least one tip.
        holder.setTextView(R.id.secondTv, CollectionsKt.last(this.tips));
        holder.findView(R.id.okBtn).setOnClickListener(new GenericClickListener(this));
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_auto_sayhi_tip;
    }
}
