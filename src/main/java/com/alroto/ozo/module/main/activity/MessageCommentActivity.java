/*
 * Comment detail screen that shows a chat list passed in as JSON through the "listBean" intent
 * extra. initView finds the RecyclerView and refresh layout and gives the list a vertical layout
 * manager. initData parses the JSON with Gson and ChatListTypeToken into listBeans, builds an
 * AnchorChatAdapter, and picks an anchor name from the beans' uids. It then binds the adapter to
 * the RecyclerView. Binding needs recyclerView to be assigned first. Pull-to-refresh and load-more
 * only move pageIndex and close the spinner. Finishing the activity also stops any audio that
 * AudioPlayManager is still playing.
 */
package com.alroto.ozo.module.main.activity;

import kotlin.collections.CollectionsKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anchor.chat.AnchorChatAdapter;
import app.main.ui.DismissClickListener;
import app.ui.dispatch.DispatchListener;

import com.google.gson.Gson;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.viewmodel.OzoStudyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.rong.imkit.manager.AudioPlayManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.earning.adapter.TextLengthUtils;


import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 评论详情
 */
public final class MessageCommentActivity extends OzoBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;
    public AnchorChatAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Page counter starting at 1. Refresh resets it to 1 and load-more adds 1. No code shown here
     * reads it.
     */
    public int pageIndex = 1;
    /**
     * Holds every parsed bean. The adapter is given this same list in initData.
     */
    public final List<OzoUserChatListBean> listBeans = new ArrayList();

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public Object getLoadTarget() {
        return this;
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public int getLayoutId() {
        return R.layout.activity_anchor_chat;
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public OzoBaseVM createViewModel() {
        return (OzoStudyViewModel) new ViewModelProvider(this).get(OzoStudyViewModel.class);
    }

    @Override // android.app.Activity
    public void finish() {
        super.finish();
        // Stops shared audio playback on leaving, so a voice clip started from this list does not
        // keep playing after the screen closes.
        if (AudioPlayManager.getInstance().isPlaying()) {
            AudioPlayManager.getInstance().stopPlay();
        }
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public void initObserver() {
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public void initData() {
        // String.valueOf turns a missing extra into the four-letter text "null", so only an extra
        // measured at length 0 returns early. Any other text goes on to the Gson parse.
        if (TextLengthUtils.trimmedLength(String.valueOf(getIntent().getStringExtra("listBean"))) == 0) {
            return;
        }
        // Every exception from parsing or uid checks is absorbed here. If parsing fails before the
        // adapter is built, adapter stays null and the binding steps below do nothing.
        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List element type, so Gson builds
            // OzoUserChatListBean objects instead of maps.
            Type type = new ChatListTypeToken().getType();
            Object parsed = gson.fromJson(String.valueOf(getIntent().getStringExtra("listBean")), type);
            List listBean = (List) parsed;
            List list = this.listBeans;
            list.addAll(listBean);
            this.adapter = new AnchorChatAdapter("", new ChatBeanListener());
            int index = 0;
            for (Object obj : listBean) {
                int nextIndex = index + 1;
                // index goes negative only if the counter wraps past Integer.MAX_VALUE. The Kotlin
                // helper then throws, and the catch above absorbs it.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // For uid "1234", subSequence(1, 2) is "2", which is even, so that uid becomes the
                // anchor name. A uid shorter than two characters, or a non-digit second character,
                // throws. That ends the loop early, but listBeans already holds every bean.
                OzoUserChatListBean ozoUserChatListBean = (OzoUserChatListBean) obj;
                // Users whose second uid digit is even are treated as the anchor side
                if (Integer.parseInt(ozoUserChatListBean.getUid().subSequence(1, 2).toString()) % 2 == 0) {
                    // Each matching bean overwrites the anchor name, so the last even-digit uid in
                    // list order wins.
                    String name = ozoUserChatListBean.getUid();
                    AnchorChatAdapter anchorChatAdapter = this.adapter;
                    if (anchorChatAdapter != null) {
                        anchorChatAdapter.setAnchorName(name);
                    }
                }
                index = nextIndex;
            }
        } catch (Exception e) {
        }
        // These steps sit outside the try block, so they run whether or not parsing succeeded.
        // Each one is guarded by its null check.
        AnchorChatAdapter anchorChatAdapter2 = this.adapter;
        if (anchorChatAdapter2 != null) {
            anchorChatAdapter2.setList(this.listBeans);
        }
        // recyclerView is assigned in initView. If it is still null here, the adapter is never
        // attached and nothing is shown.
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
        AnchorChatAdapter anchorChatAdapter3 = this.adapter;
        if (anchorChatAdapter3 != null) {
            // Clicks on child views inside rows go to DispatchListener, separate from the
            // row-level ChatBeanListener.
            anchorChatAdapter3.setOnItemChildClickListener(new DispatchListener(this));
        }
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public void initView() {
        // These fields are read later by initData and by the refresh callbacks, so they must be
        // assigned before either runs.
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        ((AppCompatImageView) findViewById(R.id.iv_black)).setOnClickListener(new DismissClickListener(this));
        ((AppCompatTextView) findViewById(R.id.tv_title)).setText(getString(R.string.detail));
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Refresh only resets the page counter and closes the spinner at once, so the
                    // list contents stay as parsed.
                    MessageCommentActivity.this.pageIndex = 1;
                    SmartRefreshLayout smartRefreshLayout2 = MessageCommentActivity.this.refreshLayout;
                    if (smartRefreshLayout2 != null) {
                        smartRefreshLayout2.finishRefresh();
                    }
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    MessageCommentActivity messageCommentActivity = MessageCommentActivity.this;
                    // Load-more advances the page counter and closes the footer at once, without
                    // changing the list.
                    messageCommentActivity.pageIndex++;
                    SmartRefreshLayout smartRefreshLayout2 = messageCommentActivity.refreshLayout;
                    if (smartRefreshLayout2 != null) {
                        smartRefreshLayout2.finishLoadMore();
                    }
                }
            });
        }
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public void handleCode(int code) {
    }
}
