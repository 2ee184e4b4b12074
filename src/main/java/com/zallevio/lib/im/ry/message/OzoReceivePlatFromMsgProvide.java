/*
 * Renders OzoReceivePlayFromMessage items as centered rows whose HTML content sits above one or
 * two action labels, their state chosen by the message's currentType string. Type "1" shows both
 * labels, with the left one reading as a refuse action, and wires both to static click handlers.
 * Those handlers pass -12 (left) or -13 (right) with the UiMessage to the list's view listener and
 * record the click with the SensorsData helper. Types "2" and "3" hide the right label and turn
 * the left one into grey status text. The conversation summary is the content with its markup span
 * replaced by a social-media label.
 */
package com.zallevio.lib.im.ry.message;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevio.lib.im.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Objects;

public final class OzoReceivePlatFromMsgProvide extends BaseMessageItemProvider<OzoReceivePlayFromMessage> {
    /**
     * Set on each getSummarySpannable call and used there to read the label string; nothing else
     * in this provider reads it.
     */
    private Context mContext;

    public OzoReceivePlatFromMsgProvide() {
        MessageItemProviderConfig config = this.mConfig;
        config.showContentBubble = false;
        config.showReadState = false;
        config.centerInHorizontal = true;
        config.showWarning = false;
        config.showPortrait = false;
        config.showSummaryWithName = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return (messageContent instanceof OzoReceivePlayFromMessage);
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater factory = LayoutInflater.from(parent != null ? parent.getContext() : null);
        View view = factory.inflate(R.layout.rc_receive_platfrom_account, parent, false);
        return new ViewHolder(parent != null ? parent.getContext() : null, view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, OzoReceivePlayFromMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> viewProviderListener) {
        // Each view lookup guards against a null holder, so binding with no holder does nothing
        // beyond logging.
        TextView tvContent = holder != null ? holder.getView(R.id.tv_content) : null;
        if (tvContent != null) {
            // Content is parsed as HTML, so tags in it render as formatting rather than literal
            // text.
            tvContent.setText(Html.fromHtml(content != null ? content.content : null));
        }
        Log.e("bindMessage", String.valueOf(content != null ? content.currentType : null));
        String currentType = content != null ? content.currentType : null;
        // currentType comes from optString on decode, so a missing key gives an empty string,
        // which matches no case; any value other than "1", "2" or "3" leaves label visibility,
        // text and colour as they were.
        if (currentType != null) {
            switch (currentType) {
                case "1":
                    // Both labels are made visible and the left label gets the refuse string in
                    // the darker #333333; the right label keeps the text from the layout.
                    TextView mTvRight = holder != null ? holder.getView(R.id.tv_right) : null;
                    if (mTvRight != null) {
                        mTvRight.setVisibility(View.VISIBLE);
                    }
                    TextView mTvLeft = holder != null ? holder.getView(R.id.tv_left) : null;
                    if (mTvLeft != null) {
                        mTvLeft.setVisibility(View.VISIBLE);
                    }
                    if (holder != null) {
                        Context context = holder.getContext();
                        holder.setText(R.id.tv_left, context != null ? context.getString(R.string.rc_receive_refuse) : null);
                    }
                    if (holder != null) {
                        TextView mTvleft = holder.getView(R.id.tv_left);
                        if (mTvleft != null) {
                            mTvleft.setTextColor(Color.parseColor("#333333"));
                        }
                    }
                    break;
                // Visibility of both labels is set in every case because holders are reused across
                // rows; here the right label is gone and the left one shows the had-send string in
                // grey #999999.
                case "2":
                    TextView mTvRight1 = holder != null ? holder.getView(R.id.tv_right) : null;
                    if (mTvRight1 != null) {
                        mTvRight1.setVisibility(View.GONE);
                    }
                    TextView mTvLeft1 = holder != null ? holder.getView(R.id.tv_left) : null;
                    if (mTvLeft1 != null) {
                        mTvLeft1.setVisibility(View.VISIBLE);
                    }
                    TextView mTvleft2 = holder != null ? holder.getView(R.id.tv_left) : null;
                    if (mTvleft2 != null) {
                        Context context = holder != null ? holder.getContext() : null;
                        mTvleft2.setText(context != null ? context.getString(R.string.rc_receive_had_send) : null);
                    }
                    if (holder != null) {
                        TextView mTvleft = holder.getView(R.id.tv_left);
                        if (mTvleft != null) {
                            mTvleft.setTextColor(Color.parseColor("#999999"));
                        }
                    }
                    break;
                // Same arrangement as "2", with the refused string as the grey left-label text.
                case "3":
                    TextView mTvRight2 = holder != null ? holder.getView(R.id.tv_right) : null;
                    if (mTvRight2 != null) {
                        mTvRight2.setVisibility(View.GONE);
                    }
                    TextView mTvLeft2 = holder != null ? holder.getView(R.id.tv_left) : null;
                    if (mTvLeft2 != null) {
                        mTvLeft2.setVisibility(View.VISIBLE);
                    }
                    if (holder != null) {
                        Context context = holder.getContext();
                        holder.setText(R.id.tv_left, context != null ? context.getString(R.string.rc_receive_refused) : null);
                    }
                    if (holder != null) {
                        TextView mTvleft = holder.getView(R.id.tv_left);
                        if (mTvleft != null) {
                            mTvleft.setTextColor(Color.parseColor("#999999"));
                        }
                    }
                    break;
            }
        }
        // Click listeners are attached only for type "1". Rows of other types have any listener
        // left from a recycled type "1" row cleared.
        if (Objects.equals(content != null ? content.currentType : null, "1")) {
            TextView mTvLeft3 = holder != null ? holder.getView(R.id.tv_left) : null;
            if (mTvLeft3 != null) {
                // The lambdas capture this bind's message and listener, so a reused holder
                // dispatches the row it currently shows.
                mTvLeft3.setOnClickListener(v -> handleLeftClick(viewProviderListener, message, v));
            }
            TextView mTvRight3 = holder != null ? holder.getView(R.id.tv_right) : null;
            if (mTvRight3 != null) {
                mTvRight3.setOnClickListener(v -> handleRightClick(viewProviderListener, message, v));
            }
        } else {
            TextView mTvLeft4 = holder != null ? holder.getView(R.id.tv_left) : null;
            if (mTvLeft4 != null) {
                mTvLeft4.setOnClickListener(null);
            }
            TextView mTvRight4 = holder != null ? holder.getView(R.id.tv_right) : null;
            if (mTvRight4 != null) {
                mTvRight4.setOnClickListener(null);
            }
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, OzoReceivePlayFromMessage message) {
        Spannable spannable;
        String str = message != null ? message.content : null;

        String sex = null;

        // The span from the first '<' to the last '>' is swapped for the social media label
        if (str != null) {
            // If content has no '<' before a '>', sex stays null and the catch below returns the
            // raw content. For "a<b>x</b>c" the span is "<b>x</b>" and the summary becomes "a" + label
            // + "c".
            int start = str.indexOf("<");
            int end = str.lastIndexOf(">");
            // Requiring end > start skips content whose last '>' comes before its first '<'; for
            // "x>y<z" start is 3 and end is 1, so no span is taken.
            if (start >= 0 && end > start) {
                sex = str.substring(start, end + 1);
            }
        }

        mContext = context;

        try {
            String replace = null;
            if (str != null) {
                // A null context also throws here, so it too yields the unreplaced content rather
                // than failing inside getResources.
                Objects.requireNonNull(sex);
                Objects.requireNonNull(context);
                // String.replace substitutes every occurrence of the span, not just the first, so
                // repeated identical markup is all replaced.
                replace = str.replace(sex, mContext.getResources().getString(R.string.rc_social_media));
            }
            String substr = String.valueOf(replace);
            spannable = new SpannableString(substr);
        } catch (NullPointerException e) {
            String substr = String.valueOf(str);
            spannable = new SpannableString(substr);
        }

        return spannable;
    }

    @Override
    public boolean onItemClick(ViewHolder holder, OzoReceivePlayFromMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> viewProviderListener) {
        // Row taps are not handled; actions come only from the label listeners set for type "1".
        return false;
    }

    @SensorsDataInstrumented
    public static void handleLeftClick(IViewProviderListener viewProviderListener, UiMessage message, View v) {
        if (viewProviderListener != null) {
            viewProviderListener.onViewClick(-12, message);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void handleRightClick(IViewProviderListener viewProviderListener, UiMessage message, View v) {
        if (viewProviderListener != null) {
            viewProviderListener.onViewClick(-13, message);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
