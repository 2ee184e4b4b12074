// Stand-in for PictureSelector 2.x's PictureBaseActivity (not served): what the picker's screens
// share: a progress dialog, leaving with the picked media or none, and a photo from the camera.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PictureBaseActivity extends Activity {
    protected static final int REQUEST_CAMERA = 909;
    private ProgressDialog progressDialog;

    public void showPleaseDialog() {
        if (isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    /** Leaves the screen without a pick. */
    public void exit() {
        dismissDialog();
        setResult(RESULT_CANCELED);
        finish();
    }

    protected void returnResult(ArrayList<LocalMedia> picked) {
        dismissDialog();
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT_SELECTION, picked));
        }
        finish();
    }

    /** Asks the platform's camera for a photo; the answer comes to onActivityResult as REQUEST_CAMERA. */
    protected void startCapture() {
        // No EXTRA_OUTPUT is given, so the camera answers with only a small thumbnail in the data
        // extra; PictureSelector has it write a full-size file.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    /** The photo that the camera answered with, saved as a JPEG file in the cache; null if none. */
    protected LocalMedia capturedPhoto(Intent data) {
        Bitmap bitmap = data == null ? null : (Bitmap) data.getParcelableExtra("data");
        if (bitmap == null) return null;
        File dir = new File(getCacheDir(), "picture_selector");
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        LocalMedia media = new LocalMedia(file.getAbsolutePath(), file.getAbsolutePath(), "image/jpeg", 0, file.length());
        media.width = bitmap.getWidth();
        media.height = bitmap.getHeight();
        return media;
    }
}
