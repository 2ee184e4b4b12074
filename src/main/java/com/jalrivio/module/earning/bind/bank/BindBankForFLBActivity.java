/*
 * Bank binding screen taking three names, a bank code chosen through a tappable view, an account
 * number and a phone number. When the isBind extra is true it requests existing bank info by
 * serial number and payment type. That info, the bind result and the shared store's "bank_change"
 * and verify-code keys feed BindBankForFLBObserver cases 0 to 3. Back, bind and bank code clicks
 * go to BindBankForFLBClickListener cases 0 to 2. bindBank passes the inputs with the stored
 * payment type and serial number to the view model.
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

import app.listener.BindBankForFLBClickListener;
import app.listener.BindBankForFLBObserver;

public final class BindBankForFLBActivity extends OzoBaseActivity {
    public static final int DEFAULT_VALUE;
    public TextView bankCodeTextView;
    public EditText bankAccountEditText;
    public EditText phoneNumberEditText;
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
        store.getOrCreateLiveData("bank_change").observe(this, new BindBankForFLBObserver(this, 0));
        ((BindBankViewModel) getViewModel()).bankInfoLiveData.observe(this, new BindBankForFLBObserver(this, 2));
        ((BindBankViewModel) getViewModel()).bindResultLiveData.observe(this, new BindBankForFLBObserver(this, 1));
        // The key strings must match exactly wherever values are posted to the shared store.
        store.getOrCreateLiveData("liveDataBusBindVerifyCode").observe(this, new BindBankForFLBObserver(this, 3));
    }

    @Override
    public void initData() {
        isBind = getIntent().getBooleanExtra("isBind", false);
        // A missing extra becomes the text "null" through String.valueOf, never null.
        serialNumber = String.valueOf(getIntent().getStringExtra("sn"));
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
        findViewById(R.id.back_iv).setOnClickListener(new BindBankForFLBClickListener(this, 0));
        nameEditText = (EditText) findViewById(R.id.name_et);
        middleNameEditText = (EditText) findViewById(R.id.middlename_et);
        lastNameEditText = (EditText) findViewById(R.id.lastname_et);
        // The id is kept in a local because the same view is looked up twice: once to store as
        // bankCodeTextView and once to attach listener case 2.
        int bank_code_et = R.id.bank_code_et;
        bankCodeTextView = (TextView) findViewById(bank_code_et);
        bankAccountEditText = (EditText) findViewById(R.id.bank_account_et);
        phoneNumberEditText = (EditText) findViewById(R.id.phone_number_et);
        findViewById(R.id.bind_btn).setOnClickListener(new BindBankForFLBClickListener(this, 1));
        findViewById(bank_code_et).setOnClickListener(new BindBankForFLBClickListener(this, 2));
    }

    @Override
    public OzoBaseVM createViewModel() {
        // Activity-scoped, so each getViewModel cast in this class reaches one instance.
        return (BindBankViewModel) new ViewModelProvider(this).get(BindBankViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_bind_bank_flb;
    }

    /**
     * The phone number fills the tenth slot, which the other short calls send as an empty string;
     * address and email still go as empty strings.
     */
    public final void bindBank(String firstName, String middleName, String lastName, String bankCode, String bankAccount, String phoneNumber) {
        // mask 15360 leaves the last four arguments at their defaults
        ((BindBankViewModel) getViewModel()).bindAccount(firstName, middleName, lastName, bankCode, bankAccount, "", "", paymentType, serialNumber, phoneNumber);
    }

    @Override
    public void handleCode(int code) {}

    @Override
    public boolean shouldFitSystemWindows() {
        // Overrides the base default, which BindAccountActivity keeps.
        return false;
    }
}
