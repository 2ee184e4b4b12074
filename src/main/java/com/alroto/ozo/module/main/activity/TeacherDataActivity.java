/*
 * Builds a dashboard screen with a name list, an underlined tip link and many statistic sections.
 * initView finds the views and gives the back button and the tip a TeacherDataClickListener with
 * selectors 0 and 1. It sets up the name RecyclerView with an EarningMoreAdapter whose item child
 * clicks go to a DispatchListener, and fills a two-column grid with five strings built from
 * TextFormatter.formatNumber. initData fills the name list with a fixed list of strings and writes
 * the tip from the adapter's first item. It reads fields that initView assigns, so it shows
 * nothing if initView has not run first, and the view model comes from ServiceLocator.
 */
package com.alroto.ozo.module.main.activity;

import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dispatch.DispatchListener;
import app.earning.adapter.EarningMoreAdapter;
import app.adapter2.HomeMultiTypeAdapter;
import app.main.ui.TeacherDataClickListener;
import app.util.TextFormatter;
import app.viewmodel.StubViewModel;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.module.main.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.authen.ServiceLocator;
import java.util.ArrayList;
import java.util.List;

public final class TeacherDataActivity extends OzoBaseActivity {
    /**
     * adapter and bottomTipView are assigned in initView and read by initData, which null-checks
     * both before use.
     */
    public EarningMoreAdapter adapter;
    public RecyclerView nameRecycler;
    public AppCompatTextView bottomTipView;
    public int position;

    @Override
    public Object getLoadTarget() {
        return this;
    }

    /**
     * This screen subscribes to no LiveData; its content comes only from initView and initData.
     */
    @Override
    public void initObserver() {

    }

    @Override
    public void initData() {
        // The list has fourteen entries, and all but index 3 and index 13 are the same str value.
        String str = "";
        List<String> dataList = new ArrayList<>();
        dataList.add(str);
        dataList.add(str);
        dataList.add(str);
        dataList.add("思其次和多久的");
        dataList.add(str);
        dataList.add(str);
        dataList.add(str);
        dataList.add(str);
        dataList.add(str);
        dataList.add(str);
        dataList.add(str);
        dataList.add(str);
        dataList.add(str);
        dataList.add("十万个为社么谁的");
        // With no adapter the list is dropped, but the tip below is still written.
        if (adapter != null) {
            adapter.setList(dataList);
        }
        if (bottomTipView != null) {
            // The tip is the adapter's first item, cast to String, followed by a fixed suffix;
            // when the adapter is null, append receives a null String and writes the text null,
            // and get(0) needs at least one item, which the fourteen-entry list set above provides
            // when setList stores it.
            bottomTipView.setText(new StringBuilder().append(adapter != null && adapter.getData() != null ? (String) adapter.getData().get(0) : null).append("直管的全部主播列表>>").toString());
        }
    }

