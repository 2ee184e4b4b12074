package com.alroto.ozo.module.main.mine.guide.list;

import android.view.View;

import app.adapter2.HomeMultiTypeAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class AnchorGuideParentViewHolder extends BaseViewHolder {
    public HomeMultiTypeAdapter parentItem;

    /**
     * BRVAH builds it by reflection from the adapter's holder type, with the item view; the
     * inner adapter is kept in parentItem.
     */
    public AnchorGuideParentViewHolder(View view) {
        super(view);
    }
}
