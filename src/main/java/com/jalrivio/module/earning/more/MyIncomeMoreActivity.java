/*
 * Lists the user's daily earning reports from the last seven days as a scrollable table. initView
 * builds a six-column grid with a frozen header row and three frozen leading columns, then
 * attaches the adapter. initData turns the start and end of the range into yyyyMMdd strings and
 * asks the view model for reports between them. initObserver reacts when reportsLiveData changes.
 * The back arrow and month label share MoreClickListener, told apart by an index.
 */
package com.jalrivio.module.earning.more;

import android.widget.TextView;

import androidx.camera.view.OwnerBranchObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.libozocommon.widget.table.TableLayoutManager;

import ug.TableDividerDecoration;

import app.earning.adapter.DateFormatUtils;
import app.earning.adapter.EarningMoreAdapter;
import app.earning.adapter.MoreClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.listener.ItemClickListener;

import app.util.AppUtils;

import app.init.DateFormatFactory;

public final class MyIncomeMoreActivity extends OzoBaseActivity {

    /**
     * Used both for the adapter and for the table config, so the grid and the data agree on how
     * many cells make a row.
     */
    public final int columnCount = 6;
    public EarningMoreAdapter adapter;

    @Override
    public void initObserver() {
        ((MyIncomeMoreViewModel) getViewModel()).reportsLiveData.observe(this, new OwnerBranchObserver(this));
    }

    @Override
    public void initData() {
        // report range: from seven days ago until today
        Calendar calendar1 = Calendar.getInstance();
        // Calendar carries across month and year boundaries, so from the 10th this gives the 3rd,
        // and from March 2 it gives a day in late February.
        calendar1.add(Calendar.DAY_OF_MONTH, -7);
        long time = calendar1.getTime().getTime();
        String indexTime = DateFormatUtils.formatDate(time, new SimpleDateFormat("yyyyMMdd"), "sdf.format(Date(date))");
        // The end date is the current time, formatted with the same yyyyMMdd pattern as the start
        // so both ends of the range compare alike.
        String currentTime = DateFormatUtils.formatDate(System.currentTimeMillis(),
                DateFormatFactory.create("yyyyMMdd", "pattern", "yyyyMMdd"), "sdf.format(Date(date))");
        ((MyIncomeMoreViewModel) getViewModel()).getReportDatas(indexTime, currentTime);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_more_list;
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        findViewById(R.id.back_iv).setOnClickListener(new MoreClickListener(this, 0));
        adapter = new EarningMoreAdapter(columnCount, null, 2);
        adapter.setOnItemClickListener(new ItemClickListener(this));
        RecyclerView viewById = findViewById(R.id.recycler_view);
        viewById.getContext();
        TableLayoutManager.Config config = new TableLayoutManager.Config();
        config.columnCount = columnCount;
        // One fixed row with fixedHeader keeps the header row pinned during vertical scrolling.
        config.fixedRowCount = 1;
        config.fixedHeader = true;
        // Cells are 60dp square, converted to pixels for the current screen density.
        config.columnWidth = AppUtils.dpToPx(60);
        config.rowHeight = AppUtils.dpToPx(60);
        // The first three of the six columns stay in place during horizontal scrolling.
        config.fixedColumnCount = 3;
        viewById.setLayoutManager(new TableLayoutManager(config));
        viewById.addItemDecoration(new TableDividerDecoration(viewById.getContext()));
        viewById.setAdapter(adapter);
        ((TextView) findViewById(R.id.month)).setOnClickListener(new MoreClickListener(this, 1));
        ((TextView) findViewById(R.id.user_id)).setText(getString(R.string.earning_user_id, OzoAccountManager.getInstance().getUid()));
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(MyIncomeMoreViewModel.class);
    }

    @Override
    public Object getLoadTarget() {
        // The loading state is drawn over the table itself rather than over a separate loading
        // view.
        return findViewById(R.id.recycler_view);
    }

    @Override
    public void handleCode(int i) {

    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

}
