/*
 * Account-binding screen that collects a holder's first, middle and last name and an account
 * number and submits them through BindBankViewModel. initData copies the launch extras into fields
 * and, when isBind is true, asks the view model for the saved account info. initView wires the
 * back and submit buttons to MelbeTixClickListener cases 0 and 1. initObserver attaches
 * MelbeTixLiveDataObserver cases 0 to 2 to the bind result, the account info and a keyed
 * verify-code LiveData. melbeTix adds the intent's sn and paymentType to the values it submits.
 */
package com.jalrivio.module.earning.bind.tng;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.bind.bank.BindBankViewModel;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import app.pay.callbacks.KeyedLiveDataStore;

import app.melbetix.MelbeTixClickListener;
import app.melbetix.MelbeTixLiveDataObserver;

public final class MelbeTixAccountActivity extends OzoBaseActivity {

    /**
     * Case index for the first listener and observer case; the other cases use the literals 1 and
     * 2.
     */
    public static final int ZERO = 0;

    public EditText nameEt;
    public EditText middleNameEt;
    public EditText lastNameEt;
    public EditText accountNoEt;

    public String sn = "";
    
    public String paymentType = "";
    
    /**
     * Set from the intent; when true, saved account details are requested before editing.
     */
    public boolean isBind = false;

    public String mobile = "";
    public String phonePrefix = "";


    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_bind_tng_my;
    }

    @Override
    public void initData() {
        isBind = getIntent().getBooleanExtra("isBind", false);
        // String.valueOf on a missing extra yields the text "null", so sn and the fields below
        // hold "null" when the launcher leaves them out.
        sn = String.valueOf(getIntent().getStringExtra("sn"));
        paymentType = String.valueOf(getIntent().getStringExtra("paymentType"));
        getIntent().getStringExtra("id");
        mobile = String.valueOf(getIntent().getStringExtra("mobile"));
        phonePrefix = String.valueOf(getIntent().getStringExtra("phonePrefix"));
        
        // A new binding makes no request and starts from the empty form.
        if (isBind) {
            ((BindBankViewModel)getViewModel()).requestBankInfo(sn, paymentType);
        }
    }

    @Override
    public Object getLoadTarget() {
        View loadingTarget = findViewById(R.id.loading_layout);
        // Uses the activity itself as the load target when loading_layout is absent.
        return loadingTarget != null ? loadingTarget : this;
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        findViewById(R.id.back_iv).setOnClickListener(new MelbeTixClickListener(this, ZERO));

        nameEt = findViewById(R.id.name_et);
        middleNameEt = findViewById(R.id.middlename_et);
        lastNameEt = findViewById(R.id.lastname_et);
        accountNoEt = findViewById(R.id.account_no_et);

        findViewById(R.id.bind_btn).setOnClickListener(new MelbeTixClickListener(this, 1));
    }

    @Override
    public void initObserver() {
        // 添加银行卡提交结果观察
        ((BindBankViewModel)getViewModel()).bindResultLiveData.observe(this, new MelbeTixLiveDataObserver(this, ZERO));
        // 添加银行卡信息请求观察
        ((BindBankViewModel)getViewModel()).bankInfoLiveData.observe(this, new MelbeTixLiveDataObserver(this, 1));
        // 添加绑定验证码观察
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusBindVerifyCode").observe(this, new MelbeTixLiveDataObserver(this, 2));
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(BindBankViewModel.class);
    }

    @Override
    public void handleCode(int code) {
        
    }

    /**
     * Account, name, owner and holder fill the first, second, third and fifth slots; the fourth,
     * sixth, seventh and tenth are empty strings, and paymentType and sn from the intent take the
     * eighth and ninth.
     */
    public final void melbeTix(String account, String name, String owner, String holder) {
        // 掩码 15360 表示最后四个参数使用默认值
        ((BindBankViewModel)getViewModel()).bindAccount(
                account,
                name,
                owner,
                "",
                holder,
                "",
                "",
                paymentType,
                sn,
                ""
        );
    }

}
