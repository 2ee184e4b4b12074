/*
 * Callback run when TextViewUtils has built a message's spannable text; it hands the result, with
 * the message and view captured at construction, to the say-hi or reply tip provider by kind.
 */
package com.zallevio.lib.im.ry.message;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.TextViewUtils;

public final class SayHiRegularCallback implements TextViewUtils.RegularCallBack {
    public final int kind;
    public final UiMessage uiMessage;
    public final TextView textView;

    public SayHiRegularCallback(UiMessage uiMessage, TextView textView, int kind) {
        this.kind = kind;
        this.uiMessage = uiMessage;
        this.textView = textView;
    }

    @Override
    public final void finish(SpannableStringBuilder spannableStringBuilder) {
        // Kind 0 goes to say-hi; any other value goes to the reply tip provider.
        switch (kind) {
            case 0:
                CustomOzoSayHiProvider.updateContentSpannable(this.uiMessage, this.textView, spannableStringBuilder);
                return;

            default:
                OzoCustomReplyTipMessageProvider.updateContentSpannable(this.uiMessage, this.textView, spannableStringBuilder);
        }
    }
}
