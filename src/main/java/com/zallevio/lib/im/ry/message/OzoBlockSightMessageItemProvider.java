/*
 * Draws OzoBlockSightMessage items that are not marked destruct. It inflates the blocked-video
 * layout, shows the block icon, loads the video's URI into the image with Glide and writes the
 * duration as minutes and seconds. The list summary is a fixed string resource, and item clicks do
 * nothing here.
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
import java.util.Locale;

/**
 * Draws a short-video message from a blocked user: its picture without the content bubble, marked with
 * the block icon.
 */
public final class OzoBlockSightMessageItemProvider extends BaseMessageItemProvider<OzoBlockSightMessage> {

    public OzoBlockSightMessageItemProvider() {
        this.mConfig.showContentBubble = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Messages marked destruct do not match this provider.
        return messageContent instanceof OzoBlockSightMessage && !messageContent.isDestruct();
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_block_sight_message_item, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentHolder, OzoBlockSightMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ImageView imageView = viewHolder.getView(R.id.rc_image);
        // Set visible on every bind, so a recycled view shows it too.
        viewHolder.setVisible(R.id.iv_block, true);
        Glide.with(imageView).load(message.getUri()).into(imageView);
        // Splits the duration into whole minutes and zero-padded seconds: 125 gives "2:05", 59
        // gives "0:59", and 3600 gives "60:00" because minutes are not capped.
        viewHolder.setText(R.id.rc_sight_duration, String.format(Locale.ROOT, "%d:%02d", message.getDuration() / 60, message.getDuration() % 60));
    }

    @Override
    public Spannable getSummarySpannable(Context context, OzoBlockSightMessage message) {
        return new SpannableString(context.getString(R.string.rc_message_content_sight));
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, OzoBlockSightMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returns false without acting, so a tap on a blocked video does not open it from here.
        return false;
    }
}
