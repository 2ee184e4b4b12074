/*
 * Phone binding screen that shows the mobile number and dialing prefix from the intent and wires
 * the back, send and bind views to BindPhoneClickListener cases 0, 1 and 2. The SMS-send and
 * code-verify LiveData of BindPhoneViewModel are observed by BindPhoneObserver cases 0 and 1. A
 * CountDownTimer kept in a field is cancelled when the activity is destroyed.
 */
package com.jalrivio.module.earning.bind.phone;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import phonebind.BindPhoneClickListener;
import phonebind.BindPhoneObserver;
import phonebind.BindPhoneViewModel;

/**
 * 绑定手机号页面
 */
public final class BindPhoneActivity extends OzoBaseActivity {

    public static final int ZERO = 0;
    public TextView sendTv;
    public View loadingView;
    public CountDownTimer countDownTimer;
    public String mobile = "";
    public String phonePrefix = "";

    @Override
    public void initData() {
        mobile = String.valueOf(getIntent().getStringExtra("mobile"));
        // A missing extra becomes the text "null" through String.valueOf.
        phonePrefix = String.valueOf(getIntent().getStringExtra("phonePrefix"));
        ((TextView)findViewById(R.id.phone)).setText(mobile);
        ((TextView)findViewById(R.id.code)).setText('+' + phonePrefix);
        
        ((BindPhoneViewModel)getViewModel()).sendSmsLiveData.observe(this, new BindPhoneObserver(this, 0));
        ((BindPhoneViewModel)getViewModel()).codeVerifyLiveData.observe(this, new BindPhoneObserver(this, 1));
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_bind_phone;
    }

    @Override
    public void initObserver() {

    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(BindPhoneViewModel.class);
    }

    @Override
    public Object getLoadTarget() {
        // loadingView is set by initView or setLoadingView; until then the activity itself is the
        // load target.
        return loadingView != null ? loadingView : this;
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        findViewById(R.id.back_iv).setOnClickListener(new BindPhoneClickListener(this, ZERO));
        sendTv = findViewById(R.id.send);
        loadingView = findViewById(R.id.loading_layout);

        // The send view is attached only when the layout has one; the bind button below has no
        // such check.
        if (sendTv != null) {
            sendTv.setOnClickListener(new BindPhoneClickListener(this, 1));
        }
        findViewById(R.id.bind_btn).setOnClickListener(new BindPhoneClickListener(this, 2));
    }
    
    @Override
    public void handleCode(int code) {
        
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops a running countdown so its callbacks do not keep firing after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void setLoadingView(View loadingView){
        this.loadingView = loadingView;
    }
}
