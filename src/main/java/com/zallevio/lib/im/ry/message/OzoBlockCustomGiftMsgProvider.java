/*
 * Renders BlockOzoCustomGiftMessage items in a RongCloud conversation list as a gift view with no
 * content bubble. isMessageViewType lets the kit pick this provider,
 * onCreateMessageContentViewHolder inflates the gift layout, and bindMessageContentViewHolder
 * shows the block marker and loads the gift icon with Glide. getSummarySpannable supplies the gift
 * name in brackets for summaries. onItemClick opens the "/gift/show" route through ARouter and
 * passes the message's dynamic value as "url".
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
import com.opensource.svgaplayer.SVGAImageView;
import com.zallevio.lib.im.R;
import com.alibaba.android.arouter.launcher.ARouter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public final class OzoBlockCustomGiftMsgProvider extends BaseMessageItemProvider<BlockOzoCustomGiftMessage> {
    @Override // io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
    public boolean isMessageViewType(MessageContent messageContent) {
        // Matches any BlockOzoCustomGiftMessage instance, including subclasses.
        return messageContent instanceof BlockOzoCustomGiftMessage;
    }

    public OzoBlockCustomGiftMsgProvider() {
        // Set in the constructor so the bubble is already turned off before any item is bound.
        this.mConfig.showContentBubble = false;
    }

    @Override // io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null).inflate(R.layout.rc_gift_message_item, viewGroup, false);
        return new ViewHolder(inflate.getContext(), inflate);
    }

    @Override // io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
    public void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder2, BlockOzoCustomGiftMessage blockOzoCustomGiftMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ImageView imageView = (ImageView) viewHolder.getView(R.id.rc_image);
        SVGAImageView sVGAImageView = (SVGAImageView) viewHolder.getView(R.id.gift_animation);
        // The block marker is turned on for every item this provider binds, because it only ever
        // handles BlockOzoCustomGiftMessage.
        viewHolder.setVisible(R.id.iv_block, true);
        // Glide is called only when the layout actually has rc_image; otherwise the icon step is
        // skipped.
        if (imageView != null) {
            Glide.with(imageView).load(blockOzoCustomGiftMessage.icon).into(imageView);
        }
    }

    @Override // io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
    public Spannable getSummarySpannable(Context context, BlockOzoCustomGiftMessage blockOzoCustomGiftMessage) {
        // String concatenation turns a null message or a null name into "[null]".
        return new SpannableString("[" + (blockOzoCustomGiftMessage != null ? blockOzoCustomGiftMessage.name : null) + "]");
    }

    @Override // io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
    public boolean onItemClick(ViewHolder viewHolder, BlockOzoCustomGiftMessage blockOzoCustomGiftMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // A null message gives a null "url" extra, and the route is still opened.
        String str = blockOzoCustomGiftMessage != null ? blockOzoCustomGiftMessage.dynamic : null;
        ARouter.getInstance().build("/gift/show").withString("url", str).navigation();
        return false;
    }
}
