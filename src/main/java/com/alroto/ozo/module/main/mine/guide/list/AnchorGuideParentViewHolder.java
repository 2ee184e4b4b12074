package com.alroto.ozo.module.main.mine.guide.list;

import app.adapter2.HomeMultiTypeAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class AnchorGuideParentViewHolder extends BaseViewHolder {
    public HomeMultiTypeAdapter parentItem;

    /**
     * Built with no item view; the adapter-facing item is kept in parentItem instead.
     */
    protected AnchorGuideParentViewHolder() {
        super(null);
    }
}
