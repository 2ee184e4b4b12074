package com.zallevio.lib.im.ry.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zallevio.lib.im.R;

import agora.observer.VideoControlClickListener;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Shows a say-hi greeting (CustomOzoSayHiMessage) as a text bubble, on the right-hand bubble when
 * sent and the left-hand one when received; a tap on the text is the row's tap.
 */
public class CustomOzoSayHiProvider extends BaseMessageItemProvider<CustomOzoSayHiMessage> {
    public CustomOzoSayHiProvider() {
        mConfig.showContentBubble = false;
    }

    /** The greeting text's click (VideoControlClickListener.SAY_HI_CLICK): handed on to its row. */
    public static void onSayHiClick(View view) {
        if (view.getParent() instanceof View) {
            ((View) view.getParent()).performClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CustomOzoSayHiMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_text_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CustomOzoSayHiMessage content, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        boolean outgoing = uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
        TextView text = holder.getView(R.id.rc_text);
        text.setBackgroundResource(outgoing ? R.drawable.rc_ic_bubble_right : R.drawable.rc_ic_bubble_left);
        text.setText(content.getContent());
        text.setOnClickListener(VideoControlClickListener.SAY_HI_CLICK);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, CustomOzoSayHiMessage content, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, CustomOzoSayHiMessage content) {
        return new SpannableString(content == null || content.getContent() == null ? "" : content.getContent());
    }
}
