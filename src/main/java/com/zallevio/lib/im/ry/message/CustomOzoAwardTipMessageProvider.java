/*
 * Draws award tip messages in the conversation list without a bubble or portrait, and builds their
 * one-line summary. bindMessageContentViewHolder switches on the message's type string. Types 1
 * and 2 show the descriptive text with an optional count line, 3 and 4 show a signed amount, 5 and
 * 6 add a second amount in the ext layout, and 7 shows two signed amounts side by side; a null or
 * unknown type hides the icons. Every view the holder returns comes from the rc_award_message_item
 * layout inflated in onCreateMessageContentViewHolder.
 */
package com.zallevio.lib.im.ry.message;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallevio.lib.im.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public final class CustomOzoAwardTipMessageProvider extends BaseMessageItemProvider<CustomOzoAwardTipMessage> {
    public CustomOzoAwardTipMessageProvider() {
        // mConfig is inherited from the base provider, so turning off the bubble and the portrait
        // here affects every item this provider draws.
        MessageItemProviderConfig messageItemProviderConfig = this.mConfig;
        messageItemProviderConfig.showContentBubble = false;
        messageItemProviderConfig.showPortrait = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Claims only CustomOzoAwardTipMessage content, so the list sends exactly those messages
        // to this provider.
        return messageContent instanceof CustomOzoAwardTipMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the list adapter adds the view itself; the parent is still
        // passed so its layout params are resolved.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_award_message_item, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), inflate);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentHolder, CustomOzoAwardTipMessage customOzoAwardTipMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        int countEmptyFlag;
        ConstraintLayout normalLayout = (ConstraintLayout) viewHolder.getView(R.id.normal_layout);
        View award1TextView = viewHolder.getView(R.id.award1_text);
        TextView award1Text = (TextView) award1TextView;
        View award1IconView = viewHolder.getView(R.id.award1_ic);
        ImageView award1Icon = (ImageView) award1IconView;
        View award2TextView = viewHolder.getView(R.id.award2_text);
        TextView award2Text = (TextView) award2TextView;
        View award2IconView = viewHolder.getView(R.id.award2_ic);
        ImageView award2Icon = (ImageView) award2IconView;
        ConstraintLayout extLayout = (ConstraintLayout) viewHolder.getView(R.id.ext_layout);
        View extTextView = viewHolder.getView(R.id.award_ext_text);
        TextView extText = (TextView) extTextView;
        View extIconView = viewHolder.getView(R.id.award_ext_ic);
        ImageView extIcon = (ImageView) extIconView;
        // The right-hand portrait belongs to the outer holder supplied by the base provider, so it
        // is hidden there rather than in this item's views.
        parentHolder.setHoldVisible(io.rong.imkit.R.id.rc_right_portrait, false);
        String type = customOzoAwardTipMessage.type;
        if (type != null) {
            // The switch on hashCode works like a switch on the string. A one-character string's
            // hash equals its char code, so "1" through "7" hash to 49 through 55, and each case
            // still checks equals before acting.
            int hashCode = type.hashCode();
            // emptyFlag starts at 0 and becomes 1 only when the string checked in that branch is
            // null or empty. Every matched branch ends in a return, so the flag never carries over
            // into the fallback code.
            int emptyFlag = 0;
            switch (hashCode) {
                case 49:
                    if (type.equals("1")) {
                        // 0 and 8 are the values of View.VISIBLE and View.GONE.
                        normalLayout.setVisibility(0);
                        award1Icon.setVisibility(0);
                        award1Icon.setImageResource(R.mipmap.icon_message_award_coin);
                        award1Text.setTextColor(Color.parseColor("#999999"));
                        award2Text.setVisibility(8);
                        award2Icon.setVisibility(8);
                        extLayout.setVisibility(8);
                        String count = customOzoAwardTipMessage.count;
                        if (count == null || count.length() == 0) {
                            emptyFlag = 1;
                        }
                        // An empty or "0" count shows only the text. Otherwise the count goes on
                        // its own line: text "Bonus" with count "5" gives "Bonus \nX5".
                        if (emptyFlag != 0 || "0".equals(customOzoAwardTipMessage.count)) {
                            award1Text.setText(customOzoAwardTipMessage.text);
                            return;
                        }
                        award1Text.setText(customOzoAwardTipMessage.text + " \nX" + customOzoAwardTipMessage.count);
                        return;
                    }
                    break;
                case 50:
                    if (type.equals("2")) {
                        normalLayout.setVisibility(0);
                        award1Icon.setVisibility(0);
                        award1Icon.setImageResource(R.mipmap.icon_message_award_diamond);
                        award1Text.setTextColor(Color.parseColor("#999999"));
                        award2Text.setVisibility(8);
                        award2Icon.setVisibility(8);
                        extLayout.setVisibility(8);
                        String count = customOzoAwardTipMessage.count;
                        if (count == null || count.length() == 0) {
                            emptyFlag = 1;
                        }
                        if (emptyFlag != 0 || "0".equals(customOzoAwardTipMessage.count)) {
                            award1Text.setText(customOzoAwardTipMessage.text);
                            return;
                        }
                        award1Text.setText(customOzoAwardTipMessage.text + " \nX" + customOzoAwardTipMessage.count);
                        return;
                    }
                    break;
                case 51:
                    if (type.equals("3")) {
                        normalLayout.setVisibility(0);
                        award1Icon.setVisibility(0);
                        // Type 3 uses the same layout as type 1 but with a small icon and the
                        // accent colour, and shows only a signed amount instead of the
                        // description.
                        award1Icon.setImageResource(R.mipmap.icon_message_award_coin_small);
                        award1Text.setTextColor(Color.parseColor("#F7B500"));
                        award2Text.setVisibility(8);
                        award2Icon.setVisibility(8);
                        extLayout.setVisibility(8);
                        String count = customOzoAwardTipMessage.count;
                        if (count == null || count.length() == 0) {
                            emptyFlag = 1;
                        }
                        // Both an empty count and a count of "0" end up as "+0", so "0" needs no
                        // special check here; a count of "20" shows "+20".
                        if (emptyFlag != 0) {
                            award1Text.setText("+0");
                            return;
                        }
                        award1Text.setText(new StringBuilder().append('+').append(customOzoAwardTipMessage.count).toString());
                        return;
                    }
                    break;
                case 52:
                    if (type.equals("4")) {
                        normalLayout.setVisibility(0);
                        award1Icon.setVisibility(0);
                        award1Icon.setImageResource(R.mipmap.icon_message_award_diamond_small);
                        award1Text.setTextColor(Color.parseColor("#F7B500"));
                        award2Text.setVisibility(8);
                        award2Icon.setVisibility(8);
                        extLayout.setVisibility(8);
                        String count = customOzoAwardTipMessage.count;
                        if (count == null || count.length() == 0) {
                            emptyFlag = 1;
                        }
                        if (emptyFlag != 0) {
                            award1Text.setText("+0");
                            return;
                        }
                        award1Text.setText(new StringBuilder().append('+').append(customOzoAwardTipMessage.count).toString());
                        return;
                    }
                    break;
                case 53:
                    if (type.equals("5")) {
                        normalLayout.setVisibility(0);
                        award1Icon.setVisibility(0);
                        award1Icon.setImageResource(R.mipmap.icon_message_award_coin);
                        award1Text.setTextColor(Color.parseColor("#999999"));
                        award2Text.setVisibility(8);
                        award2Icon.setVisibility(8);
                        // Types 5 and 6 show the type 1 and 2 text line and also open the ext
                        // layout for a second amount. The two types use their icon resources in
                        // swapped slots.
                        extLayout.setVisibility(0);
                        extIcon.setImageResource(R.mipmap.icon_message_award_diamond_small);
                        extText.setTextColor(Color.parseColor("#F7B500"));
                        // countEmptyFlag is assigned on both paths because it is declared at the
                        // top without an initial value.
                        String count = customOzoAwardTipMessage.count;
                        if (count == null || count.length() == 0) {
                            countEmptyFlag = 1;
                        } else {
                            countEmptyFlag = 0;
                        }
                        if (countEmptyFlag == 0 && !"0".equals(customOzoAwardTipMessage.count)) {
                            award1Text.setText(customOzoAwardTipMessage.text + " \nX" + customOzoAwardTipMessage.count);
                        } else {
                            award1Text.setText(customOzoAwardTipMessage.text);
                        }
                        // more_count drives only the ext text: "3" shows "+3", while null or empty
                        // shows "+0". Unlike count, a value of "0" is not hidden here.
                        String moreCount = customOzoAwardTipMessage.more_count;
                        if (moreCount == null || moreCount.length() == 0) {
                            emptyFlag = 1;
                        }
                        if (emptyFlag == 0) {
                            extText.setText(new StringBuilder().append('+').append(customOzoAwardTipMessage.more_count).toString());
                            return;
                        } else {
                            extText.setText("+0");
                            return;
                        }
                    }
                    break;
                case 54:
                    if (type.equals("6")) {
                        normalLayout.setVisibility(0);
                        award1Icon.setVisibility(0);
                        award1Icon.setImageResource(R.mipmap.icon_message_award_diamond);
                        award1Text.setTextColor(Color.parseColor("#999999"));
                        award2Text.setVisibility(8);
                        award2Icon.setVisibility(8);
                        extLayout.setVisibility(0);
                        extIcon.setImageResource(R.mipmap.icon_message_award_coin_small);
                        extText.setTextColor(Color.parseColor("#F7B500"));
                        String count = customOzoAwardTipMessage.count;
                        if (count == null || count.length() == 0) {
                            countEmptyFlag = 1;
                        } else {
                            countEmptyFlag = 0;
                        }
                        if (countEmptyFlag == 0 && !"0".equals(customOzoAwardTipMessage.count)) {
                            award1Text.setText(customOzoAwardTipMessage.text + " \nX" + customOzoAwardTipMessage.count);
                        } else {
                            award1Text.setText(customOzoAwardTipMessage.text);
                        }
                        String moreCount = customOzoAwardTipMessage.more_count;
                        if (moreCount == null || moreCount.length() == 0) {
                            emptyFlag = 1;
                        }
                        if (emptyFlag == 0) {
                            extText.setText(new StringBuilder().append('+').append(customOzoAwardTipMessage.more_count).toString());
                            return;
                        } else {
                            extText.setText("+0");
                            return;
                        }
                    }
                    break;
                case 55:
                    if (type.equals("7")) {
                        normalLayout.setVisibility(0);
                        award1Icon.setVisibility(0);
                        award1Icon.setImageResource(R.mipmap.icon_message_award_diamond_small);
                        award1Text.setTextColor(Color.parseColor("#F7B500"));
                        // Type 7 is the only branch that shows the second award slot, and it keeps
                        // extLayout hidden.
                        award2Text.setVisibility(0);
                        award2Icon.setVisibility(0);
                        award2Icon.setImageResource(R.mipmap.icon_message_award_coin_small);
                        award2Text.setTextColor(Color.parseColor("#F7B500"));
                        extLayout.setVisibility(8);
                        String count = customOzoAwardTipMessage.count;
                        if (count == null || count.length() == 0) {
                            countEmptyFlag = 1;
                        } else {
                            countEmptyFlag = 0;
                        }
                        // count and more_count are checked independently, so count "5" with an
                        // empty more_count gives "+5" and "+0".
                        if (countEmptyFlag != 0) {
                            award1Text.setText("+0");
                        } else {
                            award1Text.setText(new StringBuilder().append('+').append(customOzoAwardTipMessage.count).toString());
                        }
                        String moreCount = customOzoAwardTipMessage.more_count;
                        if (moreCount == null || moreCount.length() == 0) {
                            emptyFlag = 1;
                        }
                        if (emptyFlag == 0) {
                            award2Text.setText(new StringBuilder().append('+').append(customOzoAwardTipMessage.more_count).toString());
                            return;
                        } else {
                            award2Text.setText("+0");
                            return;
                        }
                    }
                    break;
            }
        }
        // Reached for a null type or any value other than "1" to "7". The normal layout stays
        // visible, but both icons, the second text and the ext layout are hidden, and award1Text
        // is not assigned here.
        normalLayout.setVisibility(0);
        award1Icon.setVisibility(8);
        award2Icon.setVisibility(8);
        award2Text.setVisibility(8);
        extLayout.setVisibility(8);
    }

    @Override
    public Spannable getSummarySpannable(Context context, CustomOzoAwardTipMessage customOzoAwardTipMessage) {
        String count;
        String moreCount;
        SpannableString spannableString;
        // A null message is handled the same way as a null count.
        if (customOzoAwardTipMessage != null) {
            count = customOzoAwardTipMessage.count;
        } else {
            count = null;
        }
        // count is null only when it was never set, for example after obtain() or a Parcel that
        // held null. The JSON constructor stores an empty string instead, which takes the else
        // path.
        if (count == null) {
            spannableString = new SpannableString("[tip]");
        } else {
            if (customOzoAwardTipMessage != null) {
                moreCount = customOzoAwardTipMessage.more_count;
            } else {
                moreCount = null;
            }
            // A missing, empty or "0" second amount leaves only the first one. For example, count
            // "5" with more_count "0" gives "+5", and with more_count "10" gives "+5  +10", with
            // two spaces between.
            if (moreCount == null || moreCount.length() == 0 || "0".equals(customOzoAwardTipMessage.more_count)) {
                spannableString = new SpannableString("+" + customOzoAwardTipMessage.count);
            } else {
                spannableString = new SpannableString(new StringBuilder().append('+').append(customOzoAwardTipMessage.count).append("  +").append(customOzoAwardTipMessage.more_count).toString());
            }
        }
        return spannableString;
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, CustomOzoAwardTipMessage customOzoAwardTipMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The click is not acted on, and false is returned.
        return false;
    }
}
