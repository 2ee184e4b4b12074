// Stand-in for PictureSelector 2.x's PictureExternalPreviewActivity (not served): shows one image
// (extra EXTRA_PATH: a file path, content uri or http url) and saves it to the device's pictures.
package com.luck.picture.lib;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureSelectionConfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class PictureExternalPreviewActivity extends PictureBaseActivity {
    public static final String EXTRA_PATH = "path";

    /** The image that a save writes out. */
    public String downloadPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadPath = getIntent().getStringExtra(EXTRA_PATH);
        // A single image is shown in a bare ImageView, whereas PictureSelector pages through a
        // list of images starting at a given position.
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        if (downloadPath != null && PictureSelectionConfig.imageEngine != null) {
            PictureSelectionConfig.imageEngine.loadImage(this, downloadPath, imageView);
        }
    }

    /** Saves a local file. */
    public void savePictureAlbum() throws IOException {
        try (InputStream in = new FileInputStream(downloadPath)) {
            saved(save(in));
        }
    }

    /** Saves what a content uri holds. */
    public void savePictureAlbumAndroidQ(Uri uri) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("cannot read " + uri);
            saved(save(in));
        }
    }

    /** The closing transition after finish(). */
    public void exitAnimation() {
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    private Uri save(InputStream in) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri target = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (target == null) throw new IOException("no place to save pictures");
        try (OutputStream out = getContentResolver().openOutputStream(target)) {
            if (out == null) throw new IOException("cannot write " + target);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return target;
    }

    private void saved(Uri uri) {
        dismissDialog();
        Toast.makeText(this, uri.toString(), Toast.LENGTH_SHORT).show();
    }

    /** Downloads an http image and saves it; run off the main thread. */
    public static final class DownloadTask implements Runnable {
        private final PictureExternalPreviewActivity activity;

        public DownloadTask(PictureExternalPreviewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            try (InputStream in = new URL(activity.downloadPath).openStream()) {
                Uri uri = activity.save(in);
                activity.runOnUiThread(() -> activity.saved(uri));
            } catch (IOException e) {
                activity.runOnUiThread(() -> {
                    activity.dismissDialog();
                    Toast.makeText(activity, activity.getString(R.string.picture_save_error), Toast.LENGTH_SHORT).show();
                });
            }
        }
    }

    /** What the preview's pages belong to. */
    public static final class PreviewAdapter {
        public final PictureExternalPreviewActivity activity;

        public PreviewAdapter(PictureExternalPreviewActivity activity) {
            this.activity = activity;
        }
    }
}
