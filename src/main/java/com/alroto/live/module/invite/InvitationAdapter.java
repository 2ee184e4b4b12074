/*
 * Binds each invited member to one list row: the bean's avatar path is turned into an image URL by
 * two ThumbUrlBuilder calls and loaded by GlideImageLoader, then nickname and creation time are
 * set as text. InvitationViewHolder finds its three views once when it is created, so convert only
 * writes into them.
 */
package com.alroto.live.module.invite;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.bean.invite.OzoInviteNumBean;
import com.alroto.ozo.libozocommon.widget.CustomImageView;

import image.GlideImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;

import thumb.ThumbUrlBuilder;

/**
 * 邀请成员列表适配器（显示已邀请用户信息）
 */
public final class InvitationAdapter extends BaseQuickAdapter<OzoInviteNumBean, InvitationAdapter.InvitationViewHolder> {

    /**
     * The context argument is unused, and getContext() supplies one at bind time. Null initial
     * data leaves the list empty until InvitationFragment calls setList or addData.
     */
    public InvitationAdapter(Context context, int layoutId) {
        super(layoutId, null);
    }

    @Override
    public void convert(InvitationViewHolder holder, OzoInviteNumBean item) {
        String avatarPath = item.getAvatar();

        // The first call yields a string that the second call takes, together with the avatar
        // path, to build the URL.
        String size = ThumbUrlBuilder.build(42, new StringBuilder(), 'x', 56, '/');
        String imgUrl = ThumbUrlBuilder.build(42, new StringBuilder("/thumb_"), '_', 42, '/', size, "release", "debug", avatarPath);

        // 加载头像
        GlideImageLoader.getInstance().loadImage(
                getContext(),
                imgUrl,
                holder.avatarImage
        );

        // 显示昵称
        holder.nameText.setText(item.getNickname());

        // 显示时间
        holder.timeText.setText(item.getCreate_time());
    }

    /**
     * 列表项 ViewHolder
     */
    public static final class InvitationViewHolder extends BaseViewHolder {
        public final AppCompatTextView nameText;     // 用户昵称
        public final AppCompatTextView timeText;
        public final CustomImageView avatarImage;    // 用户头像

        public InvitationViewHolder(View view) {
            super(view);

            // 初始化视图引用
            this.avatarImage = (CustomImageView) view.findViewById(R.id.invite_avatar);
            this.nameText = (AppCompatTextView) view.findViewById(R.id.invite_name);
            this.timeText = (AppCompatTextView) view.findViewById(R.id.invite_time);
        }
    }
}
