/*
 * Receives the spannable text built by TextViewUtils and passes it, with the message and text view
 * captured at construction, to one of three providers' handlers chosen by kind.
 */
package com.zallevio.lib.im.ry.message;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.TextViewUtils;

public final class SpannableRegularCallback implements TextViewUtils.RegularCallBack {
    public final int kind;
    public final UiMessage uiMessage;
    public final TextView textView;

    public SpannableRegularCallback(UiMessage uiMessage, TextView textView, int kind) {
        this.kind = kind;
        this.uiMessage = uiMessage;
        this.textView = textView;
    }

    @Override
    public final void finish(SpannableStringBuilder spannableStringBuilder) {
        // Kind 0 is quick text, 1 is the qbt provider, and any other value uses the system notice
        // provider's apply method.
        switch (kind) {
            case 0:
                CustomQuickTextMessageProvider.updateContentSpannable(this.uiMessage, this.textView, spannableStringBuilder);
                return;

            case 1:
                OzoCustomQbtMessageProvider.updateContentSpannable(this.uiMessage, this.textView, spannableStringBuilder);
                return;

            default:
                OzoCustomSystemNoticeProvider.applyContentSpannable(this.uiMessage, this.textView, spannableStringBuilder);
        }
    }
}
