/*
 * Binds share options to rows: each bean gives a drawable resource id for the icon and a name for
 * the label, written into views the holder finds once.
 */
package com.alroto.live.module.invite;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.bean.invite.OzoShareInviteBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 分享项适配器
 */
public final class ShareItemAdapter extends BaseQuickAdapter<com.alroto.ozo.libozocommon.bean.invite.OzoShareInviteBean, ShareItemAdapter.ShareItemViewHolder> {


    /**
     * Context is unused, and null initial data leaves the list empty until items are supplied.
     */
    public ShareItemAdapter(Context context, int layoutId) {
        super(layoutId, null);

    }

    @Override
    public void convert(ShareItemViewHolder holder, OzoShareInviteBean item) {
        // 设置分享项图标
        holder.iconImage.setImageResource(item.getResour());

        // 设置分享项名称
        holder.nameText.setText(item.getItemName());
    }

    
    public static final class ShareItemViewHolder extends BaseViewHolder {
        /**
         * Filled with setImageResource, so getResour() is treated as a resource id rather than a
         * URL or path.
         */
        public final AppCompatImageView iconImage;
        public final AppCompatTextView nameText;
        public ShareItemViewHolder(View view) {
            super(view);
            this.iconImage = (AppCompatImageView) view.findViewById(R.id.item_share_icon);
            this.nameText = (AppCompatTextView) view.findViewById(R.id.item_share_name);
        }

    }
}
