/*
 * Draws OzoCustomGiftMessage items without the content bubble. Bind loads the icon field of the
 * gift's JSON content with Glide and hides the block icon, and the summary shows the name field in
 * brackets. giftField parses content anew on each call. A tap routes to /gift/show with the
 * message's dynamic as the url extra.
 */
package com.zallevio.lib.im.ry.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.zallevio.lib.im.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Draws a gift in the chat: the gift's icon from its JSON content, without the bubble; a tap plays
 * its animation on the gift screen.
 */
public final class OzoCustomGiftMsgProvider extends BaseMessageItemProvider<OzoCustomGiftMessage> {

    public OzoCustomGiftMsgProvider() {
        this.mConfig.showContentBubble = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof OzoCustomGiftMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_gift_message_item, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    /** A field of the gift's JSON content, or null. */
    static String giftField(OzoCustomGiftMessage message, String name) {
        // No message, no content, or content not starting with "{" each give null before any
        // parsing.
        if (message == null || message.content == null || !message.content.startsWith("{")) {
            return null;
        }
        try {
            // The null fallback makes a missing key return null; content that fails to parse also
            // gives null, so callers see no exception.
            return new JSONObject(message.content).optString(name, null);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentHolder, OzoCustomGiftMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ImageView imageView = viewHolder.getView(R.id.rc_image);
        // Hidden on each bind, so a recycled view does not show the block icon on a gift.
        viewHolder.setVisible(R.id.iv_block, false);
        Glide.with(imageView).load(giftField(message, "icon")).into(imageView);
    }

    @Override
    public Spannable getSummarySpannable(Context context, OzoCustomGiftMessage message) {
        String name = giftField(message, "name");
        // A name "Rose" gives "[Rose]"; with no name, the gift string resource goes inside the
        // brackets.
        return new SpannableString("[" + (name == null ? context.getString(R.string.rc_message_content_gift) : name) + "]");
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, OzoCustomGiftMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // url is null for a null message or when dynamic is null.
        ARouter.getInstance().build("/gift/show").withString("url", message != null ? message.dynamic : null).navigation();
        return false;
    }
}
