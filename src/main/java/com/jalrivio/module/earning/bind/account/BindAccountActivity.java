/*
 * Screen that collects a first, middle and last name plus an account number and sends them to
 * BindBankViewModel for binding. Intent extras supply the serial number, payment type, phone
 * fields and the isBind flag. When that flag is true, initData asks the view model for existing
 * bank info. The view model's bank info and bind result streams and the shared store's verify-code
 * key are each observed by a BindAccountDataListener given its own int argument. The bind button's
 * listener gathers the inputs, and bindAccount forwards them with the stored payment type and
 * serial number.
 */
package com.jalrivio.module.earning.bind.account;

import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import bindaccount.BindAccountClickListener;
import bindaccount.BindAccountDataListener;

import app.pay.callbacks.KeyedLiveDataStore;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.bind.bank.BindBankViewModel;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

public final class BindAccountActivity extends OzoBaseActivity {
    public static final int DEFAULT_VALUE;
    public EditText accountEdit;
    public boolean needBindPhone;
    public EditText firstNameEdit;
    public EditText middleNameEdit;
    public EditText lastNameEdit;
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
        // Falls back to the activity itself when the layout has no view with the loading_layout
        // id.
        return loadingLayout == null ? this : loadingLayout;
    }

    @Override
    public void initObserver() {
        ((BindBankViewModel) getViewModel()).bankInfoLiveData.observe(this, new BindAccountDataListener(this, 1));
        ((BindBankViewModel) getViewModel()).bindResultLiveData.observe(this, new BindAccountDataListener(this, 0));
        // The key string must match exactly wherever values are posted to the store, or this
        // observer never fires.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusBindVerifyCode").observe(this, new BindAccountDataListener(this, 2));
    }

    @Override
    public void initData() {
        needBindPhone = getIntent().getBooleanExtra("isBind", false);
        // String.valueOf turns a missing extra into the text "null", not an empty string, so these
        // fields are never null after initData.
        serialNumber = String.valueOf(getIntent().getStringExtra("sn"));
        paymentType = String.valueOf(getIntent().getStringExtra("paymentType"));
        getIntent().getStringExtra("id");
        mobile = String.valueOf(getIntent().getStringExtra("mobile"));
        phonePrefix = String.valueOf(getIntent().getStringExtra("phonePrefix"));
        if (needBindPhone) {
            ((BindBankViewModel) getViewModel()).requestBankInfo(serialNumber, paymentType);
        }
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        findViewById(R.id.back_iv).setOnClickListener(new BindAccountClickListener(this, 0));
        firstNameEdit = (EditText) findViewById(R.id.name_et);
        middleNameEdit = (EditText) findViewById(R.id.middlename_et);
        lastNameEdit = (EditText) findViewById(R.id.lastname_et);
        accountEdit = (EditText) findViewById(R.id.account_et);
        findViewById(R.id.bind_btn).setOnClickListener(new BindAccountClickListener(this, 1));
    }

    @Override
    public OzoBaseVM createViewModel() {
        // Scoping the provider to this activity means every getViewModel cast in this class
        // reaches the same BindBankViewModel instance.
        return (BindBankViewModel) new ViewModelProvider(this).get(BindBankViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_bind_account;
    }

    /**
     * Only the names and the account vary per call; the bank code, address, email and phone slots
     * go as empty strings.
     */
    public final void bindAccount(String firstName, String middleName, String lastName, String account) {
        // mask 15360 leaves the last four arguments at their defaults
        ((BindBankViewModel) getViewModel()).bindAccount(firstName, middleName, lastName, "", account, "", "", paymentType, serialNumber, "");
    }

    @Override
    public void handleCode(int code) {}
}
