/*
 * Supplies the same style of tab strip for `MyTaskCenterOzoActivityOld`. It builds clipped
 * gray-to-white titles, one per string, over a dark 36 dp pill indicator. Tap handling goes to
 * `ChargeItemClickListener`, built with the old activity and the tab index.
 */
package app.task;

import android.content.Context;
import android.graphics.Color;

import com.alroto.ozo.module.main.mine.task.MyTaskCenterOzoActivityOld;

import app.invite.ui.ChargeItemClickListener;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public final class TaskTabAdapterOld extends CommonNavigatorAdapter {

    public final List<String> titles;
    public final MyTaskCenterOzoActivityOld activity;

    public TaskTabAdapterOld(List<String> titles, MyTaskCenterOzoActivityOld activity) {
        this.titles = titles;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The number of tabs drawn, one for each entry in `titles`; it should match the page count
        // of the pager it mirrors.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.lineFlag = false;
        // The indicator fills the 36 dp tab height; for example, at density 2 this gives 72 px.
        float lineHeight = UIUtil.dip2px(context, 36.0d);
        indicator.setLineHeight(lineHeight);
        // Half the height rounds the ends into a pill, so 72 px gives a 36 px radius.
        indicator.setRoundRadius(lineHeight / 2);
        indicator.setYOffset(0.0f);
        // All three colour slots share #333333, so the pill stays one colour as it moves between
        // tabs.
        indicator.setColors(Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ClipPagerTitleView view = new ClipPagerTitleView(context);
        view.setText(titles.get(index));
        view.setTextColor(Color.parseColor("#FF999999"));
        // White is drawn only over the part of the text covered by the indicator, so the title
        // changes colour as the pill slides across it.
        view.setClipColor(Color.parseColor("#FFFFFFFF"));
        // The index is fixed when the view is built, so every tab reports its own position.
        view.setOnClickListener(new ChargeItemClickListener(activity, index));
        return view;
    }
}
