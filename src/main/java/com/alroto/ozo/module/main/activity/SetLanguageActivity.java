/*
 * Lets the user pick an app language from a fixed list of six entries. initView builds the list
 * and flags each entry whose abbreviation equals the value from PrefsCache.getCurrentLanguage().
 * It records that entry's index in selectedIndex and hands the list to a MultiTypeAdapter. The
 * back and save buttons share SetLanguageClickListener with selectors 0 and 1, and item child
 * clicks go to a DispatchListener. All setup happens in initView; initData, initObserver and
 * handleCode do nothing.
 */
package com.alroto.ozo.module.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.ui.dispatch.DispatchListener;
import app.main.ui.SetLanguageClickListener;
import app.util.PrefsCache;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.LanguageBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.viewmodel.OzoSetViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SetLanguageActivity extends OzoBaseActivity {
    public static final int initialType = 0;
    /**
     * Index into languages of the entry matching the stored language; it keeps its earlier value,
     * 0 on a fresh instance, when no entry matches.
     */
    public int selectedIndex;

    /**
     * Filled only in initView, which appends six entries without clearing the list first.
     */
    public final List<LanguageBean> languages = new ArrayList<>();

    @Override
    public void initView() {
        ((AppCompatTextView) findViewById(R.id.tv_title)).setText(getString(R.string.set_title_language));
        findViewById(R.id.iv_black).setOnClickListener(new SetLanguageClickListener(this, 0));
        TextView textView = findViewById(R.id.tv_right);
        textView.setVisibility(View.VISIBLE);
        textView.setText(getString(R.string.save));
        textView.setOnClickListener(new SetLanguageClickListener(this, 1));
        RecyclerView recyclerView = findViewById(R.id.recy_language);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MultiTypeAdapter adapter = new MultiTypeAdapter(3);
        recyclerView.setAdapter(adapter);
        // The stored language is read once here; the check flags and selectedIndex are not
        // refreshed if it changes while the screen is open.
        String currentLanguage = PrefsCache.getCurrentLanguage();
        languages.add(new LanguageBean("English", "", false));
        languages.add(new LanguageBean("Indonesian", "", false));
        languages.add(new LanguageBean("Malay", "", false));
        languages.add(new LanguageBean("Filipino", "", false));
        languages.add(new LanguageBean("", "", false));
        languages.add(new LanguageBean("", "", false));
        // Objects.equals also covers a null stored language, which then matches only an entry
        // whose abbreviation is null; if several entries match, selectedIndex ends on the last
        // one, so matches at 1 and 3 leave it at 3.
        int index = 0;
        for (LanguageBean bean : languages) {
            bean.setCheck(Objects.equals(bean.getAbbreviation(), currentLanguage));
            if (Objects.equals(bean.getAbbreviation(), currentLanguage)) {
                selectedIndex = index;
            }
            index++;
        }
        adapter.setList(languages);
        adapter.setOnItemChildClickListener(new DispatchListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initObserver() {

    }

    @Override
    public void handleCode(int code) {

    }

    @Override
    public Object getLoadTarget() {
        return SetLanguageActivity.this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_language;
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(OzoSetViewModel.class);
    }
}
