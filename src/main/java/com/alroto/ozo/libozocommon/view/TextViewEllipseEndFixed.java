package com.alroto.ozo.libozocommon.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text, when it does not fit its lines, ends with an ellipsis (the quick-reply
 * plugin list's item).
 */
public class TextViewEllipseEndFixed extends AppCompatTextView {

    public TextViewEllipseEndFixed(Context context) {
        this(context, null);
    }

    public TextViewEllipseEndFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Each constructor sets the ellipsis after super, so it replaces any ellipsize value from the
     * layout or style.
     */
    public TextViewEllipseEndFixed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