    @Override
    public void initView() {
        nameRecycler = findViewById(R.id.recy_name);
        bottomTipView = findViewById(R.id.tv_bottom_tip_name);
        if (bottomTipView != null) {
            // OR-ing UNDERLINE_TEXT_FLAG into the current paint flags underlines the tip and keeps
            // every flag already set.
            bottomTipView.setPaintFlags(bottomTipView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        // The back button takes selector 0, and the tip view, if found, takes selector 1.
        findViewById(R.id.iv_black).setOnClickListener(new TeacherDataClickListener(this, 0));
        ((AppCompatTextView) findViewById(R.id.tv_title)).setText("");
        if (bottomTipView != null) {
            bottomTipView.setOnClickListener(new TeacherDataClickListener(this, 1));
        }
        //老师团队列表
        if (nameRecycler != null) nameRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created even when recy_name is missing, so initData can still fill it and
        // read its first item for the tip.
        adapter = new EarningMoreAdapter();
        if (nameRecycler != null) nameRecycler.setAdapter(adapter);
        // Item child clicks in the name list go to a DispatchListener built around this activity.
        if (adapter != null) {
            adapter.setOnItemChildClickListener(new DispatchListener(this));
        }
        //基础收益
        ConstraintLayout conTeamIncome = findViewById(R.id.con_team_income);
        AppCompatTextView totalIncomeTitle = findViewById(R.id.total_income_title);
        AppCompatTextView tvTodayIncome = findViewById(R.id.tv_today_income);
        AppCompatTextView tvWeekIncome = findViewById(R.id.tv_week_income);
        AppCompatTextView tvYesterdayIncome = findViewById(R.id.tv_yesterday_income);
        AppCompatTextView tvLastweekIncome = findViewById(R.id.tv_lastweek_income);
        AppCompatTextView tvLastyesterdayIncome = findViewById(R.id.tv_lastyesterday_income);
        AppCompatTextView tvLastweekagoIncome = findViewById(R.id.tv_lastweekago_income);
        AppCompatTextView tvIncomeBottom = findViewById(R.id.tv_income_bottom);

        //团队毕业
        ConstraintLayout conTeamGraduate = findViewById(R.id.con_team_graduate);
        AppCompatTextView totalGraduateTitle = findViewById(R.id.total_graduate_title);
        AppCompatTextView tvRetentionAnchor = findViewById(R.id.tv_retention_anchor);
        AppCompatTextView tvCriticalAnchor = findViewById(R.id.tv_critical_anchor);
        AppCompatTextView tvLastweekRetentionIncome = findViewById(R.id.tv_lastweek_retention_income);
        AppCompatTextView tvLastweekCriticalIncome = findViewById(R.id.tv_lastweek_critical_income);
        AppCompatTextView tvLastweekRetentionCriticalIncome = findViewById(R.id.tv_lastweek_retention_critical_income);

        //团队通话时长
        ConstraintLayout conTeamCallTime = findViewById(R.id.con_team_call_time);
        AppCompatTextView totalCallTitle = findViewById(R.id.total_call_title);
        AppCompatTextView tvTodayCall = findViewById(R.id.tv_today_call);
        AppCompatTextView tvWeekCall = findViewById(R.id.tv_week_call);
        AppCompatTextView tvYesterdayCall = findViewById(R.id.tv_yesterday_call);
        AppCompatTextView tvLastweekCall = findViewById(R.id.tv_lastweek_call);
        AppCompatTextView tvLastyesterdayCall = findViewById(R.id.tv_lastyesterday_call);
        AppCompatTextView tvLastweekagoCall = findViewById(R.id.tv_lastweekago_call);

        //团队消息
        ConstraintLayout conTeamMessage = findViewById(R.id.con_team_message);
        AppCompatTextView messageTotalCallTitle = findViewById(R.id.total_call_title);
        AppCompatTextView messageTodayCall = findViewById(R.id.tv_today_call);
        AppCompatTextView messageWeekCall = findViewById(R.id.tv_week_call);
        AppCompatTextView messageYesterdayCall = findViewById(R.id.tv_yesterday_call);
        AppCompatTextView messageLastweekCall = findViewById(R.id.tv_lastweek_call);
        AppCompatTextView messageLastyesterdayCall = findViewById(R.id.tv_lastyesterday_call);
        AppCompatTextView messageLastweekagoCall = findViewById(R.id.tv_lastweekago_call);

        //团队新增主播
        ConstraintLayout conTeamNewAnchor = findViewById(R.id.con_team_new_anchor);
        AppCompatTextView totalNewAnchorTitle = findViewById(R.id.total_new_anchor_title);
        AppCompatTextView tvTodayNewanchor = findViewById(R.id.tv_today_newanchor);
        AppCompatTextView tvWeekNewanchor = findViewById(R.id.tv_week_newanchor);
        AppCompatTextView tvYesterdayNewanchor = findViewById(R.id.tv_yesterday_newanchor);
        AppCompatTextView tvLastweekNewanchor = findViewById(R.id.tv_lastweek_newanchor);
        AppCompatTextView tvLastyesterdayNewanchor = findViewById(R.id.tv_lastyesterday_newanchor);
        AppCompatTextView tvLastweekagoNewanchor = findViewById(R.id.tv_lastweekago_newanchor);

        //直管学员
        ConstraintLayout conStraightMaster = findViewById(R.id.con_straight_master);
        AppCompatTextView totalMasterTitle = findViewById(R.id.total_master_title);
        RecyclerView recyMaster = findViewById(R.id.recy_master);
        // HomeMultiTypeAdapter is held as a raw BaseQuickAdapter, so setList below accepts the
        // List<String> without generic type checks.
        BaseQuickAdapter masterAdapter = new HomeMultiTypeAdapter(3);
        // Two spans per row, so the five items fill rows of two, two and one.
        recyMaster.setLayoutManager(new GridLayoutManager(this, 2));
        recyMaster.setAdapter(masterAdapter);

        List<String> masterList = new ArrayList<>();
        // Each grid item is a prefix, the formatted number and a closing parenthesis; the first is
        // built with a StringBuilder and the others with string concatenation, and both give a
        // String of the same shape.
        StringBuilder sb1 = new StringBuilder();
        sb1.append("");
        sb1.append(TextFormatter.formatNumber(1837832));
        sb1.append(')');
        masterList.add(sb1.toString());

        // The largest literal, 1839907832, is below Integer.MAX_VALUE of 2147483647, so every
        // number here compiles as an int literal, while a larger value would need an L suffix.
        masterList.add("Nora (" + TextFormatter.formatNumber(183437832) + ")");
        masterList.add("" + TextFormatter.formatNumber(16378432) + ")");
        masterList.add("" + TextFormatter.formatNumber(1839907832) + ")");
        masterList.add("" + TextFormatter.formatNumber(183789932) + ")");
        // setList gives the grid these five strings in list order, and nothing else in this class
        // changes the grid afterwards.
        masterAdapter.setList(masterList);

        //直管毕业
        ConstraintLayout conStraightGraduate = findViewById(R.id.con_straight_graduate);
        AppCompatTextView totalStraightGraduateTitle = findViewById(R.id.total_straight_graduate_title);
        AppCompatTextView tvRetentionAnchorStraight = findViewById(R.id.tv_retention_anchor_straight);
        AppCompatTextView tvCriticalAnchorStraight = findViewById(R.id.tv_critical_anchor_straight);
        AppCompatTextView tvLastweekRetentionIncomeStraight = findViewById(R.id.tv_lastweek_retention_income_straight);
        AppCompatTextView tvLastweekCriticalIncomeStraight = findViewById(R.id.tv_lastweek_critical_income_straight);
        AppCompatTextView tvLastweekRetentionCriticalIncomeStraight = findViewById(R.id.tv_lastweek_retention_critical_income_straight);

        //直管通话时长
        ConstraintLayout conStraightCall = findViewById(R.id.con_straight_call);
        AppCompatTextView totalCallTitleStraight = findViewById(R.id.total_call_title_straight);
        AppCompatTextView tvTodayCallStraight = findViewById(R.id.tv_today_call_straight);
        AppCompatTextView tvWeekCallStraight = findViewById(R.id.tv_week_call_straight);
        AppCompatTextView tvYesterdayCallStraight = findViewById(R.id.tv_yesterday_call_straight);
        AppCompatTextView tvLastweekCallStraight = findViewById(R.id.tv_lastweek_call_straight);
        AppCompatTextView tvLastyesterdayCallStraight = findViewById(R.id.tv_lastyesterday_call_straight);
        AppCompatTextView tvLastweekagoCallStraight = findViewById(R.id.tv_lastweekago_call_straight);

        //直管消息
        ConstraintLayout conStraightMessage = findViewById(R.id.con_straight_message);
        AppCompatTextView totalStraightMessageTitle = findViewById(R.id.total_straight_message_title);
        AppCompatTextView tvTodayStraightMessage = findViewById(R.id.tv_today_straight_message);
        AppCompatTextView tvWeekStraightMessage = findViewById(R.id.tv_week_straight_message);
        AppCompatTextView tvYesterdayStraightMessage = findViewById(R.id.tv_yesterday_straight_message);
        AppCompatTextView tvLastweekStraightMessage = findViewById(R.id.tv_lastweek_straight_message);
        AppCompatTextView tvLastyesterdayStraightMessage = findViewById(R.id.tv_lastyesterday_straight_message);
        AppCompatTextView tvLastweekagoStraightMessage = findViewById(R.id.tv_lastweekago_straight_message);

        //直管新增主播
        ConstraintLayout conStraightNewAnchor = findViewById(R.id.con_straight_new_anchor);
        AppCompatTextView totalStraightNewAnchorTitle = findViewById(R.id.total_straight_new_anchor_title);
        AppCompatTextView tvTodayStraightNewanchor = findViewById(R.id.tv_today_straight_newanchor);
        AppCompatTextView tvWeekStraightNewanchor = findViewById(R.id.tv_week_straight_newanchor);
        AppCompatTextView tvYesterdayStrightNewanchor = findViewById(R.id.tv_yesterday_staright_newanchor);
        AppCompatTextView tvLastweekStraightNewanchor = findViewById(R.id.tv_lastweek_straight_newanchor);
        AppCompatTextView tvLastyesterdayStraightNewanchor = findViewById(R.id.tv_lastyesterday_straight_newanchor);
        AppCompatTextView tvLastweekagoStraightNewanchor = findViewById(R.id.tv_lastweekago_straight_newanchor);

    }

    @Override
    public void handleCode(int code) {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain the ids that initView uses without a null check: tv_title,
        // iv_black and recy_master.
        return R.layout.activity_teacher_date;
    }

    @Override
    public OzoBaseVM createViewModel() {
        // Unlike the other activities here, the view model comes from
        // ServiceLocator.createViewModel instead of a ViewModelProvider; the cast result is
        // returned as OzoBaseVM, which compiles only because StubViewModel is assignable to that
        // type.
        return (StubViewModel) ServiceLocator.createViewModel(StubViewModel.class);
    }
}
