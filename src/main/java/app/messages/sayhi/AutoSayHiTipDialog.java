package app.messages.sayhi;

import main.detailpage.click.GenericClickListener;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.module.main.R;
import app.ui.dialog.CenterDialog;

import lists.CollectionUtil;

import java.util.List;

import text.StringReplaceKt;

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
        holder.setTextView(R.id.titleTv, StringReplaceKt.replace(title, "\n", "", false, 4));
        holder.setTextView(R.id.secondTv, CollectionUtil.last(this.tips));
        holder.findView(R.id.okBtn).setOnClickListener(new GenericClickListener(this));
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_auto_sayhi_tip;
    }
}
