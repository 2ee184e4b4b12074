/*
 * Renders a CustomOzoSayHiMessage as a text bubble and wires its interactions. On the first bind
 * the message's spannable is built through TextViewUtils with a SayHiRegularCallback and cached on
 * the UiMessage, and a LinkClickListener takes link taps. Static helpers cover the rest.
 * updateContentSpannable stores a new spannable and posts it to the view only while the view's tag
 * still holds that message id. handleMessageLinkClick routes links, and the click helpers forward
 * events to the parent row.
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

import com.zallevio.lib.im.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import agora.observer.VideoControlClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.TextViewUtils;
import io.rong.imkit.widget.LinkTextViewMovementMethod;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Draws a text greeting in a bubble on its side of the chat; links open through the conversation's
 * listener or the web screen, and taps and long presses go to the message row.
 */
public final class CustomOzoSayHiProvider extends BaseMessageItemProvider<CustomOzoSayHiMessage> {

    /**
     * The bubble is the text view's own background, chosen per direction, so the kit's bubble is
     * turned off.
     */
    public CustomOzoSayHiProvider() {
        mConfig.showContentBubble = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CustomOzoSayHiMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_text_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CustomOzoSayHiMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView textView = holder.getView(R.id.rc_text);
        boolean outgoing = uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
        // Outgoing greetings use the right bubble and incoming ones the left.
        textView.setBackgroundResource(outgoing ? R.drawable.rc_ic_bubble_right : R.drawable.rc_ic_bubble_left);
        // The same fixed text color is used on both sides.
        textView.setTextColor(Color.parseColor("#333333"));
        // The tag tells the spannable callback whether this view still shows the message.
        textView.setTag(uiMessage.getMessageId());
        // The spannable is built only once per UiMessage. Later binds show whatever spannable the
        // UiMessage holds at that time.
        if (uiMessage.getContentSpannable() == null) {
            uiMessage.setContentSpannable(TextViewUtils.getSpannable(content.content, new SayHiRegularCallback(uiMessage, textView, 0)));
        }
        textView.setText(uiMessage.getContentSpannable());
        // A new movement method is set on each bind, so link taps refer to this holder and message
        // rather than to an earlier one.
        textView.setMovementMethod(new LinkTextViewMovementMethod(new LinkClickListener(holder, uiMessage, textView, 0)));
        textView.setOnClickListener(VideoControlClickListener.SAY_HI_CLICK);
        textView.setOnLongClickListener(ProviderLongClickListener.SAY_HI);
    }

    @Override
    public Spannable getSummarySpannable(Context context, CustomOzoSayHiMessage content) {
        // A null message or null content gives an empty summary.
        return new SpannableString(content == null || content.content == null ? "" : content.content);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, CustomOzoSayHiMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    /** A tap on the greeting's text is a tap on its row. */
    public static void onSayHiClick(View view) {
        // Only a View parent can take the click; the tracking call runs either way.
        if (view.getParent() instanceof View) {
            ((View) view.getParent()).performClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static boolean performParentLongClick(View view) {
        // Returns false when the parent is not a View or does not consume the long press.
        return view.getParent() instanceof View && ((View) view.getParent()).performLongClick();
    }

    public static void applyContentSpannable(TextView textView, UiMessage uiMessage) {
        textView.setText(uiMessage.getContentSpannable());
    }

    public static void updateContentSpannable(UiMessage uiMessage, TextView textView, SpannableStringBuilder builder) {
        // The new spannable is stored even if the view now shows another message, so the next bind
        // of this message uses it.
        uiMessage.setContentSpannable(builder);
        // If the recycled view was rebound to another message id, nothing is posted. post defers
        // the redraw to the view's UI thread queue.
        if (Objects.equals(textView.getTag(), uiMessage.getMessageId())) {
            textView.post(new ProviderRunnable(textView, uiMessage, 0));
        }
    }

    /** A listener set on the conversation config goes first; then web links open in the web screen. */
    public static boolean handleMessageLinkClick(ViewHolder holder, UiMessage uiMessage, TextView textView, String link) {
        // If a listener is set on the conversation config and reports that it handled the link,
        // nothing else is tried.
        if (RongConfigCenter.conversationConfig().getConversationClickListener() != null
                && RongConfigCenter.conversationConfig().getConversationClickListener().onMessageLinkClick(holder.getContext(), link, uiMessage.getMessage())) {
            return true;
        }
        if (link.toLowerCase(Locale.ROOT).startsWith("http")) {
            RouteUtils.routeToWebActivity(textView.getContext(), link);
            return true;
        }
        // Any other link, such as mailto, is reported as not handled.
        return false;
    }
}
