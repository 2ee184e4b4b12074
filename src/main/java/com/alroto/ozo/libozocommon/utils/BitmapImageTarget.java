/*
 * Shows one pager page's image by loading it from its URL as a bitmap, and switches to downloading
 * the same URL as a file when the copied bitmap is null or either side reaches
 * Utils.getMaxLoader(). The load callbacks drive the page's view holder: onLoadStarted shows the
 * photo view and progress bar, and the ready or failed callbacks then settle which of the photo,
 * message text and fail image stay visible. FileImageTarget takes this object and reuses its
 * adapter, view holder and URL, so these fields must stay set for the second request.
 */
package com.alroto.ozo.libozocommon.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alroto.ozo.libozocommon.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;


import io.rong.imkit.picture.widget.longimage.Utils;

public class BitmapImageTarget extends CustomTarget<Bitmap> {
    /**
     * Public so FileImageTarget can reach the same view holder, and the hosting activity through
     * adapter.activity.
     */
    public final BitmapPictureActivity.PictureAdapter adapter;
    public final BitmapPictureActivity.PictureAdapter.PictureViewHolder viewHolder;
    public final String imageUrl;

    public BitmapImageTarget(BitmapPictureActivity.PictureAdapter adapter, BitmapPictureActivity.PictureAdapter.PictureViewHolder viewHolder, String imageUrl) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // On failure the message and fail image appear and the photo view becomes INVISIBLE, which
        // keeps its layout space; tapping the fail image finishes the whole viewer activity, not
        // just this page.
        viewHolder.messageText.setVisibility(View.VISIBLE);
        viewHolder.messageText.setText(R.string.rc_load_image_failed);
        viewHolder.progressBar.setVisibility(View.GONE);
        viewHolder.failImage.setVisibility(View.VISIBLE);
        viewHolder.failImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                adapter.activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        viewHolder.photoView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // The progress bar shown here is hidden again only by onResourceReady's direct branch,
        // onLoadFailed, or the file target's callbacks.
        viewHolder.photoView.setVisibility(View.VISIBLE);
        viewHolder.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

        // Bitmap.copy returns null when the copy cannot be made, and the check below sends that
        // case to the file path like an oversized image.
        Bitmap bitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
        int maxLoaderSize = Utils.getMaxLoader();
        // The check uses >=, so if getMaxLoader returned 4096, a 4096x1000 bitmap would go to the
        // file download while a 4095x1000 one would be shown directly.
        if (bitmap == null || bitmap.getWidth() >= maxLoaderSize || bitmap.getHeight() >= maxLoaderSize) {
            // too large for a bitmap, load it as a file instead
            Glide.with(adapter.activity).downloadOnly().load(imageUrl).timeout(30000)
                    .into(new FileImageTarget(BitmapImageTarget.this));
        } else {
            viewHolder.messageText.setVisibility(View.GONE);
            viewHolder.failImage.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.photoView.setVisibility(View.VISIBLE);
            // A null URI with a non-null bitmap makes the photo view show the decoded copy rather
            // than read a file.
            viewHolder.photoView.setBitmapAndFileUri(bitmap, null);
        }
    }


}
