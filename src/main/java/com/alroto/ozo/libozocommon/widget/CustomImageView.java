/*
 * An AppCompatImageView with the three usual view constructors, each passing straight to the
 * parent, so layouts can inflate it by class name with or without a style attribute.
 */
package com.alroto.ozo.libozocommon.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view the app's layouts use for avatars and photos.
 */
public class CustomImageView extends AppCompatImageView {
    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
