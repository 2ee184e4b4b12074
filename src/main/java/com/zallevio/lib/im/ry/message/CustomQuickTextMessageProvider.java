/*
 * Binds CustomQuickTextMessage items into the conversation list. It inflates the quick-text
 * layout, shows the text chosen by the account's gender through textFor, and keeps the built
 * spannable on the UiMessage so later binds reuse it. The static methods take everything they need
 * as arguments. updateContentSpannable saves a rebuilt spannable and redraws only while the view's
 * tag, set during bind, still holds that message id. handleMessageLinkClick routes a tapped link.
 */
package com.zallevio.lib.im.ry.message;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zallevio.lib.im.R;

import app.chat.adapter.UpdateTextRunnable;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.TextViewUtils;
import io.rong.imkit.widget.LinkTextViewMovementMethod;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Draws an offered opening line in a bubble, in the text for the account's gender; a tap on it
 * reports -17, which puts the text into the input.
 */
public final class CustomQuickTextMessageProvider extends BaseMessageItemProvider<CustomQuickTextMessage> {

    public CustomQuickTextMessageProvider() {
        // Turns off the kit's content bubble for every item this provider draws.
        mConfig.showContentBubble = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CustomQuickTextMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_quick_text_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CustomQuickTextMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView textView = holder.getView(R.id.rc_text);
        // Set on each bind so a recycled view does not keep a color from its previous item.
        textView.setTextColor(Color.parseColor("#333333"));
        // The tag tells the spannable callback whether this view still shows the message.
        textView.setTag(uiMessage.getMessageId());
        // The spannable is built only on the first bind of a UiMessage and reused later, so a
        // gender change after that does not alter the shown text until the UiMessage is rebuilt.
        if (uiMessage.getContentSpannable() == null) {
            String text = content.textFor(OzoAccountManager.getInstance().getGender());
            uiMessage.setContentSpannable(TextViewUtils.getSpannable(text, new SpannableRegularCallback(uiMessage, textView, 0)));
        }
        textView.setText(uiMessage.getContentSpannable());
        // New listeners are made on each bind, replacing the ones a recycled view held for its
        // previous message.
        textView.setMovementMethod(new LinkTextViewMovementMethod(new LinkClickListener(holder, uiMessage, textView, 2)));
        textView.setOnClickListener(new ProviderClickListener(listener, uiMessage, 1));
        textView.setOnLongClickListener(ProviderLongClickListener.QUICK_TEXT);
    }

    @Override
    public Spannable getSummarySpannable(Context context, CustomQuickTextMessage content) {
        // A null message or a null chosen text both give an empty summary rather than "null".
        String text = content == null ? null : content.textFor(OzoAccountManager.getInstance().getGender());
        return new SpannableString(text == null ? "" : text);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, CustomQuickTextMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Does nothing for an item click; taps are left to the listeners bind sets on the text
        // view.
        return false;
    }

    /** -17: the line is picked. */
    @SensorsDataInstrumented
    public static void dispatchViewClick(IViewProviderListener listener, UiMessage uiMessage, View view) {
        listener.onViewClick(-17, uiMessage);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static boolean performParentLongClick(View view) {
        // False when the parent is not a View or its performLongClick does not handle the event.
        return view.getParent() instanceof View && ((View) view.getParent()).performLongClick();
    }

    public static void updateContentText(TextView textView, UiMessage uiMessage) {
        textView.setText(uiMessage.getContentSpannable());
    }

    public static void updateContentSpannable(UiMessage uiMessage, TextView textView, SpannableStringBuilder builder) {
        uiMessage.setContentSpannable(builder);
        // The spannable is saved either way. The view is redrawn, through its message queue, only
        // if it still shows this message id, so a view recycled to another message keeps its own
        // text.
        if (Objects.equals(textView.getTag(), uiMessage.getMessageId())) {
            textView.post(new UpdateTextRunnable(textView, uiMessage, 2));
        }
    }

    /** A listener set on the conversation config goes first; then web links open in the web screen. */
    public static boolean handleMessageLinkClick(ViewHolder holder, UiMessage uiMessage, TextView textView, String link) {
        if (RongConfigCenter.conversationConfig().getConversationClickListener() != null
                && RongConfigCenter.conversationConfig().getConversationClickListener().onMessageLinkClick(holder.getContext(), link, uiMessage.getMessage())) {
            return true;
        }
        if (link.toLowerCase(Locale.ROOT).startsWith("http")) {
            RouteUtils.routeToWebActivity(textView.getContext(), link);
            return true;
        }
        // Other links, such as a mailto: link, fall through unhandled.
        return false;
    }
}
