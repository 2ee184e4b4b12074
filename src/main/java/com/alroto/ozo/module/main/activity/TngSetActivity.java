/*
 * Builds a form where an account is typed into a main field and then twice more for confirmation,
 * showing each step only when the one before it is valid. One TextWatcher is attached to all three
 * fields and re-checks every visibility after any edit. The second field appears once the first is
 * non-blank. The third appears once the second matches the first exactly. The confirm button
 * tv_sure_ang appears only when all three match and the last is non-blank. initObserver observes
 * payWallet and the add result, and initData asks the view model for the wallet data.
 */
package com.alroto.ozo.module.main.activity;

import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import app.main.ui.TngSetClickListener;
import app.main.ui.TngSetObserver;
import app.util.ImmersiveBarHelper;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.viewmodel.TngSetViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class TngSetActivity extends OzoBaseActivity {

    public String pendingText;

    /**
     * The watcher is built in the constructor, before any view exists, so it reads the fields
     * afresh on every change instead of holding them.
     */
    public final TextWatcher accountWatcher;

    public Map<Integer, View> viewCache;

    public AppCompatEditText accountEdit;

    public AppCompatTextView contentView;

    public AppCompatTextView noteView;

    public TngSetActivity() {
        super();
        this.pendingText = "";
        this.accountWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged( Editable s) {
                AppCompatEditText accountEdit = TngSetActivity.this.accountEdit;
                AppCompatEditText account1 = (AppCompatEditText)findCachedView(R.id.ed_tng_account1);
                AppCompatEditText account2 = (AppCompatEditText)findCachedView(R.id.ed_tng_account2);
                // A missing view reads as the text "null", as String.valueOf does
                String accountText = String.valueOf(accountEdit != null ? accountEdit.getText() : null);
                String account1Text = String.valueOf(account1 != null ? account1.getText() : null);
                String account2Text = String.valueOf(account2 != null ? account2.getText() : null);
                // Blank checks trim spaces, but the equality checks below compare the raw text, so
                // "abc" and "abc " do not match.
                if(StringsKt.trim(accountText).length() == 0) {
                    if(account1 != null) {
                        // 4 is INVISIBLE: the field keeps its space and its text, so text typed
                        // earlier still counts in the checks below.
                        account1.setVisibility(4);
                    }
                    if(account2 != null) {
                        account2.setVisibility(4);
                    }
                }
                else {
                    if(account1 != null) {
                        account1.setVisibility(0);
                    }
                }
                // For example, main "123" and first confirm "12" keep the second confirm hidden;
                // once the first confirm reads "123" it becomes visible.
                if(StringsKt.trim(account1Text).length() == 0 || !Intrinsics.areEqual(account1Text, accountText)) {
                    if(account2 != null) {
                        account2.setVisibility(4);
                    }
                }
                else {
                    if(account2 != null) {
                        account2.setVisibility(0);
                    }
                }
                // All three must be equal and the last non-blank: "123", "123", "124" fails the
                // last comparison and hides the button.
                if(StringsKt.trim(account2Text).length() == 0 || !Intrinsics.areEqual(account1Text, accountText) || !Intrinsics.areEqual(account1Text, account2Text)) {
                    ((AppCompatTextView)findCachedView(R.id.tv_sure_ang)).setVisibility(4);
                }
                else {
                    ((AppCompatTextView)findCachedView(R.id.tv_sure_ang)).setVisibility(0);
                }
            }
        };
        // Set after the watcher, which only touches the cache when an edit fires it, after
        // initView has run.
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public void initObserver() {
        ((TngSetViewModel)getViewModel()).payWallet.observe(this, new TngSetObserver(this, 0));
        ((TngSetViewModel)getViewModel()).getAddSuccess().observe(this, new TngSetObserver(this, 1));
    }

    @Override
    public void initData() {
        ((TngSetViewModel)getViewModel()).getPayWallet();
    }

    @Override
    public void handleCode(int code) {
    }

    @Override
    public void initView() {
        ImmersiveBarHelper.setStatusBarColor(this, 0xFFFFFFFF, 0);
        ImmersiveBarHelper.setLightMode(this);
        ((AppCompatTextView)findViewById(R.id.tv_title)).setText(this.getString(R.string.set_tng_account));
        ((AppCompatImageView)findViewById(R.id.iv_black)).setOnClickListener(new TngSetClickListener(this, 0));
        this.contentView = (AppCompatTextView)findViewById(R.id.content);
        this.noteView = (AppCompatTextView)findViewById(R.id.content2);
        // The main field is kept in a field through findViewById, while the two confirm fields are
        // always read through findCachedView.
        this.accountEdit = (AppCompatEditText)findViewById(R.id.ed_tng_account);
        AppCompatEditText appCompatEditText = this.accountEdit;
        if(appCompatEditText != null) {
            // The same watcher goes on all three fields, so an edit in any field re-checks the
            // visibility of every step.
            appCompatEditText.addTextChangedListener(this.accountWatcher);
        }
        EditText account1Edit = (AppCompatEditText)findCachedView(R.id.ed_tng_account1);
        if(account1Edit != null) {
            account1Edit.addTextChangedListener(this.accountWatcher);
        }
        EditText account2Edit = (AppCompatEditText)findCachedView(R.id.ed_tng_account2);
        if(account2Edit != null) {
            account2Edit.addTextChangedListener(this.accountWatcher);
        }
        // The phone number string is placed into a string resource that holds HTML markup, which
        // is parsed below so the markup renders as styled text.
        String contentHtml = this.getString(R.string.tng_font_color_ff4b55_font, new Object[]{this.getString(R.string.phone_number)});
        String noteText = this.getString(R.string.note_tng);
        TextView textView = this.contentView;
        if(textView != null) {
            // The two-argument Html.fromHtml exists only from API 24, so older devices use the
            // one-argument form; flag 0 is the legacy parsing mode.
            textView.setText((Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(contentHtml, 0) : Html.fromHtml(contentHtml)));
        }
        TextView textView1 = this.noteView;
        if(textView1 != null) {
            textView1.setText(noteText);
        }
        ((AppCompatTextView)findCachedView(R.id.tv_sure_ang)).setOnClickListener(new TngSetClickListener(this, 1));
    }

    @Override
    public OzoBaseVM createViewModel() {
        // The view model is scoped to this activity, so the observers in initObserver and the
        // request in initData share one instance.
        return (TngSetViewModel)new ViewModelProvider(this).get(TngSetViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tng_set;
    }

    @Override
    public Object getLoadTarget() {
        return this;
    }

    /**
     * Repeat lookups come from viewCache; an id that is not found returns null and is not stored.
     */
    public View findCachedView(int id) {
        Map map = this.viewCache;
        Integer key = id;
        View view = (View)map.get(key);
        if(view == null) {
            view = this.findViewById(id);
            if(view != null) {
                map.put(key, view);
            }
            else {
                view = null;
            }
        }
        return view;
    }
}
