/*
 * Drives an expandable list whose group rows show number figures and whose expanded rows each hold
 * a nested vertical list. It overrides hooks of ExpandableAdapter. Group holders come from
 * item_team_group and child holders from item_anchor_child_data. bindGroupData fills a group row,
 * bindExpandedContent fills an expanded row, and animateExpandState rotates the group's arrow
 * icon. The figures and the nested entries are constants written in the code.
 */
package app.anchor.chat;

import android.icu.text.NumberFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.module.main.R;

import app.adapter.MultiTypeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import ui.animation.ExpandableAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AnchorDetailDelegate extends ExpandableAdapter<ExpandableAdapter.GroupViewHolder> {

    @Override
    public void bindExpandedContent(@NonNull ExpandableAdapter.GroupViewHolder holder, int groupPos, int childPos, @NonNull List<?> item) {
        // The child layout must contain a RecyclerView with id anchor_detail; if the lookup
        // returns null, setLayoutManager throws.
        final RecyclerView recyclerView =  holder.itemView.findViewById(R.id.anchor_detail);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // A new layout manager and adapter are attached on every bind, so a recycled holder never
        // keeps the list it showed before.
        BaseQuickAdapter  adapter = new MultiTypeAdapter(2);
        recyclerView.setAdapter(adapter);
        // Seven entries, the strings "1" to "7"; setList replaces whatever data the adapter held.
        List data = new ArrayList();
        data.add("1");
        data.add("2");
        data.add("3");
        data.add("4");
        data.add("5");
        data.add("6");
        data.add("7");
        adapter.setList(data);
    }

    @Override
    public int getChildItemType(int groupPos) {
        return 1;
    }

    @Override
    public void bindGroupData(@NonNull GroupViewHolder holder, int groupPos, boolean isExpanded, @NonNull List<?> item) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        final View topView = holder.itemView.findViewById(R.id.view_top);
        // Both branches set visibility because holders are recycled: a holder bound first at group
        // 0 and later at group 3 would otherwise keep its top view hidden.
        if (groupPos == 0){
            topView.setVisibility(View.GONE);
        }else {
            topView.setVisibility(View.VISIBLE);
        }

        AppCompatTextView tvAnchorName = holder.itemView.findViewById(R.id.tv_anchor_name);

        TextView tvWeekIncome = holder.itemView.findViewById(R.id.tv_week_income);
        TextView tvLastWeekIncome = holder.itemView.findViewById(R.id.tv_last_week_income);

        TextView tvTeacherAward = holder.itemView.findViewById(R.id.tv_teacher_award);

        AppCompatTextView tvGraduationIncome = holder.itemView.findViewById(R.id.tv_graduation);


        // Default-locale number format with grouping and at most two fraction digits. In an
        // English locale 899372 becomes "899,372"; other locales may use other separators.
        NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.getDefault());
        // formatter and numberInstance are the same object, so settings made through either apply
        // to the format call.
        NumberFormat formatter = numberInstance;
        numberInstance.setMaximumFractionDigits(2);
        formatter.setGroupingUsed(true);
        String formatted = formatter.format(Integer.valueOf(899372));
        // Throws if format returned null, so setText never receives null.
        Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(num)");
        String text = formatted;
        tvWeekIncome.setText(text);


        // Same steps with a new formatter for the second figure view.
        numberInstance = NumberFormat.getNumberInstance(Locale.getDefault());
         formatter = numberInstance;
        numberInstance.setMaximumFractionDigits(2);
         formatter.setGroupingUsed(true);
         formatted = formatter.format(Integer.valueOf(903929));
        Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(num)");
         text = formatted;
         tvLastWeekIncome.setText(text);


        // Third repeat of the same steps; 3309004 formats as "3,309,004" in an English locale.
        numberInstance = NumberFormat.getNumberInstance(Locale.getDefault());
         formatter = numberInstance;
        numberInstance.setMaximumFractionDigits(2);
         formatter.setGroupingUsed(true);
         formatted = formatter.format(Integer.valueOf(3309004));
        Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(num)");
         text = formatted;
         tvTeacherAward.setText(text);
    }

    @Override
    public void animateExpandState(@NonNull GroupViewHolder holder, int groupPos, long duration, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AppCompatImageView imageView = holder.itemView.findViewById(R.id.iv_expand_state);
        // rotation sets an absolute angle, so expanding turns the icon to -180 degrees and
        // collapsing turns it back to 0. Repeated calls with the same state do not add up. The
        // listener receives every frame of this animation.
        imageView.animate().setDuration(duration).rotation(isExpanded ?  -180.0F : 0.0F).setUpdateListener(new ExpandAnimatorListener(isExpanded)).start();
    }

    @Override
    public int getDefaultChildCount() {
        // A fixed count that does not depend on any group or data.
        return 10;
    }

    @NonNull
    @Override
    public GroupViewHolder createChildViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false: the parent supplies layout parameters, but RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_anchor_child_data, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(viewGroup.context).…ild_data,viewGroup,false)");
        return new GroupViewHolder(view);
    }

    @NonNull
    @Override
    public GroupViewHolder createGroupViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_team_group, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(viewGroup.context).…am_group,viewGroup,false)");
        return new GroupViewHolder(view);
    }
}
