/*
 * Renders an OzoBlockImageMessage as its bare picture. The kit picks this provider through
 * isMessageViewType and inflates the block image layout. On bind, Glide loads the message's uri
 * into rc_image and iv_block is made visible. The list summary is the plain image label, and taps
 * are not acted on.
 */
package com.zallevio.lib.im.ry.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zallevio.lib.im.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Draws a image message from a blocked user: its picture without the content bubble, marked with
 * the block icon.
 */
public final class BlockOzgImageMessageItemProvider extends BaseMessageItemProvider<OzoBlockImageMessage> {

    /**
     * The picture and its block icon stand alone in the row, without the kit's bubble.
     */
    public BlockOzgImageMessageItemProvider() {
        this.mConfig.showContentBubble = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Messages marked destruct are not claimed here, even when they are block images.
        return messageContent instanceof OzoBlockImageMessage && !messageContent.isDestruct();
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_block_image_message_item, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentHolder, OzoBlockImageMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ImageView imageView = viewHolder.getView(R.id.rc_image);
        // The icon is made visible on every bind, so a reused holder shows it as well.
        viewHolder.setVisible(R.id.iv_block, true);
        // Glide binds the load to the view, so a reused holder's earlier load gives way to this
        // message's uri.
        Glide.with(imageView).load(message.getUri()).into(imageView);
    }

    @Override
    public Spannable getSummarySpannable(Context context, OzoBlockImageMessage message) {
        return new SpannableString(context.getString(R.string.rc_message_content_image));
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, OzoBlockImageMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
