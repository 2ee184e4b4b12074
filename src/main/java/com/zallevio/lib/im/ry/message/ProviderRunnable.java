/*
 * Deferred task that applies a message's content spannable to a text view through one of two
 * providers chosen by kind; it holds the view and message until it runs.
 */
package com.zallevio.lib.im.ry.message;

import android.widget.TextView;

import io.rong.imkit.model.UiMessage;

public final class ProviderRunnable implements Runnable {
    public final int kind;
    public final TextView textView;
    public final UiMessage uiMessage;

    public ProviderRunnable(
            TextView textView,
            UiMessage uiMessage,
            int kind) {
        this.kind = kind;
        this.textView = textView;
        this.uiMessage = uiMessage;
    }

    @Override
    public final void run() {
        // Kind 0 uses the say-hi provider; every other value uses the reply tip provider.
        switch (kind) {
            case 0:
                CustomOzoSayHiProvider.applyContentSpannable(this.textView, this.uiMessage);
                return;

            default:
                OzoCustomReplyTipMessageProvider.applyContentSpannable(this.textView, this.uiMessage);
        }
    }
}
