/*
 * Displays a system-notice card for OzoCustomSystemNoticeAnchorMessage, with an optional title,
 * body text, underlined link and image, and supplies its conversation-list summary. Binding hides
 * the parent holder's title, and each optional part is hidden when its field is empty. Taps on the
 * body are passed to the parent view, and taps on the link go through ClickDispatcher, which opens
 * a web page for http(s) links.
 */
package com.zallevio.lib.im.ry.message;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.zallevio.lib.im.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import kotlin.text.StringsKt;

public final class OzoCustomSysNoticeAnchorProvider extends BaseMessageItemProvider<OzoCustomSystemNoticeAnchorMessage> {

    public OzoCustomSysNoticeAnchorProvider() {
        // Only the bubble is turned off; avatar and alignment keep the base provider's defaults.
        mConfig.showContentBubble = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof OzoCustomSystemNoticeAnchorMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View titleView =
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.rc_system_notice_message_item_anchor, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), titleView);
    }

    @Override
    public void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder parentHolder, OzoCustomSystemNoticeAnchorMessage messageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The framework row title is hidden because the card shows its own title field.
        parentHolder.setVisible(io.rong.imkit.R.id.rc_title, false);
        TextView title = (TextView) holder.getView(R.id.rc_notice_title);
        title.setText(messageContent.title);
        // An empty or null title collapses the title view instead of leaving a blank line.
        if (TextUtils.isEmpty(messageContent.title)) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
        }
        TextView content = (TextView) holder.getView(R.id.rc_notice_content);
        content.setText(messageContent.content);
        // Forwarding the click to the parent lets row-level click handling still react when the
        // body text is tapped.
        content.setOnClickListener(performParentClick);

        TextView html = (AppCompatTextView) holder.getView(R.id.rc_notice_html);
        // The link row depends on link_cont being present, yet shows link_title as its text.
        if (TextUtils.isEmpty(messageContent.link_cont)) {
            html.setVisibility(View.GONE);
        } else {
            html.setVisibility(View.VISIBLE);
            html.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            html.setText(messageContent.link_title);
            html.setOnClickListener(new ClickDispatcher(messageContent, content));
        }

        CardView cardImage = (CardView) holder.getView(R.id.rc_notice_card);
        AppCompatImageView image = (AppCompatImageView) holder.getView(R.id.rc_notice_image);

        // Glide loads the image only when a URL is present; otherwise the whole card holding it is
        // hidden.
        if (TextUtils.isEmpty(messageContent.image)) {
            cardImage.setVisibility(View.GONE);
        } else {
            cardImage.setVisibility(View.VISIBLE);
            Glide.with(holder.getContext()).load(messageContent.image).centerCrop().into(image);
        }
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, OzoCustomSystemNoticeAnchorMessage messageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    public boolean onItemLongClick(ViewHolder viewHolder, OzoCustomSystemNoticeAnchorMessage messageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, OzoCustomSystemNoticeAnchorMessage messageContent) {
        // A null message or empty title yields the fixed summary "系统消息"; otherwise the title
        // itself is used.
        if (TextUtils.isEmpty(messageContent != null ? messageContent.title : null)) {
            return new SpannableString("系统消息");
        }
        return new SpannableString(messageContent != null ? messageContent.title : null);
    }

    /**
     * One listener instance is shared by every body view this provider binds, and it does nothing
     * when the parent is not a View.
     */
    View.OnClickListener performParentClick = view -> {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            ((View) parent).performClick();
        }
    };

    /**
     * Holds the message whose link_cont is opened and a view used only to get a Context.
     */
    public static class ClickDispatcher implements View.OnClickListener {

        public OzoCustomSystemNoticeAnchorMessage message;
        public TextView contentView;

        public ClickDispatcher(OzoCustomSystemNoticeAnchorMessage message, TextView contentView) {
            this.message = message;
            this.contentView = contentView;
        }

        @Override
        public void onClick(View view) {
            String str = message.link_cont;
            // The case-insensitive "http" test already accepts https links, and any other value,
            // including an empty one, results in no action.
            if (StringsKt.startsWith(str, "http", true) || StringsKt.startsWith(str, "https", true)) {
                RouteUtils.routeToWebActivity(contentView.getContext(), str);
            }
        }
    }
}
