/*
 * Renders a CommentMessage as a conversation row with no bubble and a sender portrait. The row's
 * title line is built from commentTitle: a plain title gets a comment label or an analysis label,
 * while image and audio file names get a fixed media word. The lin_comment container gets a
 * left-bubble background, and taps on it go through dispatchViewClick. That method notifies the
 * list listener and reports the click for analytics tracking. The list summary is a fixed string,
 * and whole-item clicks are not consumed.
 */
package com.zallevio.lib.im.ry.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zallevio.lib.im.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public final class CommentMessageProvider extends BaseMessageItemProvider<CommentMessage> {



    public CommentMessageProvider() {
        // The bubble is off because bind sets its own bubble drawable on lin_comment.
        this.mConfig.showContentBubble = false;
        this.mConfig.showPortrait = true;

    }



    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CommentMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_comment_list_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CommentMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // This is the text case: a non-empty title that does not end in .png, .jpeg, .jpg, .mp3 or
        // .aac. The match is case-sensitive, so "a.JPG" lands here as text, while "a.jpg" goes to
        // the image branch below.
        if(!TextUtils.isEmpty(message.commentTitle)&&
                (message.commentTitle.length()>0&&!message.commentTitle.endsWith(".png")&&!message.commentTitle.endsWith(".jpeg")&&!message.commentTitle.endsWith(".jpg")&&
                        !message.commentTitle.endsWith(".mp3")&&
                        !message.commentTitle.endsWith(".aac"))){
            Log.e("CommentMessage","======message========="+message.analyze);
            // A non-empty analyze selects the analysis label instead of the comment label. For
            // example, title "Q1" with analyze "x" gives the rc_comment_analyze text followed by
            // "Q1".
            if(TextUtils.isEmpty(message.analyze)){
                holder.setText(R.id.tv_comment_title,holder.getContext().getString(R.string.rc_msg_comment)+message.commentTitle);

            }else{
                holder.setText(R.id.tv_comment_title,holder.getContext().getString(R.string.rc_comment_analyze)+message.commentTitle);

            }

        }else if (message.commentTitle!=null){
            if(message.commentTitle.endsWith(".png")||message.commentTitle.endsWith(".jpeg")||message.commentTitle.endsWith(".jpg")){
                holder.setText(R.id.tv_comment_title,holder.getContext().getString(R.string.rc_msg_comment)+holder.getContext().getString(R.string.rc_message_content_image));
            }else if(message.commentTitle.endsWith(".mp3")||message.commentTitle.endsWith(".aac")){
                holder.setText(R.id.tv_comment_title,holder.getContext().getString(R.string.rc_msg_comment)+holder.getContext().getString(R.string.rc_message_content_voice));
            }
        }
        LinearLayout linearLayout = holder.getView(R.id.lin_comment);
        holder.setBackgroundDrawable(R.id.lin_comment,holder.getContext().getDrawable(R.drawable.rc_ic_bubble_left));

        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // reports its current uiMessage.
        linearLayout.setOnClickListener(v-> dispatchViewClick(listener,uiMessage,v));




    }

    @Override
    public Spannable getSummarySpannable(Context context, CommentMessage commentMessage) {
        // The summary is the same for every comment message; the fields are not read.
        return new SpannableString(context.getString(R.string.message_record));
    }

    @Override
    public boolean onItemClick(ViewHolder holder, CommentMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false leaves item clicks unhandled here. Taps are reported only through the
        // lin_comment listener.
        return false;
    }
  /**
   * Forwards the tap to the listener with event code -15 and the row's message, then records the
   * view click with the analytics auto-track helper.
   */
  @SensorsDataInstrumented
  public static void dispatchViewClick(IViewProviderListener p6, UiMessage p7, View p8) {
            p6.onViewClick(-15, p7);
        SensorsDataAutoTrackHelper.trackViewOnClick(p8);
        }



}
