/*
 * Fills one list row per OzoBlockItem with an avatar image, the nickname and a click handler on
 * the cancel text. The view holder finds its three views once when it is created, and convert
 * refills them each time the base adapter binds an item to a row, so every field must be set on
 * every bind.
 */
package com.alroto.ozo.module.main.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.bean.user.OzoBlockItem;
import com.alroto.ozo.libozocommon.widget.CustomImageView;
import com.alroto.ozo.module.main.R;

import image.GlideImageLoader;

import app.ui.click.ClickDispatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;
import thumb.ThumbUrlBuilder;

public final class OzoBlockAdapter extends BaseQuickAdapter<Object, OzoBlockAdapter.BlockViewHolder> {

    public final Context context;
    public OnItemClickListener itemCallback;

    /**
     * Null initial data starts the list empty until items are set, and the context is kept because
     * convert passes it to the image loader.
     */
    public OzoBlockAdapter(Context context, int layoutResId, OnItemClickListener blockActionListener) {
        super(layoutResId, null);
        this.context = context;
        this.itemCallback = blockActionListener;
    }

    @Override
    public void convert(BlockViewHolder holder, Object item) {
        BlockViewHolder viewHolder = (BlockViewHolder) holder;
        // Items are cast straight to OzoBlockItem, so putting any other type into this adapter
        // throws ClassCastException at bind time.
        OzoBlockItem ozoBlockItem = (OzoBlockItem) item;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(ozoBlockItem, "item");
        // A null avatar skips loading and clears whatever image a recycled row showed
        // before.
        if (ozoBlockItem.getAvatar() == null) {
            viewHolder.avatarView.setImageDrawable(null);
        } else {
            String avatar = ozoBlockItem.getAvatar();
            // The first build result is passed as an argument to the second build call, which also
            // takes the avatar, and that combined result is the address loaded into avatarView.
            String thumbSize = ThumbUrlBuilder.build(52, new StringBuilder(), 'x', 52, '/');
            GlideImageLoader.getInstance().loadImage(this.context,
                    ThumbUrlBuilder.build(52, new StringBuilder("/thumb_"), '_', 52, '/', thumbSize, "release", "debug", avatar),
                    viewHolder.avatarView);
        }
        viewHolder.nameText.setText(ozoBlockItem.getNickname());
        // A new ClickDispatcher holding this adapter and the bound item is set on every bind,
        // replacing the listener a recycled row kept from its previous item.
        viewHolder.cancelText.setOnClickListener(new ClickDispatcher(this, ozoBlockItem));
    }

    public static final class BlockViewHolder extends BaseViewHolder {
        public final CustomImageView avatarView;
        public final AppCompatTextView cancelText;
        public final AppCompatTextView nameText;

        /**
         * The views are looked up once per holder, so binding never repeats findViewById.
         */
        public BlockViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.avatarView = (CustomImageView) view.findViewById(R.id.avatar);
            this.nameText = (AppCompatTextView) view.findViewById(R.id.tv_name);
            this.cancelText = (AppCompatTextView) view.findViewById(R.id.tv_cancel);
        }
    }
}
