/*
 * Binds string labels into a flow layout. Each label gets a fresh view inflated from layoutId,
 * with its text, black text colour and the unselected background. When the flow layout changes a
 * tag's selection, onSelected and unSelected swap only that view's background.
 */
package af;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.live.module.liveauthen.R;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * Shows the verification screens' labels in a flow layout, one view of the given layout per
 * label; the background marks the selected ones.
 */
public final class TagAdapter extends com.zhy.view.flowlayout.TagAdapter<String> {
    /**
     * The layout must contain a text view with id item_like_str; getView and both selection
     * callbacks look it up by that id.
     */
    public final int layoutId;

    public TagAdapter(List<String> labels, int layoutId) {
        super(labels);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(FlowLayout parent, int position, String label) {
        // Passing false for attachToRoot returns the inflated view itself and leaves adding it to
        // the flow layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        AppCompatTextView textView = view.findViewById(R.id.item_like_str);
        textView.setText(label);
        // Every newly made view starts as unselected; onSelected marks it afterwards.
        textView.setBackgroundResource(R.drawable.noselect_like_com);
        textView.setTextColor(parent.getResources().getColor(R.color.textblack));
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        // Only the background changes; the text colour stays the one getView set.
        view.findViewById(R.id.item_like_str).setBackgroundResource(R.drawable.btn_select_com);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        view.findViewById(R.id.item_like_str).setBackgroundResource(R.drawable.noselect_like_com);
    }
}
