package com.alroto.ozo.module.main.activity;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.main.ui.DismissClickListener;
import app.main.ui.LiveDataObserver;
import app.util.ImmersiveBarHelper;
import app.viewmodel.AccountDeleteViewModel;
import app.network.RetrofitHolder;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.viewmodel.OzoAccountSafeViewModel$getAccountDelText$1;

import app.ozo.api.OzoApi;

import retrofit2.Retrofit;

/**
 * Account-safety screen. currentStep records the last step passed to navigateToStep.
 */
public final class OzoAccountSafeActivity extends OzoBaseActivity {
    public int currentStep;

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public Object getLoadTarget() {
        return this;
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public int getLayoutId() {
        return R.layout.activity_safe_account;
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public OzoBaseVM createViewModel() {
        return (AccountDeleteViewModel) new ViewModelProvider(this).get(AccountDeleteViewModel.class);
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public void observeData() {
        ((AccountDeleteViewModel) getViewModel()).result.observe(this, new LiveDataObserver(this));
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public void initData() {
        AccountDeleteViewModel viewModel = (AccountDeleteViewModel) getViewModel();
        // The result of this first call is discarded; only the second call's value is sent.
        OzoAccountManager.getInstance().getNickname();
        final String nickname = OzoAccountManager.getInstance().getNickname();
        Retrofit retrofit = RetrofitHolder.retrofit;
        // The shared Retrofit instance must be built before this screen loads. Without it,
        // initData throws instead of sending the request.
        if (retrofit == null) {
            throw new IllegalStateException("Required value was null.");
        }
        viewModel.requestShowFailed(viewModel.applyIoMain(retrofit.create(OzoApi.class).getAccountDelText(nickname)), new OzoAccountSafeViewModel$getAccountDelText$1(viewModel));
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public void initView() {
        ImmersiveBarHelper.setStatusBarColor(this, -1, 0);
        ((AppCompatImageView) findViewById(R.id.iv_black)).setOnClickListener(new DismissClickListener(this));
        TextView titleView = (AppCompatTextView) findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(R.string.set_account_safe);
        }
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public void handleCode(int code) {
    }

    /**
     * Steps 0, 1 and 2 map to title, condition and tip. Any other value still updates currentStep
     * but does not navigate.
     */
    public final void navigateToStep(int step) {
        this.currentStep = step;
        if (step == 0) {
            Navigation.findNavController(this, R.id.safe_nav_host_fragment).navigate(R.id.action_title);
        } else if (step == 1) {
            Navigation.findNavController(this, R.id.safe_nav_host_fragment).navigate(R.id.action_condition);
        } else if (step == 2) {
            Navigation.findNavController(this, R.id.safe_nav_host_fragment).navigate(R.id.action_tip);
        }
    }
}
