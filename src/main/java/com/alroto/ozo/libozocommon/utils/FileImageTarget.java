package com.alroto.ozo.libozocommon.utils;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.alroto.ozo.libozocommon.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

public class FileImageTarget extends c4.d_2 {
    public final BitmapImageTarget imageTarget;

    public FileImageTarget(BitmapImageTarget imageTarget) {
        this.imageTarget = imageTarget;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        imageTarget.viewHolder.messageText.setVisibility(View.VISIBLE);
        imageTarget.viewHolder.messageText.setText(R.string.rc_load_image_failed);
        imageTarget.viewHolder.progressBar.setVisibility(View.GONE);
        imageTarget.viewHolder.failImage.setVisibility(View.VISIBLE);
        imageTarget.viewHolder.failImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                imageTarget.adapter.activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        imageTarget.viewHolder.photoView.setVisibility(View.INVISIBLE);


    }

    @Override
    public void onResourceReady(Object resource, d4.d_2 transition) {
        Uri iconUri = Uri.fromFile((File) resource);

        imageTarget.viewHolder.messageText.setVisibility(View.GONE);
        imageTarget.viewHolder.failImage.setVisibility(View.GONE);
        imageTarget.viewHolder.progressBar.setVisibility(View.GONE);
        imageTarget.viewHolder.photoView.setVisibility(View.VISIBLE);
        imageTarget.viewHolder.photoView.setBitmapAndFileUri(null, iconUri);

    }
}
