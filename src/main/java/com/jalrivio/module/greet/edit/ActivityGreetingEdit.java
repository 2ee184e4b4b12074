/*
 * Screen for editing a greeting's text. initView connects the back, right and voice buttons to
 * GreetingEditClickListener instances told apart by indices 0, 1 and 2, and it keeps the content
 * EditText. initObserver ties the view model's liveData to OwnerBranchObserver.
 */
package com.jalrivio.module.greet.edit;

import android.widget.EditText;

import androidx.camera.view.OwnerBranchObserver;
import androidx.lifecycle.ViewModelProvider;

import com.jalrivio.module.greet.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import greeting.ui.GreetingEditClickListener;
import greeting.ui.GreetingEditViewModel;

/**
 * 语音问候编辑页面
 */
public final class ActivityGreetingEdit extends OzoBaseActivity {

    /**
     * Assigned in initView, so it stays null until the layout is bound.
     */
    public EditText contentInput;

    @Override
    public void handleCode(int code) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        findViewById(R.id.back_iv).setOnClickListener(new GreetingEditClickListener(this, 0));
        findViewById(R.id.btn_right).setOnClickListener(new GreetingEditClickListener(this, 1));
        findViewById(R.id.btn_voice).setOnClickListener(new GreetingEditClickListener(this, 2));
        this.contentInput = (EditText) findViewById(R.id.content_et);
    }

    @Override
    public OzoBaseVM createViewModel() {
        // Scoped to this activity by ViewModelProvider(this). initObserver casts getViewModel()
        // back to GreetingEditViewModel.
        return (GreetingEditViewModel) new ViewModelProvider(this).get(GreetingEditViewModel.class);
    }

    @Override
    public void initObserver() {
        GreetingEditViewModel viewModel = (GreetingEditViewModel) getViewModel();
        // A result shows its message, tells the greeting list ("liveDataBusHiAddSuccess") and closes the page.
        viewModel.liveData.observe(this, new OwnerBranchObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_greet_edit;
    }

    @Override
    public Object getLoadTarget() {
        // Loading UI attaches to loading_layout when the layout has one, and otherwise to the
        // activity itself.
        Object loadingLayout = findViewById(R.id.loading_layout);
        if (loadingLayout == null) {
            loadingLayout = this;
        }
        return loadingLayout;
    }
}
