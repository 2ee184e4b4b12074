/*
 * Renders a centered, bubble-less, portrait-less reply tip row for CustomOzoReplyTipMessage, with
 * an optional red-bag icon and tappable links. The message text is built once into the UiMessage's
 * cached spannable, then first-match "[coin]" and "[diamond]" tokens are overlaid with small image
 * spans before display. The text view is tagged with the message id during binding, so
 * updateContentSpannable can tell whether a view is still showing the same message after a
 * recycle. Link taps flow through LinkClickListener into handleMessageLinkClick, where a
 * conversation-level listener is consulted before built-in web routing.
 */
package com.zallevio.lib.im.ry.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;

import com.zallevio.lib.im.R;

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

import kotlin.text.StringsKt;

public final class OzoCustomReplyTipMessageProvider extends BaseMessageItemProvider<CustomOzoReplyTipMessage> {

    public OzoCustomReplyTipMessageProvider() {
        // These flags make the base provider draw the row without a bubble or avatar and center it
        // horizontally.
        mConfig.showContentBubble = false;
        mConfig.centerInHorizontal = true;
        mConfig.showPortrait = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof CustomOzoReplyTipMessage)
            return true;
        return false;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_message_reply_tip, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CustomOzoReplyTipMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView tv_message_tip = holder.getView(R.id.tv_message_tip);
        ImageView iv_red_bag = holder.getView(R.id.red_bag_iv);
        // The icon appears only for type "1" when showIcon is empty or "true"; for example type
        // "1", showIcon null, expired "0" shows the normal red-bag image, while expired "1" picks
        // the _alph image.
        if ("1".equals(content.type)) {
            if (TextUtils.isEmpty(content.showIcon) || "true".equals(content.showIcon)) {
                iv_red_bag.setVisibility(View.VISIBLE);
                if ("1".equals(content.expired)) {
                    iv_red_bag.setImageResource(R.mipmap.icon_message_red_bag_alph);
                } else {
                    iv_red_bag.setImageResource(R.mipmap.icon_message_red_bag);
                }
            } else {
                iv_red_bag.setVisibility(View.GONE);
            }
        } else {
            iv_red_bag.setVisibility(View.GONE);
        }
        // Alignment is changed only for right-to-left default locales; left-to-right locales keep
        // whatever alignment the view already has.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            tv_message_tip.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }
        // This tag is what updateContentSpannable compares against, so late results are applied
        // only while this view still holds this message.
        tv_message_tip.setTag(uiMessage.getMessageId());
        // The spannable is built once per UiMessage and reused on later binds, so the token spans
        // below are applied to the same cached object each time.
        if (uiMessage.getContentSpannable() == null) {
            // 异步解析完成后回填内容，视图仍绑定此消息时刷新文字
            uiMessage.setContentSpannable(TextViewUtils.getSpannable(content.content, new SayHiRegularCallback(uiMessage, tv_message_tip, 1)));
        }
        // Both the check and indexOf below ignore case, so a "[COIN]" spelling is matched too.
        if (StringsKt.contains(uiMessage.getContentSpannable(), "[coin]", true)) {
            // 图片的index
            Log.e("RY", "contains 【coin】");
            // The contains check above guarantees index is non-negative here, so setSpan gets a
            // valid range, for example "Got [coin]" gives index 4 and end 10.
            int index = StringsKt.indexOf(uiMessage.getContentSpannable(), "[coin]", 0, true);
            // 设置对应的图片
            ImageSpan span = new ImageSpan(holder.getContext(), R.mipmap.icon_message_award_coin_small);
            // 设置图片
            uiMessage.getContentSpannable().setSpan(span, index, index + "[coin]".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        }
        // Same rule as the coin token: case-insensitive check and lookup, first
        // occurrence only.
        if (StringsKt.contains(uiMessage.getContentSpannable(), "[diamond]", true)) {
            // 图片的index
            Log.e("RY", "contains 【diamond】");
            int index = StringsKt.indexOf(uiMessage.getContentSpannable(), "[diamond]", 0, true);
            // 设置对应的图片
            ImageSpan span = new ImageSpan(holder.getContext(), R.mipmap.icon_message_award_diamond_small);
            // 设置图片
            uiMessage.getContentSpannable().setSpan(span, index, index + "[diamond]".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        }
        // The text is set after both image spans are attached, so the first draw already shows the
        // icons.
        tv_message_tip.setText(uiMessage.getContentSpannable());

        tv_message_tip.setMovementMethod(new LinkTextViewMovementMethod(new LinkClickListener(holder, uiMessage, tv_message_tip, 4)));
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, CustomOzoReplyTipMessage customOzoInvintMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false leaves taps on the row unhandled by this provider.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, CustomOzoReplyTipMessage customOzoInvintMessage) {
        String summary = customOzoInvintMessage != null ? customOzoInvintMessage.content : null;
        // A null message or null content falls back to the literal "[tip]" for conversation-list
        // summaries.
        return new SpannableString(summary == null ? "[tip]" : summary);
    }

    /**
     * Stores the new spannable unconditionally, but only posts to the view when its tag still
     * equals this message id, so a recycled view bound to another message is left alone.
     */
    public static void updateContentSpannable(UiMessage uiMessage, TextView textView, SpannableStringBuilder builder) {
        uiMessage.setContentSpannable(builder);
        if (Objects.equals(textView.getTag(), uiMessage.getMessageId())) {
            textView.post(new ProviderRunnable(textView, uiMessage, 1));
        }
    }

    public static void applyContentSpannable(TextView textView, UiMessage uiMessage) {
        // Replaces the view's text with whatever spannable the message currently caches.
        textView.setText(uiMessage.getContentSpannable());
    }

    /**
     * A listener registered on the conversation config gets the first chance at each link;
     * returning true there stops the default handling, which opens only http links.
     */
    public static boolean handleMessageLinkClick(ViewHolder holder, UiMessage uiMessage, TextView textView, String link) {
        boolean result = false;
        if (RongConfigCenter.conversationConfig().getConversationClickListener() != null) {
            result = RongConfigCenter.conversationConfig().getConversationClickListener()
                    .onMessageLinkClick(holder.getContext(), link, uiMessage.getMessage());
        }
        if (result) {
            return true;
        }
        // Lower-casing makes "HTTP" and "HTTPS" prefixes match too; any other scheme returns false
        // and is not opened.
        if (link.toLowerCase().startsWith("http")) {
            RouteUtils.routeToWebActivity(textView.getContext(), link);
            return true;
        }
        return false;
    }
}
