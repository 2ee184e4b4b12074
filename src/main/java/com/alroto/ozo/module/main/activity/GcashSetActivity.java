/*
 * Screen for entering a GCash account. It has four fields: account, repeated account, name and
 * repeated name. The confirm button shows only while all four hold non-blank text. Two watchers
 * run the same check: one is attached to both account fields and the other to both name fields, so
 * typing in any field re-evaluates the whole form. View lookups go through findCachedView, which
 * stores each found view in viewCache. The view model's wallet data and add-success results reach
 * GcashDataObserver, and the back and confirm taps reach GcashSetClickListener; an int tag tells
 * each shared class which source it serves.
 */
package com.alroto.ozo.module.main.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import app.main.ui.CharFilter;
import app.main.ui.GcashDataObserver;
import app.main.ui.GcashSetClickListener;
import app.main.ui.TextInputFilter;
import app.util.ImmersiveBarHelper;
import app.util.TextFormatter;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.viewmodel.TngSetViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 添加GCash账号
 */
public final class GcashSetActivity extends OzoBaseActivity {
    public static final int initialType = 0;

    /**
     * Watcher shared by the account and repeated-account fields. It checks all four fields, not
     * just the edited one, so clearing any field hides the button again.
     */
    public final TextWatcher accountWatcher = new TextWatcher() {
        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable s) {
            // A missing view makes String.valueOf produce the text "null", which is not blank, so
            // an absent field counts as filled. For example, "0917" in all four fields leads to
            // the VISIBLE branch.
            AppCompatEditText accountText = (AppCompatEditText) GcashSetActivity.this.findCachedView(R.id.ed_gcash_account);
            if (!TextFormatter.isBlankOrNull(String.valueOf(accountText != null ? accountText.getText() : null))) {
                AppCompatEditText nameText = (AppCompatEditText) GcashSetActivity.this.findCachedView(R.id.ed_gcash_name);
                if (!TextFormatter.isBlankOrNull(String.valueOf(nameText != null ? nameText.getText() : null))) {
                    AppCompatEditText accountAgainText = (AppCompatEditText) GcashSetActivity.this.findCachedView(R.id.ed_gcash_account_again);
                    if (!TextFormatter.isBlankOrNull(String.valueOf(accountAgainText != null ? accountAgainText.getText() : null))) {
                        AppCompatEditText nameAgainText = (AppCompatEditText) GcashSetActivity.this.findCachedView(R.id.ed_gcash_name_again);
                        if (!TextFormatter.isBlankOrNull(String.valueOf(nameAgainText != null ? nameAgainText.getText() : null))) {
                            ((AppCompatTextView) GcashSetActivity.this.findCachedView(R.id.tv_sure_gcash)).setVisibility(0);
                            return;
                        }
                    }
                }
            }
            ((AppCompatTextView) GcashSetActivity.this.findCachedView(R.id.tv_sure_gcash)).setVisibility(4);
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Same four-field check as accountWatcher, in a separate instance attached to the two name
     * fields.
     */
    public final TextWatcher nameWatcher = new TextWatcher() {
        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable s) {
            AppCompatEditText accountText = (AppCompatEditText) GcashSetActivity.this.findCachedView(R.id.ed_gcash_account);
            if (!TextFormatter.isBlankOrNull(String.valueOf(accountText != null ? accountText.getText() : null))) {
                AppCompatEditText nameText = (AppCompatEditText) GcashSetActivity.this.findCachedView(R.id.ed_gcash_name);
                if (!TextFormatter.isBlankOrNull(String.valueOf(nameText != null ? nameText.getText() : null))) {
                    AppCompatEditText accountAgainText = (AppCompatEditText) GcashSetActivity.this.findCachedView(R.id.ed_gcash_account_again);
                    if (!TextFormatter.isBlankOrNull(String.valueOf(accountAgainText != null ? accountAgainText.getText() : null))) {
                        AppCompatEditText nameAgainText = (AppCompatEditText) GcashSetActivity.this.findCachedView(R.id.ed_gcash_name_again);
                        if (!TextFormatter.isBlankOrNull(String.valueOf(nameAgainText != null ? nameAgainText.getText() : null))) {
                            ((AppCompatTextView) GcashSetActivity.this.findCachedView(R.id.tv_sure_gcash)).setVisibility(0);
                            return;
                        }
                    }
                }
            }
            ((AppCompatTextView) GcashSetActivity.this.findCachedView(R.id.tv_sure_gcash)).setVisibility(4);
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Cache of views keyed by resource id, filled lazily by findCachedView. Insertion order is
     * kept but never relied on here.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public Object getLoadTarget() {
        return this;
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public int getLayoutId() {
        return R.layout.activity_add_gcash;
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public OzoBaseVM createViewModel() {
        // ViewModelProvider scoped to this activity returns the same TngSetViewModel across
        // configuration changes, so observers and data survive rotation.
        return (TngSetViewModel) new ViewModelProvider(this).get(TngSetViewModel.class);
    }

    /**
     * The second argument lets the single GcashDataObserver class tell the two sources apart: 0
     * for wallet data and 1 for the add-success result.
     */
    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public void initObserver() {
        ((TngSetViewModel) getViewModel()).payWallet.observe(this, new GcashDataObserver(this, 0));
        ((TngSetViewModel) getViewModel()).getAddSuccess().observe(this, new GcashDataObserver(this, 1));
    }

    /**
     * Starts the wallet request. Its result arrives through the payWallet LiveData observed in
     * initObserver, not through a return value.
     */
    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public void initData() {
        ((TngSetViewModel) getViewModel()).getPayWallet();
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public void initView() {
        // Wires the form. The back icon gets click tag 0 and confirm gets tag 1. Each account
        // field is capped at 11 characters by a LengthFilter. Each name field gets input type 1
        // (plain text) and its own filter. setFilters replaces any filters declared in the layout.
        ImmersiveBarHelper.setStatusBarColor(this, -1, 0);
        ImmersiveBarHelper.setDarkMode(this);
        ((AppCompatTextView) findViewById(R.id.tv_title)).setText(getString(R.string.set_gcash_account));
        ((AppCompatImageView) findViewById(R.id.iv_black)).setOnClickListener(new GcashSetClickListener(this, 0));
        ((AppCompatEditText) findCachedView(R.id.ed_gcash_account)).addTextChangedListener(this.accountWatcher);
        ((AppCompatEditText) findCachedView(R.id.ed_gcash_account_again)).addTextChangedListener(this.accountWatcher);
        ((AppCompatEditText) findCachedView(R.id.ed_gcash_account)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        ((AppCompatEditText) findCachedView(R.id.ed_gcash_account_again)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        ((AppCompatEditText) findCachedView(R.id.ed_gcash_name)).addTextChangedListener(this.nameWatcher);
        ((AppCompatEditText) findCachedView(R.id.ed_gcash_name_again)).addTextChangedListener(this.nameWatcher);
        ((AppCompatEditText) findCachedView(R.id.ed_gcash_name)).setInputType(1);
        ((AppCompatEditText) findCachedView(R.id.ed_gcash_name_again)).setInputType(1);
        ((AppCompatEditText) findCachedView(R.id.ed_gcash_name)).setFilters(new InputFilter[]{TextInputFilter.letterFilter});
        ((AppCompatEditText) findCachedView(R.id.ed_gcash_name_again)).setFilters(new InputFilter[]{CharFilter.LETTERS_ONLY});
        ((AppCompatTextView) findCachedView(R.id.tv_sure_gcash)).setOnClickListener(new GcashSetClickListener(this, 1));
    }

    /**
     * Looks up viewCache first and only calls findViewById on a miss. Passing an unknown id
     * returns null, and callers that cast and call straight away would then throw.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            // Only found views are cached, so a miss is looked up again on the next call instead
            // of being remembered as null.
            if (view != null) {
                map.put(Integer.valueOf(id), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public void handleCode(int code) {
    }
}
