/*
 * Bank binding screen that always requests bank info on start, keyed by the serial number and the
 * "id" extra rather than the payment type the sibling screens use. Four streams feed
 * BindBankObserver instances, each given its own int argument. Two are the shared store's
 * "bank_change" and verify-code keys, and two are the view model's bank info and bind result.
 * initView looks up seven input fields and wires the back, bind and bank code views to
 * BindBankClickListener cases 0 to 2.
 */
package com.jalrivio.module.earning.bind.bank;

import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import app.pay.callbacks.KeyedLiveDataStore;

import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import app.listener.BindBankClickListener;
import app.listener.BindBankObserver;

public final class BindBankActivity extends OzoBaseActivity {
    public static final int DEFAULT_VALUE;
    public EditText addressEditText;
    public EditText emailEditText;
    public EditText phoneNumberEditText;
    public boolean isBind;
    public EditText nameEditText;
    public EditText lastNameEditText;
    public EditText ifscCodeEditText;
    public EditText bankAccountEditText;
    public String serialNumber = "";
    public String bindId = "";
    public String mobile = "";

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void initObserver() {
        // One store instance serves both keyed subscriptions; the key strings must match those
        // used wherever values are posted.
        KeyedLiveDataStore store = KeyedLiveDataStore.getInstance();
        store.getOrCreateLiveData("bank_change").observe(this, new BindBankObserver(this, 0));
        ((BindBankViewModel) getViewModel()).bankInfoLiveData.observe(this, new BindBankObserver(this, 2));
        ((BindBankViewModel) getViewModel()).bindResultLiveData.observe(this, new BindBankObserver(this, 1));
        // Every screen in this package subscribes to this same verify-code key.
        store.getOrCreateLiveData("liveDataBusBindVerifyCode").observe(this, new BindBankObserver(this, 3));
    }

    @Override
    public void initData() {
        isBind = getIntent().getBooleanExtra("isBind", false);
        // A missing extra becomes the text "null" through String.valueOf, so serialNumber, bindId
        // and mobile are never null.
        serialNumber = String.valueOf(getIntent().getStringExtra("sn"));
        getIntent().getStringExtra("paymentType");
        bindId = String.valueOf(getIntent().getStringExtra("id"));
        mobile = String.valueOf(getIntent().getStringExtra("mobile"));
        ((BindBankViewModel) getViewModel()).requestBankInfo(serialNumber, bindId);
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        findViewById(R.id.back_iv).setOnClickListener(new BindBankClickListener(this, 0));
        nameEditText = (EditText) findViewById(R.id.name_et);
        lastNameEditText = (EditText) findViewById(R.id.lastname_et);
        ifscCodeEditText = (EditText) findViewById(R.id.bank_ifsc_code_et);
        bankAccountEditText = (EditText) findViewById(R.id.bank_account_et);
        addressEditText = (EditText) findViewById(R.id.address_et);
        emailEditText = (EditText) findViewById(R.id.email_et);
        phoneNumberEditText = (EditText) findViewById(R.id.phone_number_et);
        findViewById(R.id.bind_btn).setOnClickListener(new BindBankClickListener(this, 1));
        // The bank code view is not read here; it is only wired for clicks through listener case
        // 2.
        findViewById(R.id.bank_code_et).setOnClickListener(new BindBankClickListener(this, 2));
    }

    @Override
    public OzoBaseVM createViewModel() {
        // Scoped to this activity, so the casts in initObserver and initData all reach one
        // BindBankViewModel instance.
        return (BindBankViewModel) new ViewModelProvider(this).get(BindBankViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_bind_bank;
    }

    public final void readInputs() {
        EditText nameEditText = this.nameEditText;
        Editable editable = null;
        String.valueOf(nameEditText != null ? nameEditText.getText() : null);
        EditText lastNameEditText = this.lastNameEditText;
        String.valueOf(lastNameEditText != null ? lastNameEditText.getText() : null);
        EditText ifscCodeEditText = this.ifscCodeEditText;
        String.valueOf(ifscCodeEditText != null ? ifscCodeEditText.getText() : null);
        EditText bankAccountEditText = this.bankAccountEditText;
        String.valueOf(bankAccountEditText != null ? bankAccountEditText.getText() : null);
        EditText addressEditText = this.addressEditText;
        String.valueOf(addressEditText != null ? addressEditText.getText() : null);
        EditText emailEditText = this.emailEditText;
        String.valueOf(emailEditText != null ? emailEditText.getText() : null);
        EditText phoneNumberEditText = this.phoneNumberEditText;
        String.valueOf(phoneNumberEditText != null ? phoneNumberEditText.getText() : editable);
    }

    @Override
    public Object getLoadTarget() {
        // Always the activity itself; this screen does not look up a loading_layout view.
        return this;
    }

    @Override
    public void handleCode(int code) {}

    @Override
    public boolean shouldFitSystemWindows() {
        // Overrides the base default, which BindAccountActivity keeps.
        return false;
    }
}
