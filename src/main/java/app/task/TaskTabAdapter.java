/*
 * Supplies the CommonNavigator tab strip for `MyTaskCenterOzoActivity`. It creates one title view
 * per string, with gray text that turns white where the dark indicator covers it, and a rounded 36
 * dp pill indicator. Tapping a tab hands its index and the activity to `ChargeItemClickListener`.
 */
package app.task;

import android.content.Context;
import android.graphics.Color;

import com.alroto.ozo.module.main.mine.task.MyTaskCenterOzoActivity;

import app.invite.ui.ChargeItemClickListener;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public final class TaskTabAdapter extends CommonNavigatorAdapter {

    public final List<String> titles;
    public final MyTaskCenterOzoActivity activity;

    public TaskTabAdapter(List<String> titles, MyTaskCenterOzoActivity activity) {
        this.titles = titles;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Must equal the pager's page count; the observer builds both from the same type list,
        // which keeps them equal.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.lineFlag = false;
        // 36 dp in pixels; at density 3 this is 108 px.
        float lineHeight = UIUtil.dip2px(context, 36.0d);
        indicator.setLineHeight(lineHeight);
        // A radius of half the height gives fully rounded ends, so 108 px tall means a 54 px
        // radius.
        indicator.setRoundRadius(lineHeight / 2);
        indicator.setYOffset(0.0f);
        // One colour given three times keeps the indicator the same dark gray whatever tab it is
        // under.
        indicator.setColors(Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ClipPagerTitleView view_type = new ClipPagerTitleView(context);
        view_type.setText(titles.get(index));
        // The text is drawn gray, and the part clipped under the indicator is drawn in the white
        // clip colour, so the selected title reads white on the pill.
        view_type.setTextColor(Color.parseColor("#FF999999"));
        view_type.setClipColor(Color.parseColor("#FFFFFFFF"));
        // Each title gets its own listener carrying its index, so the tap handler knows which tab
        // was chosen.
        view_type.setOnClickListener(new ChargeItemClickListener(activity, index));
        return view_type;
    }
}
