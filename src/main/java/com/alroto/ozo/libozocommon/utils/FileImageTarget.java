/*
 * Receives the file that BitmapImageTarget downloads when a bitmap copy is null or reaches the
 * size limit, and shows it by file URI so the photo view reads the image from disk. It keeps no
 * view state of its own: every update goes through the wrapped target's view holder, and a failure
 * here looks the same as a bitmap failure.
 */
package com.alroto.ozo.libozocommon.utils;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.alroto.ozo.libozocommon.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class FileImageTarget extends CustomTarget<File> {
    public final BitmapImageTarget imageTarget;

    public FileImageTarget(BitmapImageTarget imageTarget) {
        this.imageTarget = imageTarget;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        imageTarget.viewHolder.messageText.setVisibility(View.VISIBLE);
        imageTarget.viewHolder.messageText.setText(R.string.rc_load_image_failed);
        imageTarget.viewHolder.progressBar.setVisibility(View.GONE);
        imageTarget.viewHolder.failImage.setVisibility(View.VISIBLE);
        imageTarget.viewHolder.failImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Finishes the viewer activity reached through the wrapped target's adapter.
                imageTarget.adapter.activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        imageTarget.viewHolder.photoView.setVisibility(View.INVISIBLE);


    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        // Uri.fromFile gives a file-scheme URI for the downloaded file.
        Uri iconUri = Uri.fromFile(resource);

        imageTarget.viewHolder.messageText.setVisibility(View.GONE);
        imageTarget.viewHolder.failImage.setVisibility(View.GONE);
        imageTarget.viewHolder.progressBar.setVisibility(View.GONE);
        imageTarget.viewHolder.photoView.setVisibility(View.VISIBLE);
        // A null bitmap with a URI makes the photo view load from the file instead of a decoded
        // bitmap.
        imageTarget.viewHolder.photoView.setBitmapAndFileUri(null, iconUri);

    }
}
