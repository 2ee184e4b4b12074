package com.alroto.ozo.libozocommon.view.floatwindow;

import android.content.Context;
import android.widget.FrameLayout;

/** The small window a call shrinks to: a frame that holds the call's float content. */
public class AVCallFloatView extends FrameLayout {
    /**
     * Starts as an empty string, so getType returns null only after setType(null).
     */
    private String type = "";

    public AVCallFloatView(Context context) {
        super(context);
    }

    /** The kind of call it shows ("audio", "group"). */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
