/*
 * Shows a list of anchors whose title, paging and data source depend on the "type" intent extra.
 * initView sets up the list and pull-to-refresh, then initData reads the extras, picks the mode
 * and may start a request, and initObserver connects the view model's two LiveData streams to
 * AnchorObserver. Refresh and load-more change pageIndex and call getChatAnchorList, while
 * handleCode rolls back a failed page and stops the spinners. A list passed in through the "bean"
 * extra is shown directly, with no list request.
 */
package com.alroto.ozo.module.main.anchorlist;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean;
import com.alroto.ozo.module.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.ImmersiveBarHelper;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

import app.main.ui.DismissClickListener;

import app.anchor.chat.AnchorListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Retrofit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.dispatch.DispatchListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import observers.AnchorObserver;

import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;

public final class OzoAnchorListActivity extends OzoBaseActivity {
    /**
     * This is created in initData with the list type, so it stays null until then.
     */
    public AnchorListAdapter anchorAdapter;
    /**
     * Comes from the "uid" extra. When it is null the list request is skipped, and check mode
     * throws.
     */
    public String uid;
    public static final int $stable = 0;

    /**
     * Pages start at 1; refresh resets to 1 and load-more adds one before requesting; handleCode
     * takes the one back if that request fails.
     */
    public int pageIndex = 1;
    public SmartRefreshLayout refreshLayout;
    public OzoSetAnchorListBean setAnchorBean;
    /**
     * Holds the views found by findCachedView, keyed by view id.
     */
    public Map<Integer, View> viewCache;
    /**
     * initData replaces this default with String.valueOf of the extra, so a missing extra becomes
     * the text "null", not "train".
     */
    public String listType = "train";

