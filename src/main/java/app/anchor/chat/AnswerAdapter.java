package app.anchor.chat;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.bean.newprofile.AnswerListItemBean;
import com.alroto.ozo.module.main.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The options of one quiz question. Method 2 takes several picks (selectedIndexes), any other
 * method one (selectedIndex, -1 while none). A quiz already passed (success) shows its correct
 * options checked and takes no picks.
 */
public final class AnswerAdapter extends BaseQuickAdapter<AnswerListItemBean, BaseViewHolder> {
    public final int method;
    public final Boolean success;
    public final List<Integer> selectedIndexes = new ArrayList<>();
    public int selectedIndex = -1;

    public AnswerAdapter(int method, Boolean success) {
        super(R.layout.item_answer);
        this.method = method;
        this.success = success;
        // BaseQuickAdapter passes the data position with headers excluded, which is the same index
        // that convert computes.
        setOnItemClickListener((adapter, view, position) -> select(position));
    }

    /** Picks the option at position: toggles it for method 2, else makes it the one pick. */
    public void select(int position) {
        if (Boolean.TRUE.equals(success)) {
            return;
        }
        if (method == 2) {
            // This is remove(Object), not remove(int), so the value is dropped and a second tap
            // unticks it. When the value is absent, remove returns false and the pick is added.
            if (!selectedIndexes.remove(Integer.valueOf(position))) {
                selectedIndexes.add(position);
            }
        } else {
            selectedIndex = position;
        }
        // The whole list redraws because a single pick also clears the one before.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AnswerListItemBean item) {
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();
        holder.setText(R.id.tv_anwer, item.getContent());
        boolean checked;
        if (Boolean.TRUE.equals(success)) {
            // Only is_correct "1" shows ticked. Any other value, null included, shows unticked.
            checked = Objects.equals(item.is_correct(), "1");
        } else if (method == 2) {
            checked = selectedIndexes.contains(position);
        } else {
            checked = selectedIndex == position;
        }
        AppCompatCheckBox box = holder.getView(R.id.checkbox_anwers);
        box.setChecked(checked);
    }
}
