/*
 * A screen for entering or editing one quick-reply text, capped at 100 characters, with a live
 * counter that turns a different colour at the cap. initView looks up etContent before initData
 * writes the intent's "bean" text into it, and initData skips that write if etContent is still
 * null. The back icon and the right-hand button both go to AddQuickReplyClickListener, with codes
 * 0 and 1. The view model's resultLiveData is observed through OwnerBranchObserver.
 */
package com.alroto.ozo.libozocommon.widget.commonLan;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.OwnerBranchObserver;
import androidx.lifecycle.ViewModelProvider;

import app.quickreply.AddQuickReplyClickListener;
import app.quickreply.AddQuickReplyViewModel;
import app.earning.adapter.TextLengthUtils;

import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import java.util.LinkedHashMap;

public final class AddQuickReolyOzoActivity extends OzoBaseActivity {
    public static final int DEFAULT_CODE = 0;
    public EditText etContent;
    public TextView tvTextNum;
    public boolean needPost;
    public String bean = "";

    private LinkedHashMap _$_findViewCache = new LinkedHashMap();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_quick_reoly;
    }

    @Override
    public void initObserver() {
        ((AddQuickReplyViewModel) getViewModel()).resultLiveData.observe(this, new OwnerBranchObserver(this));
    }

    @Override
    public void initData() {
        // A missing "bean" extra gives null here, and the check below then leaves the field empty.
        bean = getIntent().getStringExtra("bean");
        // Defaults to false when the caller did not send "needPost".
        needPost = getIntent().getBooleanExtra("needPost", false);
        // The text is copied into the field only when it is not null and
        // TextLengthUtils.trimmedLength does not report zero.
        if (!(bean == null || TextLengthUtils.trimmedLength(bean) == 0)) {
            if (etContent != null) {
                etContent.setText(bean);
            }
        }
    }

    @Override
    public void initView() {
        this.etContent = this.findViewById(R.id.et_content_message);
        tvTextNum = (TextView) this.findViewById(R.id.tv_text_num);
        if (etContent != null) {
            // LengthFilter(100) also cuts pasted text, so the field can never hold more than 100
            // characters and the test below only needs to check for exactly 100.
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }
        if (etContent != null) {
            etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    EditText content = etContent;
                    Editable text;
                    String value;
                    char[] chars;
                    // Each link of the chain is checked before the text is turned into a char
                    // array for the length test.
                    if (content != null && (text = content.getText()) != null && (value = text.toString()) != null) {
                        chars = value.toCharArray();
                    } else {
                        chars = null;
                    }
                    // Highlight the counter once the 100 character limit is reached
                    if (chars.length == 100) {
                        if (tvTextNum != null) {
                            tvTextNum.setTextColor(getResources().getColor(R.color.color_ff6467));
                        }
                    } else {
                        if (tvTextNum != null) {
                            tvTextNum.setTextColor(getResources().getColor(R.color.color_c8));
                        }
                    }
                    if (tvTextNum != null) {
                        // length stays null if the field or its text is missing, and StringBuilder
                        // then appends the word "null" before "/100".
                        Integer length = null;
                        if (etContent != null) {
                            Editable current = etContent.getText();
                            if (current != null) {
                                length = current.length();
                            }
                        }
                        // For example, 37 typed characters show "37/100", and 100 characters show
                        // "100/100" in the highlight colour.
                        tvTextNum.setText(new StringBuilder().append(length).append("/100").toString());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
        ((ImageView) this.findViewById(R.id.iv_back)).setOnClickListener(new AddQuickReplyClickListener(this, 0));
        ((TextView) this.findViewById(R.id.tv_btn_right)).setOnClickListener(new AddQuickReplyClickListener(this, 1));
    }

    @Override
    public Object getLoadTarget() {
        // If the layout has no loading_layout view, the activity itself becomes the loading
        // target.
        Object loadingLayout = findViewById(R.id.loading_layout);
        return loadingLayout == null ? this : loadingLayout;
    }

    @Override
    public void handleCode(int code) {

    }

    @Override
    public OzoBaseVM createViewModel() {
        // ViewModelProvider scopes the view model to this activity, so the same instance is
        // returned while the activity lives, including across configuration changes.
        return (AddQuickReplyViewModel) new ViewModelProvider(this).get(AddQuickReplyViewModel.class);
    }
}
