package com.alroto.ozo.libozocommon.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view the app's layouts use for styled numbers and labels.
 */
public class FontTextView extends AppCompatTextView {
    /**
     * No behavior of its own; every constructor passes straight through to AppCompatTextView.
     */
    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
