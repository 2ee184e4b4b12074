package com.alroto.ozo.libozocommon.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The SMS code input: one field of CODE_LENGTH digits (six, as the app's code cells tv_code1 to
 * tv_code6 are). The listener hears the code once all digits are in, and hears that it is
 * incomplete whenever a digit is taken away again.
 */
public class OzoPhoneCode extends LinearLayout {
    public static final int CODE_LENGTH = 6;

    public interface OnInputListener {
        void onComplete(String code);

        void onIncomplete();
    }

    public final EditText input;
    public OnInputListener listener;

    public OzoPhoneCode(Context context) {
        this(context, null);
    }

    public OzoPhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Longer input is cut to six characters, so the complete check below sees at most
        // CODE_LENGTH characters.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        input.setHint("Code");
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made while no listener is set go unreported, and setting one later does
                // not replay the current text.
                if (listener == null) {
                    return;
                }
                // Every change is reported: six characters give onComplete, and any other length,
                // empty included, gives onIncomplete. onIncomplete can therefore arrive on every
                // keystroke.
                if (s.length() == CODE_LENGTH) {
                    listener.onComplete(s.toString());
                } else {
                    listener.onIncomplete();
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.listener = onInputListener;
    }

    public void setCode(String code) {
        // Goes through the same watcher, so setting a six-character code fires onComplete.
        input.setText(code);
    }
}
