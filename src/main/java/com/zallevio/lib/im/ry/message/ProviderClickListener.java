/*
 * Click listener that forwards a view click, together with the provider listener and message it
 * was built with, to one of three providers' static click handlers chosen by kind.
 */
package com.zallevio.lib.im.ry.message;

import android.view.View;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;

public final class ProviderClickListener implements View.OnClickListener {
    public final int kind;
    public final IViewProviderListener listener;
    public final UiMessage uiMessage;

    public ProviderClickListener(
            IViewProviderListener listener,
            UiMessage uiMessage,
            int kind) {
        this.kind = kind;
        this.listener = listener;
        this.uiMessage = uiMessage;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the comment provider, 1 to quick text, and any other value to the system
        // notice handler.
        switch (kind) {
            case 0:
                CommentMessageProvider.dispatchViewClick(this.listener, this.uiMessage, view);
                return;
            case 1:
                CustomQuickTextMessageProvider.dispatchViewClick(this.listener, this.uiMessage, view);
                return;
            default:
                OzoCustomSystemNoticeProvider.notifyNoticeViewClick(this.listener, this.uiMessage, view);
        }
    }
}
