/*
 * Bank binding screen taking three names, a bank code chosen through a tappable view and an
 * account number. Launch extras supply the serial number, payment type and phone fields, and an
 * isBind value of true triggers a bank info request. Bank info, bind results and the shared
 * store's "bank_change" and verify-code values reach BindBankMYObserver cases 0 to 3. Back, bind
 * and bank code clicks go to BindBankMYClickListener cases 0 to 2. bindBank forwards the five
 * inputs with the stored payment type and serial number.
 */
package com.jalrivio.module.earning.bind.bank;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.pay.callbacks.KeyedLiveDataStore;

import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.WithdrawBankItemData;

import app.listener.BindBankMYClickListener;
import app.listener.BindBankMYObserver;

public final class BindBankForMYActivity extends OzoBaseActivity {
    public static final int DEFAULT_VALUE;
    public TextView bankCodeTextView;
    public EditText bankAccountEditText;
    public WithdrawBankItemData bankItem;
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
        KeyedLiveDataStore store = KeyedLiveDataStore.getInstance();
        store.getOrCreateLiveData("bank_change").observe(this, new BindBankMYObserver(this, 0));
        ((BindBankViewModel) getViewModel()).bankInfoLiveData.observe(this, new BindBankMYObserver(this, 2));
        ((BindBankViewModel) getViewModel()).bindResultLiveData.observe(this, new BindBankMYObserver(this, 1));
        // The key strings must match exactly wherever values are posted to the shared store.
        store.getOrCreateLiveData("liveDataBusBindVerifyCode").observe(this, new BindBankMYObserver(this, 3));
    }

    @Override
    public void initData() {
        isBind = getIntent().getBooleanExtra("isBind", false);
        serialNumber = String.valueOf(getIntent().getStringExtra("sn"));
        // String.valueOf maps a missing extra to the text "null", so these fields stay non-null.
        paymentType = String.valueOf(getIntent().getStringExtra("paymentType"));
        getIntent().getStringExtra("id");
        mobile = String.valueOf(getIntent().getStringExtra("mobile"));
        phonePrefix = String.valueOf(getIntent().getStringExtra("phonePrefix"));
        // Existing bank info is fetched only when the caller passed isBind as true.
        if (isBind) {
            ((BindBankViewModel) getViewModel()).requestBankInfo(serialNumber, paymentType);
        }
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        findViewById(R.id.back_iv).setOnClickListener(new BindBankMYClickListener(this, 0));
        nameEditText = (EditText) findViewById(R.id.name_et);
        middleNameEditText = (EditText) findViewById(R.id.middlename_et);
        lastNameEditText = (EditText) findViewById(R.id.lastname_et);
        // The id is kept in a local because the same view is looked up twice: once to store as
        // bankCodeTextView and once to attach listener case 2.
        int bank_code_et = R.id.bank_code_et;
        bankCodeTextView = (TextView) findViewById(bank_code_et);
        bankAccountEditText = (EditText) findViewById(R.id.bank_account_et);
        findViewById(R.id.bind_btn).setOnClickListener(new BindBankMYClickListener(this, 1));
        findViewById(bank_code_et).setOnClickListener(new BindBankMYClickListener(this, 2));
    }

    @Override
    public OzoBaseVM createViewModel() {
        // Activity-scoped, so every getViewModel cast in this class reaches one instance.
        return (BindBankViewModel) new ViewModelProvider(this).get(BindBankViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_bind_bank_my;
    }

    /**
     * Only the names, bank code and account vary; the address, email and phone slots go as empty
     * strings.
     */
    public final void bindBank(String firstName, String middleName, String lastName, String bankCode, String bankAccount) {
        // mask 15360 leaves the last four arguments at their defaults
        ((BindBankViewModel) getViewModel()).bindAccount(firstName, middleName, lastName, bankCode, bankAccount, "", "", paymentType, serialNumber, "");
    }

    @Override
    public void handleCode(int code) {}

    @Override
    public boolean shouldFitSystemWindows() {
        // Overrides the base default, which BindAccountActivity keeps.
        return false;
    }
}
