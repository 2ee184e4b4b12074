/*
 * Bank binding screen with nine inputs. Three are name fields, two are text views tapped to choose
 * a bank code and an account type, and four are fields for the account number, branch, check digit
 * and document id. When the isBind extra is true it requests existing bank info. That info, bind
 * results and the store's "bank_change" and verify-code values reach BindBankForBrObserver cases 0
 * to 3. bindBank sends all nine values, plus the stored payment type and serial number, through
 * the fourteen-argument bindAccount.
 */
package com.jalrivio.module.earning.bind.bank;

import kotlin.collections.CollectionsKt;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.pay.callbacks.KeyedLiveDataStore;

import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.WithdrawBankItemData;

import java.util.ArrayList;
import java.util.List;

import app.listener.BindBankForBrClickListener;
import app.listener.BindBankForBrObserver;

import popup.FilterPopup;


public final class BindBankForBrActivity extends OzoBaseActivity {
    public static final int DEFAULT_VALUE;
    public TextView bankCodeTextView;
    public TextView accountTypeTextView;
    public EditText accountNoEditText;
    public EditText bankBranchEditText;
    public EditText checkDigitEditText;
    public EditText documentIdEditText;
    public WithdrawBankItemData bankItem;
    public List<String> bankNames;
    public FilterPopup picker;
    public boolean isBind;
    public EditText nameEditText;
    public EditText middleNameEditText;
    public EditText lastNameEditText;
    public String serialNumber = "";
    public String paymentType = "";
    public String mobile = "";
    public String phonePrefix = "";
    /**
     * Each inner list pairs a one-letter code with its display text: index 0 is ["C", "Checking
     * accounts"] and index 1 is ["S", "Savings accounts"], so get(i).get(0) yields the code and
     * get(i).get(1) the text.
     */
    public final ArrayList<List<String>> accountTypes = CollectionsKt.arrayListOf(new List[]{CollectionsKt.listOf(new String[]{"C", "Checking accounts"}),
            CollectionsKt.listOf(new String[]{"S", "Savings accounts"})});

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public Object getLoadTarget() {
        Object loadingLayout = findViewById(R.id.loading_layout);
        // Falls back to the activity when the layout has no loading_layout view.
        return loadingLayout == null ? this : loadingLayout;
    }

    @Override
    public void initObserver() {
        KeyedLiveDataStore store = KeyedLiveDataStore.getInstance();
        store.getOrCreateLiveData("bank_change").observe(this, new BindBankForBrObserver(this, 0));
        ((BindBankViewModel) getViewModel()).bankInfoLiveData.observe(this, new BindBankForBrObserver(this, 2));
        ((BindBankViewModel) getViewModel()).bindResultLiveData.observe(this, new BindBankForBrObserver(this, 1));
        // The key strings must match exactly wherever values are posted to the shared store.
        store.getOrCreateLiveData("liveDataBusBindVerifyCode").observe(this, new BindBankForBrObserver(this, 3));
    }

    @Override
    public void initData() {
        isBind = getIntent().getBooleanExtra("isBind", false);
        // String.valueOf maps a missing extra to the text "null", so these strings stay non-null.
        serialNumber = String.valueOf(getIntent().getStringExtra("sn"));
        paymentType = String.valueOf(getIntent().getStringExtra("paymentType"));
        getIntent().getStringExtra("id");
        mobile = String.valueOf(getIntent().getStringExtra("mobile"));
        phonePrefix = String.valueOf(getIntent().getStringExtra("phonePrefix"));
        // Existing bank info is fetched only when the caller passed isBind as true, with the
        // payment type as the second argument.
        if (isBind) {
            ((BindBankViewModel) getViewModel()).requestBankInfo(serialNumber, paymentType);
        }
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        findViewById(R.id.back_iv).setOnClickListener(new BindBankForBrClickListener(this, 0));
        nameEditText = (EditText) findViewById(R.id.name_et);
        middleNameEditText = (EditText) findViewById(R.id.middlename_et);
        lastNameEditText = (EditText) findViewById(R.id.lastname_et);
        bankCodeTextView = (TextView) findViewById(R.id.bank_code_et);
        accountTypeTextView = (TextView) findViewById(R.id.account_type_tv);
        accountNoEditText = (EditText) findViewById(R.id.account_no_et);
        bankBranchEditText = (EditText) findViewById(R.id.bank_branch_et);
        checkDigitEditText = (EditText) findViewById(R.id.check_digit_et);
        documentIdEditText = (EditText) findViewById(R.id.document_id_et);
        findViewById(R.id.bind_btn).setOnClickListener(new BindBankForBrClickListener(this, 1));
        TextView view = bankCodeTextView;
        // These null checks let a layout without these views skip their listeners instead of
        // throwing; the bank code and account type views are clickable through listener cases 2
        // and 3.
        if (view != null) {
            view.setOnClickListener(new BindBankForBrClickListener(this, 2));
        }
        TextView view1 = accountTypeTextView;
        if (view1 != null) {
            view1.setOnClickListener(new BindBankForBrClickListener(this, 3));
        }
    }

    @Override
    public OzoBaseVM createViewModel() {
        // Activity-scoped, so every getViewModel cast in this class reaches one BindBankViewModel.
        return (BindBankViewModel) new ViewModelProvider(this).get(BindBankViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_bind_bank_br;
    }

    /**
     * Counting from 1, slots 6, 7 and 10 go as empty strings. Account type, branch, check digit
     * and document id fill slots 11 to 14, which the shorter calls in the other screens leave at
     * their defaults.
     */
    public final void bindBank(String firstName, String middleName, String lastName, String bankCode, String accountNo, String accountType, String bankBranch, String checkDigit,
            String documentId) {
        ((BindBankViewModel) getViewModel()).bindAccount(firstName, middleName, lastName, bankCode, accountNo, "", "", paymentType, serialNumber, "", accountType, bankBranch, checkDigit, documentId);
    }

    @Override
    public void handleCode(int code) {}

    @Override
    public boolean shouldFitSystemWindows() {
        // Overrides the base default, which BindAccountActivity keeps.
        return false;
    }
}
