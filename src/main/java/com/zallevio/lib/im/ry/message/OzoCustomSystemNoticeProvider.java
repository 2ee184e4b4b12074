/*
 * Renders notice messages of type OzoCustomSysNoticeMessage in the conversation list without a
 * bubble, showing their title and content as HTML. Binding builds the content spannable once per
 * UiMessage and caches it there. When the spannable is finished later, applyContentSpannable
 * stores it and repaints the view only if that view still carries the message's id as its tag.
 * Links go first to a configured conversation click listener and otherwise open web pages. Taps on
 * the text are passed to the parent view, and taps on the content group go to the list listener.
 */
package com.zallevio.lib.im.ry.message;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zallevio.lib.im.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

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
import java.util.Objects;

/**
 * 自定义系统通知消息provider
 */
public final class OzoCustomSystemNoticeProvider extends BaseMessageItemProvider<OzoCustomSysNoticeMessage> {

    public OzoCustomSystemNoticeProvider() {
        mConfig.showContentBubble = false; // 消息是否需要背景
    }

    @Override
    public void bindMessageContentViewHolder(@NonNull ViewHolder holder, @NonNull ViewHolder parent, @NonNull OzoCustomSysNoticeMessage content, @NonNull UiMessage uiMessage, int position, @NonNull List<UiMessage> list, @NonNull IViewProviderListener<UiMessage> listener) {
        // Hides the SDK's title row so that only this layout's own title shows.
        parent.setVisible(io.rong.imkit.R.id.rc_title, false);
        TextView rc_notice_title = holder.getView(R.id.rc_notice_title);
        String title = content.title;
        rc_notice_title.setText(Html.fromHtml(title));
        final TextView contentView = holder.getView(R.id.rc_notice_content);
        final RelativeLayout rl_group = holder.getView(R.id.rl_content);
        rc_notice_title.setTextColor((int) Color.parseColor("#333333"));
        contentView.setTextColor((int) Color.parseColor("#333333"));
        // The message id tag lets a late spannable callback check whether this recycled view still
        // shows the same message.
        contentView.setTag(uiMessage.getMessageId());
        // Builds the spannable only on the first bind; later binds reuse the copy cached on the
        // UiMessage.
        if (uiMessage.getContentSpannable() == null) {
            SpannableStringBuilder spannable = TextViewUtils.getSpannable(content.content, builder -> applyContentSpannable(uiMessage, contentView, builder));
            uiMessage.setContentSpannable(spannable);
        }
        // The cached text is turned back into a string and parsed as HTML, so tags inside the
        // content render as formatting.
        contentView.setText(Html.fromHtml(uiMessage.getContentSpannable().toString()));
        contentView.setMovementMethod(new LinkTextViewMovementMethod(link -> handleMessageLinkClick(holder, uiMessage, contentView, link)));
        // Passes text taps on to the parent, so tapping the text acts like tapping the surrounding
        // row.
        contentView.setOnClickListener(view -> performParentClick(view));
        rl_group.setOnClickListener(view -> notifyNoticeViewClick(listener, uiMessage, view));
    }

    @Override
    public Spannable getSummarySpannable(Context context, OzoCustomSysNoticeMessage content) {
        String title = content == null ? null : content.title;
        // Falls back to "系统消息" when the message is null or its title is null or empty; an empty
        // title gives that fallback text.
        return title == null || title.isEmpty() ? new SpannableString("系统消息") : new SpannableString(title);
    }

    @Override
    public boolean onItemClick(@NonNull ViewHolder holder, @NonNull OzoCustomSysNoticeMessage content, @NonNull UiMessage message, int position, @NonNull List<UiMessage> list, @NonNull IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public boolean onItemLongClick(@NonNull ViewHolder holder, @NonNull OzoCustomSysNoticeMessage content, @NonNull UiMessage message, int position, @NonNull List<UiMessage> list, @NonNull IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_system_notice_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public boolean isMessageViewType(@NonNull MessageContent messageContent) {
        return messageContent instanceof OzoCustomSysNoticeMessage;
    }

    @SensorsDataInstrumented
    public static void notifyNoticeViewClick(IViewProviderListener iViewProviderListener, UiMessage uiMessage, View view) {
        // Reports the click to the list listener with the fixed code -14 and the UiMessage, then
        // records the click for analytics.
        iViewProviderListener.onViewClick(-14, uiMessage);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public static boolean handleMessageLinkClick(ViewHolder holder, UiMessage uiMessage, TextView textView, String link) {
        boolean result;
        if (RongConfigCenter.conversationConfig().getConversationClickListener() != null) {
            result = RongConfigCenter.conversationConfig().getConversationClickListener().onMessageLinkClick(holder.getContext(), link, uiMessage.getMessage());
        } else {
            result = false;
        }
        if (!result) {
            String lowerLink = link.toLowerCase();
            if (lowerLink.startsWith("http") || lowerLink.startsWith("https")) {
                RouteUtils.routeToWebActivity(textView.getContext(), link);
                result = true;
            }
        }
        return result;
    }

    public static void setHtmlSpannableText(TextView textView, UiMessage uiMessage) {
        textView.setText(Html.fromHtml(uiMessage.getContentSpannable().toString()));
    }

    public static void applyContentSpannable(UiMessage uiMessage, TextView tv, SpannableStringBuilder spannableString) {
        uiMessage.setContentSpannable(spannableString);
        // Skips the repaint when the view has since been bound to another message; post runs the
        // update on the view's UI thread.
        if (Objects.equals(tv.getTag(), uiMessage.getMessageId()))
            tv.post(() -> setHtmlSpannableText(tv, uiMessage));
    }

    @SensorsDataInstrumented
    public static void performParentClick(View view) {
        ViewParent parent = view.getParent();
        // When the parent is missing or is not a View, no parent click happens, but the tap is
        // still tracked.
        View parentView = parent instanceof View ? (View) parent : null;
        if (parentView != null)
            parentView.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
