/*
 * Bank binding screen taking three names, an IFSC code, an account number, an address and an
 * email, all typed into edit fields. When the isBind extra is true on launch, it requests existing
 * bank info by serial number and payment type. That result, the bind result and the store's
 * verify-code key are each observed by a BindBankYDObserver given its own argument. Unlike the
 * other bank screens it subscribes to no "bank_change" key. bindBank sends the seven inputs with
 * the stored payment type and serial number.
 */
package com.jalrivio.module.earning.bind.bank;

import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import app.pay.callbacks.KeyedLiveDataStore;

import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import app.listener.BindBankYDClickListener;
import app.listener.BindBankYDObserver;

public final class BindBankForYDActivity extends OzoBaseActivity {
    public static final int DEFAULT_VALUE;
    public EditText ifscCodeEditText;
    public EditText bankAccountEditText;
    public EditText addressEditText;
    public EditText emailEditText;
    public boolean isBind;
    public EditText nameEditText;
    public EditText middleNameEditText;
    public EditText lastNameEditText;
    public String serialNumber = "";
    public String paymentType = "";
    public String mobile = "";
    public String phonePrefix = "";

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public Object getLoadTarget() {
        Object loadingLayout = findViewById(R.id.loading_layout);
        // Falls back to the activity when the layout lacks a loading_layout view.
        return loadingLayout == null ? this : loadingLayout;
    }

    @Override
    public void initObserver() {
        ((BindBankViewModel) getViewModel()).bankInfoLiveData.observe(this, new BindBankYDObserver(this, 1));
        ((BindBankViewModel) getViewModel()).bindResultLiveData.observe(this, new BindBankYDObserver(this, 0));
        // The key string must match exactly wherever values are posted to the shared store.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusBindVerifyCode").observe(this, new BindBankYDObserver(this, 2));
    }

    @Override
    public void initData() {
        isBind = getIntent().getBooleanExtra("isBind", false);
        serialNumber = String.valueOf(getIntent().getStringExtra("sn"));
        // A missing extra becomes the text "null" through String.valueOf, so these fields are
        // never null.
        paymentType = String.valueOf(getIntent().getStringExtra("paymentType"));
        getIntent().getStringExtra("id");
        mobile = String.valueOf(getIntent().getStringExtra("mobile"));
        phonePrefix = String.valueOf(getIntent().getStringExtra("phonePrefix"));
        // Bank info is requested only for a launch with isBind set to true.
        if (isBind) {
            ((BindBankViewModel) getViewModel()).requestBankInfo(serialNumber, paymentType);
        }
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        findViewById(R.id.back_iv).setOnClickListener(new BindBankYDClickListener(this, 0));
        nameEditText = (EditText) findViewById(R.id.name_et);
        middleNameEditText = (EditText) findViewById(R.id.middlename_et);
        lastNameEditText = (EditText) findViewById(R.id.lastname_et);
        ifscCodeEditText = (EditText) findViewById(R.id.bank_ifsc_code_et);
        bankAccountEditText = (EditText) findViewById(R.id.bank_account_et);
        addressEditText = (EditText) findViewById(R.id.address_et);
        emailEditText = (EditText) findViewById(R.id.email_et);
        // No bank code view is wired here, so only back and bind clicks reach the listener.
        findViewById(R.id.bind_btn).setOnClickListener(new BindBankYDClickListener(this, 1));
    }

    @Override
    public OzoBaseVM createViewModel() {
        // Activity-scoped, so each getViewModel cast in this class reaches one instance.
        return (BindBankViewModel) new ViewModelProvider(this).get(BindBankViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_bind_bank_yd;
    }

    /**
     * The IFSC code takes the fourth slot, where other screens pass a bank code. Address and email
     * fill the sixth and seventh slots that those screens leave empty.
     */
    public final void bindBank(String firstName, String middleName, String lastName, String ifscCode, String bankAccount, String address, String email) {
        // mask 15360 leaves the last four arguments at their defaults
        ((BindBankViewModel) getViewModel()).bindAccount(firstName, middleName, lastName, ifscCode, bankAccount, address, email, paymentType, serialNumber, "");
    }

    @Override
    public void handleCode(int code) {}

    @Override
    public boolean shouldFitSystemWindows() {
        // Overrides the base default, which BindAccountActivity keeps.
        return false;
    }
}
