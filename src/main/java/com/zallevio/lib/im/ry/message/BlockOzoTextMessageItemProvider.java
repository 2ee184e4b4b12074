/*
 * Shows BlockOzoTextMessage items in the conversation list as plain text with no bubble, and
 * builds their one-line summary. The kit calls isMessageViewType to pick this provider,
 * onCreateMessageContentViewHolder to inflate the row, and bindMessageContentViewHolder to fill
 * it. Binding stores the message id as the view's tag, so a spannable built later is shown only if
 * the view still belongs to the same message. Link taps go first to the kit's configured
 * conversation click listener, then fall back to opening web links in the kit's web activity.
 */
package com.zallevio.lib.im.ry.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.TextViewUtils;
import io.rong.imkit.widget.ILinkClickListener;
import io.rong.imkit.widget.LinkTextViewMovementMethod;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Locale;

import androidx.core.text.TextUtilsCompat;

public class BlockOzoTextMessageItemProvider extends BaseMessageItemProvider<BlockOzoTextMessage> {
    public BlockOzoTextMessageItemProvider() {
        // The base class reads these flags when laying out the row: read state and portrait are
        // shown, while the content bubble, horizontal centring, warning icon and sender name in
        // the summary are off.
        MessageItemProviderConfig messageItemProviderConfig = this.mConfig;
        messageItemProviderConfig.showReadState = true;
        messageItemProviderConfig.showContentBubble = false;
        messageItemProviderConfig.centerInHorizontal = false;
        messageItemProviderConfig.showWarning = false;
        messageItemProviderConfig.showPortrait = true;
        messageItemProviderConfig.showSummaryWithName = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Burn-after-reading messages of this type return false, so this provider does not claim
        // them.
        if ((messageContent instanceof BlockOzoTextMessage) && !messageContent.isDestruct()) {
            return true;
        }
        return false;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(viewGroup.getContext(), LayoutInflater.from(viewGroup.getContext()).inflate(com.zallevio.lib.im.R.layout.rc_block_message_text_item, viewGroup, false));
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder2, BlockOzoTextMessage blockOzoTextMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView textView = (TextView) viewHolder.getView(com.zallevio.lib.im.R.id.rc_block_text);

        // 从右到左的语言环境下文字向视图末端对齐
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }
        textView.setTextColor(textView.getContext().getResources().getColor(R.color.rc_dialog_bottom_text_color));
        // The tag holds the id that the callback below compares against, because a recycled view
        // may be rebound to another message before the spannable is ready.
        textView.setTag(Integer.valueOf(uiMessage.getMessageId()));
        textView.setText(blockOzoTextMessage.getContent());
        // The spannable is built once per UiMessage and cached on it, so a later bind of the same
        // message goes straight to setting the cached value.
        if (uiMessage.getContentSpannable() == null) {
            uiMessage.setContentSpannable(TextViewUtils.getSpannable(blockOzoTextMessage.getContent(), new TextViewUtils.RegularCallBack() {
                @Override
                public void finish(SpannableStringBuilder spannableStringBuilder) {
                    uiMessage.setContentSpannable(spannableStringBuilder);
                    // The result is applied through post, and only while the tag still holds this
                    // message's id. For example, if the view was rebound to message 42 while
                    // message 17 was being parsed, the tag is 42 and message 17's result is only
                    // cached, not shown.
                    if (textView.getTag().equals(Integer.valueOf(uiMessage.getMessageId()))) {
                        textView.post(new Runnable() {
                            @Override
                            public void run() {
                                textView.setText(uiMessage.getContentSpannable());
                            }
                        });
                    }
                }
            }));
        }
        textView.setText(uiMessage.getContentSpannable());
        textView.setMovementMethod(new LinkTextViewMovementMethod(new ILinkClickListener() {
            @Override
            public boolean onLinkClick(String str) {
                boolean handled = false;
                // The configured listener is asked first, and a true result from it stops the
                // default handling below.
                if (RongConfigCenter.conversationConfig().getConversationClickListener() != null) {
                    handled = RongConfigCenter.conversationConfig().getConversationClickListener().onMessageLinkClick(viewHolder.getContext(), str, uiMessage.getMessage());
                }
                if (handled) {
                    return true;
                }
                String lowerCase = str.toLowerCase();
                if (lowerCase.startsWith("http") || lowerCase.startsWith("https")) {
                    RouteUtils.routeToWebActivity(textView.getContext(), str);
                    return true;
                }
                return false;
            }
        }));
    }

    @Override
    public Spannable getSummarySpannable(Context context, BlockOzoTextMessage blockOzoTextMessage) {
        if (blockOzoTextMessage == null || TextUtils.isEmpty(blockOzoTextMessage.getContent())) {
            return new SpannableString("");
        }
        // Newlines become spaces so the summary stays on one line, and the text is then cut to at
        // most 100 chars. A 150-char message keeps chars 0 to 99 before emoji are processed by
        // AndroidEmoji.ensure.
        String replace = blockOzoTextMessage.getContent().replace("\n", " ");
        if (replace.length() > 100) {
            replace = replace.substring(0, 100);
        }
        return new SpannableString(AndroidEmoji.ensure(replace));
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, BlockOzoTextMessage blockOzoTextMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returns false, so this provider does not consume the item click.
        return false;
    }
}
