// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator, not served): ClipPagerTitleView.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A title in its text colour, drawn in the clip colour while the indicator covers it (selected). */
public class ClipPagerTitleView extends TextView implements IPagerTitleView {
    private int textColor;
    private int clipColor;

    public ClipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        super.setTextColor(isSelected() ? clipColor : color);
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        if (isSelected()) super.setTextColor(clipColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setSelected(true);
        // Swaps the whole colour at once; the library clips it in while scrolling.
        super.setTextColor(clipColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setSelected(false);
        super.setTextColor(textColor);
    }
}
