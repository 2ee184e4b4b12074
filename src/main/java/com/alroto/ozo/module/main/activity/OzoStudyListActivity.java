/*
 * Shows a scrolling list driven by OzoStudyViewModel on a window that stays awake and is marked
 * FLAG_SECURE. initView builds the RecyclerView with a LinearLayoutManager and an
 * AnchorListAdapter. initData asks the view model to load the list and sends item child clicks to
 * a DispatchListener. initObserver ties three LiveData fields to StudyListObserver instances that
 * each take this activity and a selector. The adapter field is assigned only in initView, so
 * initData wires clicks only if initView has already run, and onDestroy removes only the
 * keep-awake flag.
 */
package com.alroto.ozo.module.main.activity;

import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anchor.chat.AnchorListAdapter;
import app.ui.dispatch.DispatchListener;
import app.main.ui.DismissClickListener;
import app.main.ui.StudyListObserver;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.dialog.OzoEditStudyNameDialog;
import com.alroto.ozo.module.main.viewmodel.OzoStudyViewModel;

public final class OzoStudyListActivity extends OzoBaseActivity {
    public static final int CLASS_INIT = 0;
    public static final int initialType = 0;
    public RecyclerView recyclerView;
    public AnchorListAdapter adapter;
    public OzoEditStudyNameDialog editNameDialog;

    @Override
    public Object getLoadTarget() {
        return this;
    }

    /**
     * Selectors 0, 1 and 2 go with profileUpdate, studyList and position in that order; each
     * observer is registered with this activity as lifecycle owner, so LiveData stops delivering
     * to it once the activity is destroyed.
     */
    @Override
    public void initObserver() {
        ((OzoStudyViewModel) getViewModel()).profileUpdate.observe(this, new StudyListObserver(this, 0));
        ((OzoStudyViewModel) getViewModel()).studyList.observe(this, new StudyListObserver(this, 1));
        ((OzoStudyViewModel) getViewModel()).position.observe(this, new StudyListObserver(this, 2));
    }

    @Override
    public void initData() {
        ((OzoStudyViewModel) getViewModel()).loadStudyList();

        // A null adapter here means initView has not run yet; the click listener is then skipped
        // and is not set again later.
        if (adapter != null) {
            adapter.setOnItemChildClickListener(new DispatchListener(this));
        }
    }

    @Override
    public void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 禁止截屏和录屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

         findViewById(R.id.iv_black).setOnClickListener(new DismissClickListener(this));
        ((AppCompatTextView) findViewById(R.id.tv_title)).setText(getString(R.string.comment_list));
        recyclerView = findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        // The adapter is created even if recycler_view is missing, but it is attached only when
        // that lookup found a view.
        adapter = new AnchorListAdapter(0);
        if (recyclerView != null) recyclerView.setAdapter(adapter);
    }

    @Override
    public void handleCode(int code) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_content;
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(OzoStudyViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
