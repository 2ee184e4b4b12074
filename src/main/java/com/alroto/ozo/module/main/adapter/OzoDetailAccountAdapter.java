/*
 * Fills detail-page account rows from OzoMineSocialBean items, loading each icon with
 * GlideImageLoader and writing the name next to it. The holder keeps references to the two views,
 * and convert rebinds them for every row shown.
 */
package com.alroto.ozo.module.main.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean;
import com.alroto.ozo.module.main.R;

import image.GlideImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;
/**
 * Binds detail-page account rows; tv_social_apply is registered with addChildClickViewIds() so its taps go through
 * the base adapter's child-click handling.
 */
public final class OzoDetailAccountAdapter extends BaseQuickAdapter<Object, OzoDetailAccountAdapter.DetailAccountViewHolder> {

    public static final class DetailAccountViewHolder extends BaseViewHolder {

        public final AppCompatImageView iconView;

        public final AppCompatTextView nameText;

        public DetailAccountViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.iconView = (AppCompatImageView) view.findViewById(R.id.iv_social_item);
            this.nameText = (AppCompatTextView) view.findViewById(R.id.tv_social_name);
        }
    }

    /**
     * The context argument is unused; getContext() supplies the context at bind time.
     */
    public OzoDetailAccountAdapter(Context context) {
        // Null initial data leaves the list empty until items are set.
        super(R.layout.item_detail_account, null);
        addChildClickViewIds(R.id.tv_social_apply);
    }

    @Override
    public void convert(DetailAccountViewHolder holder, Object item) {
        DetailAccountViewHolder viewHolder = (DetailAccountViewHolder) holder;
        // Only OzoMineSocialBean items are accepted; any other type throws ClassCastException on
        // this cast.
        OzoMineSocialBean bean = (OzoMineSocialBean) item;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(bean, "item");
        // The icon value is passed to the loader unchanged, so a null or invalid icon is handled,
        // or not, by GlideImageLoader.
        GlideImageLoader.getInstance().loadImage(getContext(), bean.getIcon(), viewHolder.iconView);
        viewHolder.nameText.setText(bean.getName());
    }
}
