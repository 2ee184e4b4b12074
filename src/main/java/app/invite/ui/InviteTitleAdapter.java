/*
 * Supplies a MagicIndicator CommonNavigator with one bold, centred 15sp title view per string in
 * titles and a single underline indicator. The navigator is used only to read a colour resource,
 * and the activity is passed with the tab index to each title's click listener. Text colour is the
 * same colour for normal and selected states, as is the line, so the line's position is what marks
 * the current tab.
 */
package app.invite.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import com.alroto.live.module.invite.AnchorInviteActivity;
import com.alroto.live.module.invite.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/** 邀请活动标题切换器适配器 */
public final class InviteTitleAdapter extends CommonNavigatorAdapter {

   public final List<String> titles;
   public final CommonNavigator navigator;
   public final AnchorInviteActivity activity;

   public InviteTitleAdapter(List<String> titles, CommonNavigator navigator, AnchorInviteActivity activity) {
      this.titles = titles;
      this.navigator = navigator;
      this.activity = activity;
   }

   @Override
   public int getCount() {
      // The tab count follows the list, and getTitleView indexes the same list, so the list must
      // not shrink while the navigator shows it.
      return titles.size();
   }

   @Override
   public IPagerIndicator getIndicator(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      LinePagerIndicator indicator = new LinePagerIndicator(context);
      // MODE_EXACTLY makes the line take the fixed 22dp width set next, not the width of the title
      // text.
      indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
      indicator.setLineWidth((float) UIUtil.dip2px(context, 22d));
      indicator.setLineHeight((float) UIUtil.dip2px(context, 3d));
      indicator.setYOffset(1f);
      indicator.lineFlag = false;
      // The colour is read from the navigator's resources, so the navigator must be the one this
      // adapter is attached to.
      indicator.setColors(navigator.getResources().getColor(R.color.color_fff1da));
      return indicator;
   }

   @Override
   public IPagerTitleView getTitleView(Context context, int index) {

      Intrinsics.checkNotNullParameter(context, "context");

      ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
      // index runs from 0 to getCount() - 1, so it stays within titles.
      titleView.setText(titles.get(index));
      titleView.setTypeface(Typeface.DEFAULT_BOLD);
      titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
      // 页面滑动未选中的文字和文字颜色
      titleView.setNormalColor(navigator.getResources().getColor(R.color.color_fff1da));
      // 页面滑动选中的文字和文字颜色
      titleView.setSelectedColor(navigator.getResources().getColor(R.color.color_fff1da));
      titleView.setGravity(Gravity.CENTER);
      // Each title gets its own listener carrying its index, so one handler class can tell which
      // tab was pressed.
      titleView.setOnClickListener(new ChargeItemClickListener(activity, index));
      return titleView;
   }

}
