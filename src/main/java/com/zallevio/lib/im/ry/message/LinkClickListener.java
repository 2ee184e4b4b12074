/*
 * Routes a link tap inside a rendered message to the static handler of one of six message
 * providers, chosen by an integer kind fixed at construction. Each instance carries the view
 * holder, message and text view, so one class serves every provider without a separate listener
 * per message type.
 */
package com.zallevio.lib.im.ry.message;

import android.widget.TextView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.ILinkClickListener;
import io.rong.imkit.widget.adapter.ViewHolder;

public final class LinkClickListener implements ILinkClickListener {
    public final int kind;
    public final ViewHolder holder;
    public final UiMessage uiMessage;
    public final TextView textView;

    public LinkClickListener(
            ViewHolder holder,
            UiMessage uiMessage,
            TextView textView,
            int kind) {
        this.kind = kind;
        this.holder = holder;
        this.uiMessage = uiMessage;
        this.textView = textView;
    }

    @Override
    public final boolean onLinkClick(String link) {
        // Kinds 0 to 4 each pick one provider; any other value, negative included, falls through
        // to the system notice handler, and that handler's boolean is returned unchanged.
        switch (kind) {
            case 0:
                return CustomOzoSayHiProvider.handleMessageLinkClick(this.holder, this.uiMessage, this.textView, link);

            case 1:
                return CustomOzoSayHiVoiceProvider.handleLinkClick(this.holder, this.uiMessage, this.textView, link);

            case 2:
                return CustomQuickTextMessageProvider.handleMessageLinkClick(this.holder, this.uiMessage, this.textView, link);

            case 3:
                return OzoCustomQbtMessageProvider.handleMessageLinkClick(this.holder, this.uiMessage, this.textView, link);

            case 4:
                return OzoCustomReplyTipMessageProvider.handleMessageLinkClick(this.holder, this.uiMessage, this.textView, link);

            default:
                return OzoCustomSystemNoticeProvider.handleMessageLinkClick(this.holder, this.uiMessage, this.textView, link);
        }
    }
}