    /** A failed request ends the spinners, and a failed page is asked for again on the next load-more. */
    @Override
    public void handleCode(int code) {
        // Example: a failure at pageIndex 3 makes it 2, while at 1 it stays 1, so the index never
        // drops below the first page.
        if (this.pageIndex > 1) {
            this.pageIndex--;
        }
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    public OzoAnchorListActivity() {
        super();
        // The cache is built in the constructor, so findCachedView works from initView onward.
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anchor_list;
    }

    @Override
    public void initView() {
        ImmersiveBarHelper.setStatusBarColor(this, -1, 0);
        // Orientation 1 means a vertical list, and the false flag keeps items in normal order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        ((RecyclerView) findCachedView(R.id.recycler_view)).setLayoutManager(linearLayoutManager);
        ((AppCompatImageView) findViewById(R.id.iv_black)).setOnClickListener(new DismissClickListener(this));
        // The refresh layout can be missing, so every later use checks it for null.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        this.refreshLayout = smartRefreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                    // A refresh always starts again from page 1, dropping however far load-more
                    // had got.
                    OzoAnchorListActivity.this.pageIndex = 1;
                    ((OzoAnchorViewModel) OzoAnchorListActivity.this.getViewModel()).getChatAnchorList(OzoAnchorListActivity.this.pageIndex, OzoAnchorListActivity.this.uid);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                    OzoAnchorListActivity ozoAnchorListActivity = OzoAnchorListActivity.this;
                    // The index goes up before the request, so the call asks for the next page,
                    // and handleCode undoes this if the request fails.
                    ozoAnchorListActivity.pageIndex++;
                    ((OzoAnchorViewModel) OzoAnchorListActivity.this.getViewModel()).getChatAnchorList(OzoAnchorListActivity.this.pageIndex, OzoAnchorListActivity.this.uid);
                }
            });
        }
    }

    @Override
    public void initData() {
        // Without a "bean" extra this is null, so the list has to come from a request instead.
        this.setAnchorBean = (OzoSetAnchorListBean) getIntent().getSerializableExtra("bean");
        this.listType = String.valueOf(getIntent().getStringExtra("type"));
        try {
            // Any exception while reading the extra leaves uid null.
            this.uid = getIntent().getStringExtra("uid");
        } catch (Exception unused) {
        }
        // Example: with no bean, uid "42" and type "chat", page 1 is requested. Type "check" skips
        // this because its branch below fetches a single anchor, and a passed bean skips it as
        // well.
        if (this.setAnchorBean == null && this.uid != null && !Intrinsics.areEqual(this.listType, "check")) {
            this.pageIndex = 1;
            ((OzoAnchorViewModel) getViewModel()).getChatAnchorList(1, this.uid);
        }
        // Only the three known types set a title and a load-more state. Any other value, including
        // "null", leaves both untouched.
        if (Intrinsics.areEqual(this.listType, "train")) {
            ((AppCompatTextView) findViewById(R.id.tv_title)).setText(getString(R.string.anchor_list));
            SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            SmartRefreshLayout smartRefreshLayout2 = this.refreshLayout;
            if (smartRefreshLayout2 != null) {
                smartRefreshLayout2.setEnableLoadMore(false);
            }
        } else if (Intrinsics.areEqual(this.listType, "chat")) {
            ((AppCompatTextView) findViewById(R.id.tv_title)).setText(getString(R.string.manager_anchor_list));
            SmartRefreshLayout smartRefreshLayout3 = this.refreshLayout;
            if (smartRefreshLayout3 != null) {
                smartRefreshLayout3.setEnableLoadMore(true);
            }
            SmartRefreshLayout smartRefreshLayout4 = this.refreshLayout;
            if (smartRefreshLayout4 != null) {
                smartRefreshLayout4.setEnableLoadMore(true);
            }
        } else if (Intrinsics.areEqual(this.listType, "check")) {
            ((AppCompatTextView) findViewById(R.id.tv_title)).setText(getString(R.string.check_anchor_chat_list));
            SmartRefreshLayout smartRefreshLayout5 = this.refreshLayout;
            if (smartRefreshLayout5 != null) {
                smartRefreshLayout5.setEnableLoadMore(false);
            }
            SmartRefreshLayout smartRefreshLayout6 = this.refreshLayout;
            if (smartRefreshLayout6 != null) {
                smartRefreshLayout6.setEnableLoadMore(false);
            }
            // Requests the single anchor for the given uid
            OzoAnchorViewModel model = (OzoAnchorViewModel) getViewModel();
            String anchorUid = this.uid;
            // This throws when uid is null, so check mode needs the uid extra.
            Intrinsics.checkNotNull(anchorUid);
            Intrinsics.checkNotNullParameter(anchorUid, "uid");
            Intrinsics.checkNotNullParameter(OzoApi.class, "service");
            Retrofit retrofit = RetrofitHolder.retrofit;
            // RetrofitHolder.retrofit must be set up before this activity opens in check mode;
            // otherwise an IllegalStateException is thrown here.
            if (retrofit == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            Intrinsics.checkNotNull(retrofit);
            // The single-anchor request is wrapped by applyLoading and then requestShowFailed,
            // with a ChatAnchorOneCallback tied to the same view model.
            model.requestShowFailed(model.applyLoading(retrofit.create(OzoApi.class).getChatAnchorOne(anchorUid)), new ChatAnchorOneCallback(model));
        }
        // The adapter is made only now because it needs the listType chosen above.
        this.anchorAdapter = new AnchorListAdapter(this.listType);
        ((RecyclerView) findCachedView(R.id.recycler_view)).setAdapter(this.anchorAdapter);
        OzoSetAnchorListBean ozoSetAnchorListBean = this.setAnchorBean;
        // A passed-in bean fills the list at once from its own list, without any request.
        if (ozoSetAnchorListBean != null) {
            BaseQuickAdapter baseRecyclerAdapter = this.anchorAdapter;
            if (baseRecyclerAdapter != null) {
                baseRecyclerAdapter.setList(ozoSetAnchorListBean.getList());
            }
        }
        BaseQuickAdapter baseRecyclerAdapter2 = this.anchorAdapter;
        if (baseRecyclerAdapter2 != null) {
            // Child-view clicks on rows go to a DispatchListener that holds this activity.
            baseRecyclerAdapter2.setOnItemChildClickListener(new DispatchListener(this));
        }
    }

    /**
     * Both streams are observed with AnchorObserver on this activity, built with 0 for the list
     * stream and 1 for the single-anchor stream.
     */
    @Override
    public void initObserver() {
        ((OzoAnchorViewModel) getViewModel()).anchorListData.observe(this, new AnchorObserver(this, 0));
        ((OzoAnchorViewModel) getViewModel()).chatAnchorOneData.observe(this, new AnchorObserver(this, 1));
    }

    @Override
    public OzoBaseVM createViewModel() {
        // ViewModelProvider returns the same OzoAnchorViewModel for this activity across
        // configuration changes, and the casts to OzoAnchorViewModel elsewhere rely on that type.
        return (OzoAnchorViewModel) new ViewModelProvider(this).get(OzoAnchorViewModel.class);
    }

    @Override
    public Object getLoadTarget() {
        return this;
    }

    public View findCachedView(int id) {
        Map<Integer, View> viewMap = this.viewCache;
        View cachedView = viewMap.get(Integer.valueOf(id));
        // Only views that are found get stored, so a missing view is searched for again on each
        // call rather than being cached as absent.
        if (cachedView == null) {
            View foundView = findViewById(id);
            if (foundView != null) {
                viewMap.put(Integer.valueOf(id), foundView);
                return foundView;
            }
            return null;
        }
        return cachedView;
    }
}
