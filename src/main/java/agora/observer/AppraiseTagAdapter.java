/*
 * Renders each appraisal config item as a tag in the `recy_appraise` TagFlowLayout and restyles it
 * as the user toggles it. `getView` creates each tag in the gray unselected style. `onSelected`
 * switches a tag to the red background and `color_fbd74a` text, and `unSelected` restores the gray
 * look, so the two styles always match the selection state.
 */
package agora.observer;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.alroto.ozo.libozocommon.bean.appraise.OzoVideoEndConfItem;
import com.alroto.ozo.module.agora.R;
import com.alroto.ozo.module.agora.ui.activity.OzoVideoAppraiseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public final class AppraiseTagAdapter extends TagAdapter {

    public final LayoutInflater inflater;
    public final OzoVideoAppraiseActivity activity;

    public AppraiseTagAdapter(
            List<OzoVideoEndConfItem> datas,
            LayoutInflater inflater,
            OzoVideoAppraiseActivity activity
    ) {
        super(datas);
        this.inflater = inflater;
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object obj) {
        OzoVideoEndConfItem ozoVideoEndConfItem = (OzoVideoEndConfItem) obj;
        // Inflated against the flow layout so the item gets its layout params, but with
        // attachToRoot false so the item view itself is returned for the library to place.
        View v = inflater.inflate(R.layout.item_appraise, (TagFlowLayout) activity.findViewById(R.id.recy_appraise), false);
        AppCompatTextView str = (AppCompatTextView) v.findViewById(R.id.item_appraise_str);
        // A null item leaves the tag with null, that is empty, text rather than failing.
        str.setText(ozoVideoEndConfItem != null ? ozoVideoEndConfItem.getName() : null);
        // Starts in the same style `unSelected` applies, so a new tag looks unselected until it is
        // chosen.
        str.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_appraise_gray));
        str.setTextColor(ContextCompat.getColor(activity, R.color.color_999));
        return v;
    }

    @Override
    public void onSelected(int position, View view) {
        // Calls the base TagAdapter first, keeping its behaviour, before restyling the view it was
        // given.
        super.onSelected(position, view);
        AppCompatTextView str = (AppCompatTextView) view.findViewById(R.id.item_appraise_str);
        str.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_appraise_red));
        str.setTextColor(ContextCompat.getColor(activity, R.color.color_fbd74a));
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        // Looks the text view up again on the view passed in, because tags hold no cached
        // reference to it.
        AppCompatTextView str = (AppCompatTextView) view.findViewById(R.id.item_appraise_str);
        str.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_appraise_gray));
        str.setTextColor(ContextCompat.getColor(activity, R.color.color_999));
    }
}
