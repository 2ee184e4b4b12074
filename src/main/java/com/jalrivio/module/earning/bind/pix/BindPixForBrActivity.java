/*
 * Screen for binding a Brazilian PIX-style payout account: a holder name in three parts, an
 * account key, a document id and a key type picked from a popup. initData copies the launch extras
 * into fields and, when isBind is true, asks BindBankViewModel for the saved info. initObserver
 * attaches BindPixObserver cases 0 to 2 to the bind result, the account info and a keyed
 * verify-code LiveData. The key type row uses a ClickDispatcher, and preparePopup builds one
 * FilterPopup from accountTypeOptions. bindPix forwards the entered values, with sn and
 * paymentType, to the view model.
 */
package com.jalrivio.module.earning.bind.pix;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.bind.bank.BindBankViewModel;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import java.util.List;

import app.pay.callbacks.KeyedLiveDataStore;

import kotlin.collections.CollectionsKt;

import app.click.BindPixClickListener;
import app.click.BindPixObserver;
import app.click.ClickDispatcher;
import app.listener.ItemClickListener;

import popup.FilterPopup;

public final class BindPixForBrActivity extends OzoBaseActivity {

    /**
     * Case index for the first listener and observer case; the other cases use the literals 1, 2
     * and so on.
     */
    public static final int ZERO = 0;

    public EditText nameEt;
    public EditText middleNameEt;
    public EditText lastNameEt;
    public EditText accountNoEt;
    public EditText documentIdEt;
    public TextView accountTypeTv;

    public String sn = "";
    
    public String paymentType = "";
    
    /**
     * True when an existing binding is being edited; it decides whether initData requests saved
     * details.
     */
    public boolean isBind = false;

    public String mobile = "";
    public String phonePrefix = "";

    /**
     * Each inner list pairs a one-letter code with its label, e.g. ["C", "CPF/CNPJ"]; the code "C"
     * is the value bindPix checks to route the document id.
     */
    public final List<List<String>> accountTypeOptions = CollectionsKt.listOf(
            CollectionsKt.listOf(new String[]{"E", "Email"}),
            CollectionsKt.listOf(new String[]{"P", "Phone"}),
            CollectionsKt.listOf(new String[]{"C", "CPF/CNPJ"}),
            CollectionsKt.listOf(new String[]{"B", "EVP"}));
    public List<String> accountTypes;
    public FilterPopup accountTypePicker;
    /** The same popup, under the name the account type row's dispatcher reads. */
    public FilterPopup accountTypePopup;
    public static final int CLINIT_MARKER = 0;

    /** Builds the account type popup on first use; a chosen row goes to ItemClickListener. */
    public final void preparePopup() {
        // The null check makes this a one-time build, so later calls reuse the same popup and its
        // item listener.
        if (accountTypePopup == null) {
            accountTypePopup = new FilterPopup(this, accountTypeOptions, accountTypeTv);
            // Both fields point at the same FilterPopup object.
            accountTypePicker = accountTypePopup;
            accountTypePopup.adapter.setOnItemClickListener(new ItemClickListener(this));
        }
    }


    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_bind_pix_br;
    }

    @Override
    public void initData() {
        isBind = getIntent().getBooleanExtra("isBind", false);
        // String.valueOf turns a missing extra into the text "null" rather than an empty string.
        sn = String.valueOf(getIntent().getStringExtra("sn"));
        paymentType = String.valueOf(getIntent().getStringExtra("paymentType"));
        getIntent().getStringExtra("id");
        mobile = String.valueOf(getIntent().getStringExtra("mobile"));
        phonePrefix = String.valueOf(getIntent().getStringExtra("phonePrefix"));
        
        // A new binding makes no info request here.
        if (isBind) {
            ((BindBankViewModel)getViewModel()).requestBankInfo(sn, paymentType);
        }
    }

    @Override
    public Object getLoadTarget() {
        // Uses the activity itself as the load target when the layout has no loading_layout view.
        View loadingTarget = findViewById(R.id.loading_layout);
        return loadingTarget != null ? loadingTarget : this;
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        findViewById(R.id.back_iv).setOnClickListener(new BindPixClickListener(this, ZERO));

        nameEt = findViewById(R.id.name_et);
        middleNameEt = findViewById(R.id.middlename_et);
        lastNameEt = findViewById(R.id.lastname_et);
        accountTypeTv = findViewById(R.id.account_type_tv);
        accountNoEt = findViewById(R.id.account_no_et);
        documentIdEt = findViewById(R.id.document_id_et);

        View accountTypeView = findViewById(R.id.account_type);
        // The dispatcher gets both the activity and the clicked row view.
        accountTypeView.setOnClickListener(new ClickDispatcher(this, accountTypeView));

        findViewById(R.id.bind_btn).setOnClickListener(new BindPixClickListener(this, 1));

        // Only the type text view is null-checked; the account_type row and bind button above get
        // their listeners unconditionally.
        if (accountTypeTv != null) {
            accountTypeTv.setOnClickListener(new BindPixClickListener(this, 2));
        }
    }

    @Override
    public void initObserver() {
        // 添加银行卡提交结果观察
        ((BindBankViewModel)getViewModel()).bindResultLiveData.observe(this, new BindPixObserver(this, ZERO));
        // 添加银行卡信息请求观察
        ((BindBankViewModel)getViewModel()).bankInfoLiveData.observe(this, new BindPixObserver(this, 1));
        // 添加绑定验证码观察
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusBindVerifyCode").observe(this, new BindPixObserver(this, 2));
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(BindBankViewModel.class);
    }

    @Override
    public void handleCode(int code) {

    }

    public final void bindPix(String name,
                              String middleName,
                              String lastName,
                              String doc,
                              String email,
                              String account,
                              String accountTypeValue,
                              String documentId
                                 ) {

        ((BindBankViewModel)getViewModel()).bindAccount(
                name,
                middleName,
                lastName,
                doc,
                "C".equals(account) ? documentId : email,
                "",
                "",
                paymentType,
                sn,
                "",
                account,
                accountTypeValue,
                "",
                documentId
        );
    }

}
