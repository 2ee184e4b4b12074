package com.alroto.ozo.module.main.mine.guide.detail;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class VideoHolder extends BaseViewHolder {
    public VideoHolder(View view) {
        // The item view carries its holder as its tag, so the screen can find the video container
        // of a laid-out row.
        super(view);
        view.setTag(this);
    }
}
