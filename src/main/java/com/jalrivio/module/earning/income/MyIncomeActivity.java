/*
 * Shows the signed-in user's income screen and reacts to taps on its entries. initView wires each
 * tappable view to a click handler and prints the account uid. initData fetches the income through
 * the shared Retrofit instance and hands the call to the view model. initObserver re-renders
 * whenever the view model's income data changes. Each step casts getViewModel() back to
 * MyIncomeViewModel, the type createViewModel obtains from a ViewModelProvider.
 */
package com.jalrivio.module.earning.income;

import android.view.View;
import android.widget.TextView;

import androidx.camera.view.OwnerBranchObserver;
import androidx.lifecycle.ViewModelProvider;

import app.ozo.api.OzoApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;

import earning.ui.ClickDispatcher;
import earning.ui.IncomeActivityClickListener;
import earning.ui.MyIncomeViewModel;

import app.network.RetrofitHolder;
import retrofit2.Retrofit;

/**
 * 收益页面
 */
@Route(path = "/earning/income")
public final class MyIncomeActivity extends OzoBaseActivity {
    public static final int defaultValue = 0;

    @Override
    public void initObserver() {
        ((MyIncomeViewModel) getViewModel()).incomeData.observe(this, new OwnerBranchObserver(this));
    }

    @Override
    public void initData() {
        MyIncomeViewModel viewModel = (MyIncomeViewModel) getViewModel();
        Retrofit retrofit = RetrofitHolder.retrofit;
        // RetrofitHolder.retrofit must already be set when this screen loads data; if it is still
        // null, the activity fails at once instead of making a request.
        if (retrofit == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // The income call is wrapped by applyIoMain and then passed to requestShowFailed together
        // with a callback bound to this same view model, which is how the response reaches
        // incomeData and so the observer registered in initObserver.
        viewModel.requestShowFailed(viewModel.applyIoMain(retrofit.create(OzoApi.class).getIncome()),
                new MyIncomeViewModelGetIncomeData1(viewModel));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_income;
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        // the index selects the action of the shared click listener
        findViewById(R.id.back_iv).setOnClickListener(new IncomeActivityClickListener(this, 0));
        findViewById(R.id.wallet_bg).setOnClickListener(new IncomeActivityClickListener(this, 2));
        findViewById(R.id.today_more).setOnClickListener(new IncomeActivityClickListener(this, 3));
        findViewById(R.id.today_message_value).setOnClickListener(new IncomeActivityClickListener(this, 4));
        findViewById(R.id.today_call_value).setOnClickListener(new IncomeActivityClickListener(this, 5));
        findViewById(R.id.earning_detail).setOnClickListener(new IncomeActivityClickListener(this, 6));
        // The help icon uses one shared listener instance from ClickDispatcher instead of a new
        // indexed IncomeActivityClickListener.
        findViewById(R.id.help).setOnClickListener(ClickDispatcher.incomeClick);
        findViewById(R.id.diamond_help).setOnClickListener(new IncomeActivityClickListener(this, 7));
        findViewById(R.id.coin_help).setOnClickListener(new IncomeActivityClickListener(this, 8));
        findViewById(R.id.settlement_detail).setOnClickListener(new IncomeActivityClickListener(this, 9));
        // The top-right icon takes index 1, so the indices do not follow the order the views are
        // wired here.
        findViewById(R.id.right_iv).setOnClickListener(new IncomeActivityClickListener(this, 1));
        ((TextView) findViewById(R.id.user_id)).setText(getString(R.string.earning_user_id, OzoAccountManager.getInstance().getUid()));
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(MyIncomeViewModel.class);
    }

    @Override
    public Object getLoadTarget() {
        View viewById = findViewById(R.id.loading_layout);
        // Loading UI attaches to loading_layout when the layout has it, and falls back to the
        // activity itself otherwise.
        return viewById == null ? this : viewById;
    }

    /**
     * No response codes get extra handling on this screen.
     */
    @Override
    public void handleCode(int i) {

    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

}
