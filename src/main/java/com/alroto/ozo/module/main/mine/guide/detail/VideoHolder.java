package com.alroto.ozo.module.main.mine.guide.detail;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class VideoHolder extends BaseViewHolder {
    protected VideoHolder() {
        // Passes no item view to the base holder; this holder is never bound to a real view here.
        super(null);
    }
}
