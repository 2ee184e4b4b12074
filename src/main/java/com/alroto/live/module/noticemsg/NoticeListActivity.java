/*
 * Shows a paged notice list in a RecyclerView under a SmartRefreshLayout, opened through the
 * "/notice/list" route. initData asks the view model for page 1, pull-to-refresh goes back to page
 * 1 and load-more asks for the next page. Results come back through the view model's notice
 * LiveData, watched in initObserver, and failures come back through handleCode. The shared page
 * field must be set before each request, because the observer reads it to decide whether to
 * replace the list or append to it.
 */
package com.alroto.live.module.noticemsg;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.MultiTypeAdapter;

import app.authen.ServiceLocator;
@Route(path = "/notice/list")
public final class NoticeListActivity extends OzoBaseActivity {

    public SmartRefreshLayout smartLayout;
    public MultiTypeAdapter noticeAdapter;
    /**
     * Page of the latest request, starting at 1; the code here only resets it to 1, increments it
     * or decrements it while above 1, so it stays at 1 or more.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notie_list;
    }

    @Override
    public void initView() {
        View conTitle;
        RecyclerView recyView;
        conTitle = findViewById(R.id.con_title);
        setImmerseLayout(conTitle);
        smartLayout = (SmartRefreshLayout) findViewById(R.id.smart_layout);

        recyView = (RecyclerView) findViewById(R.id.recycler_view);
        if (recyView != null) {
            recyView.setLayoutManager(new LinearLayoutManager(this));
        }
        // Built with no items; rows reach it through the observer in initObserver.
        noticeAdapter = new MultiTypeAdapter(null, 1);

        if (recyView != null) {
            recyView.setAdapter(noticeAdapter);
        }


        smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so the observer sees page 1 and replaces the whole list
                // instead of appending.
                page = 1;
                ((NoticeListViewModel) getViewModel()).getNoticeMsg(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so page 2 is asked for on the first load-more;
                // handleCode steps it back if that request fails.
                page++;
                ((NoticeListViewModel) getViewModel()).getNoticeMsg(page);
            }
        });


    }

    /** A failed request ends the refresh and load-more spinners, and a failed page is asked for again. */
    @Override
    public void handleCode(int i) {
        // For example, a failed request for page 3 leaves page at 2, so the next load-more asks
        // for 3 again; a failed refresh leaves page at 1.
        if (page > 1) {
            page--;
        }
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }

    @Override
    public void initData() {
        ((NoticeListViewModel) getViewModel()).getNoticeMsg(page);

    }

    @Override
    public void initObserver() {
        // A refresh (page 1) replaces the list, a load-more appends its page.
        ((NoticeListViewModel) getViewModel()).getNoticeMsgList().observe(this, bean -> {
            if (page == 1) {
                noticeAdapter.setList(new java.util.ArrayList<Object>(bean.getList()));
            } else {
                noticeAdapter.addData(new java.util.ArrayList<Object>(bean.getList()));
            }
            // Both spinners are ended, whichever gesture started the request.
            smartLayout.finishRefresh();
            smartLayout.finishLoadMore();
        });
    }

    @Override
    public Object getLoadTarget() {
        return this;
    }

    @Override
    public OzoBaseVM createViewModel() {
        return (NoticeListViewModel)ServiceLocator.createViewModel(NoticeListViewModel.class);
    }


}
