// Stand-in for the IM kit's ImageMessageItemProvider (not served): an image message as its
// thumbnail; a tap opens the image preview that the app registered (RouteUtils'
// ImagePreviewActivity) with the conversation's images, at this one.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.List;

public class ImageMessageItemProvider extends BaseMessageItemProvider<ImageMessage> {
    public ImageMessageItemProvider() {
        mConfig.showContentBubble = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ImageMessage && !messageContent.isDestruct();
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_image_message_item, parent, false));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ImageMessage content, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ImageView image = holder.getView(R.id.rc_image);
        Glide.with(image).load(content.getUri()).into(image);
    }

    /**
     * The whole list is published again whatever message is passed in this stub, while the IM
     * kit's view model refreshes only that message.
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, ImageMessage content, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        Class<?> preview = RouteUtils.getActivity(RouteUtils.RongActivityType.ImagePreviewActivity);
        if (preview == null) return false;
        ArrayList<String> images = new ArrayList<>();
        int shown = 0;
        for (UiMessage m : list) {
            if (!isMessageViewType(m.getContent()) || ((ImageMessage) m.getContent()).getUri() == null) continue;
            if (m == uiMessage) shown = images.size();
            images.add(((ImageMessage) m.getContent()).getUri().toString());
        }
        holder.getContext().startActivity(new Intent(holder.getContext(), preview)
                .putStringArrayListExtra("imageList", images).putExtra("positon", shown));
        return true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ImageMessage content) {
        return new SpannableString(context.getString(R.string.rc_message_content_image));
    }
}
