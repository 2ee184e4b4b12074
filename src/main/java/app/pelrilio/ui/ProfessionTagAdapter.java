/*
 * Produces the tag views for the flow layout of the profession-selection fragment and switches
 * their look on selection. TagFlowLayout calls getView for each string from the constructor's
 * array, and later onSelected or unSelected as tags toggle. Every tag is the item_like_str text
 * view inside item_work. Only its background changes, to btn_select_com when selected and to
 * noselect_like_com otherwise, while the text colour stays textblack.
 */
package app.pelrilio.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.fragment.SelecProfessFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ProfessionTagAdapter extends TagAdapter {
    public final LayoutInflater inflater;
    public final SelecProfessFragment fragment;

    /**
     * The fragment provides the resources and, through its cached recy_profess view, the inflation
     * parent.
     */
    public ProfessionTagAdapter(LayoutInflater layoutInflater, SelecProfessFragment selecProfessFragment, String[] tags) {
        super(tags);
        this.inflater = layoutInflater;
        this.fragment = selecProfessFragment;
    }

    @Override
    public View getView(FlowLayout flowLayout, int position, Object object) {
        String text = (String)object;
        LayoutInflater layoutInflater = this.inflater;
        int layoutId = R.layout.item_work;
        // recy_profess serves only as the inflation parent for layout parameters; the false flag
        // keeps the view unattached so TagFlowLayout can add it.
        TagFlowLayout tagFlowLayout = (TagFlowLayout)this.fragment.findCachedView(R.id.recy_profess);
        View view2 = layoutInflater.inflate(layoutId, tagFlowLayout, false);
        Intrinsics.checkNotNullExpressionValue((Object)view2, "mInflater.inflate(\n     \u2026, false\n                )");
        View view3 = view2.findViewById(R.id.item_like_str);
        Intrinsics.checkNotNullExpressionValue((Object)view3, "view.findViewById(R.id.item_like_str)");
        AppCompatTextView appCompatTextView = (AppCompatTextView)view3;
        appCompatTextView.setText((CharSequence)text);
        // New tags begin in the unselected look, matching what unSelected applies later.
        appCompatTextView.setBackground(this.fragment.getResources().getDrawable(R.drawable.noselect_like_com));
        appCompatTextView.setTextColor(this.fragment.getResources().getColor(R.color.textblack));
        return view2;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        // Throws if the library hands over a null view; the text view lookup is checked as well.
        Intrinsics.checkNotNull((Object)view);
        View view2 = view.findViewById(R.id.item_like_str);
        Intrinsics.checkNotNullExpressionValue((Object)view2, "view!!.findViewById(R.id.item_like_str)");
        AppCompatTextView appCompatTextView = (AppCompatTextView)view2;
        // Selection changes the background only; the text colour is reset to the same textblack
        // value.
        appCompatTextView.setBackground(this.fragment.getResources().getDrawable(R.drawable.btn_select_com));
        appCompatTextView.setTextColor(this.fragment.getResources().getColor(R.color.textblack));
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        Intrinsics.checkNotNull((Object)view);
        View view2 = view.findViewById(R.id.item_like_str);
        Intrinsics.checkNotNullExpressionValue((Object)view2, "view!!.findViewById(R.id.item_like_str)");
        AppCompatTextView appCompatTextView = (AppCompatTextView)view2;
        appCompatTextView.setBackground(this.fragment.getResources().getDrawable(R.drawable.noselect_like_com));
        appCompatTextView.setTextColor(this.fragment.getResources().getColor(R.color.textblack));
    }
}
