/*
 * Renders one leaderboard row per InviteRankItemBean. The rank shown is the item's position in the
 * adapter data plus one, so the list must already be in rank order, and the first three positions
 * get a distinct colour. The avatar URL is built with ThumbUrlBuilder and loaded by
 * GlideImageLoader, and amount and nickname are set as text.
 */
package com.alroto.live.module.invite;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.bean.invite.InviteRankItemBean;
import com.alroto.ozo.libozocommon.widget.CustomImageView;
import com.alroto.ozo.libozocommon.widget.FontTextView;

import image.GlideImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;

import thumb.ThumbUrlBuilder;

/**
 * 邀请奖励排行榜适配器
 * 用于展示用户邀请奖励排行信息（头像、名次、昵称、奖励金额等）
 */
public final class RewardAdapter extends BaseQuickAdapter<InviteRankItemBean, RewardAdapter.InvitationViewHolder> {

    /**
     * Context is unused, and RewardFragment fills the rows with setList.
     */
    public RewardAdapter(Context context, int layoutId) {
        super(layoutId, null);
    }

    @Override
    public void convert(InvitationViewHolder holder, InviteRankItemBean item) {
        // 设置名次数字
        int position = getItemPosition(item);
        holder.positionNumText.setText(String.valueOf(position + 1));

        // 前三名特殊颜色标记
        if (position < 3) {
            // Both branches set a colour because holders are recycled: a holder that showed
            // position 1 would otherwise keep the highlight when rebound at position 6. Positions
            // 0, 1 and 2 are the highlighted ones.
            holder.positionNumText.setTextColor(getContext().getResources().getColor(R.color.color_f94948));
        } else {
            holder.positionNumText.setTextColor(getContext().getResources().getColor(R.color.color_333));
        }

        // 加载用户头像
        String avatarPath = item.getAvatar();
        // Same two-step URL build as in InvitationAdapter: the first result feeds the second call
        // along with the avatar path.
        String size = ThumbUrlBuilder.build(42, new StringBuilder(), 'x', 56, '/');
        String imgUrl = ThumbUrlBuilder.build(42, new StringBuilder("/thumb_"), '_', 42, '/', size, "release", "debug", avatarPath);

        GlideImageLoader.getInstance().loadImage(
                getContext(),
                imgUrl,
                holder.avatarImage
        );

        // 设置奖励金额（添加美元符号）
        holder.rewardNumText.setText("$" + item.getAmount());

        // 设置用户昵称
        holder.nameText.setText(item.getNickname());
    }

    /**
     * 列表项 ViewHolder
     * 对应 item_reward 布局文件
     */
    
    public static final class InvitationViewHolder extends BaseViewHolder {
        public final FontTextView positionNumText;  // 名次数字
        public final AppCompatTextView nameText;     // 用户昵称
        public final AppCompatTextView rewardNumText;// 奖励金额
        public final CustomImageView avatarImage;    // 用户头像

        public InvitationViewHolder(View view) {
            super(view);

            // 初始化视图引用
            this.avatarImage = (CustomImageView) view.findViewById(R.id.reward_avatar);
            this.positionNumText = (FontTextView) view.findViewById(R.id.tv_position_num);
            this.nameText = (AppCompatTextView) view.findViewById(R.id.reward_name);
            this.rewardNumText = (AppCompatTextView) view.findViewById(R.id.tv_reward_num);
        }
    }
}
