// Stand-in for PictureSelector 2.x's PictureCustomCameraActivity (not served): a pick that is one
// photo from the platform's camera.
package com.luck.picture.lib;

import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class PictureCustomCameraActivity extends PictureBaseActivity {
    /** Set when the user was sent to the app's settings to grant the camera. */
    public boolean isEnterSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) startCapture();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) return;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        LocalMedia photo = resultCode == RESULT_OK ? capturedPhoto(data) : null;
        if (photo != null) picked.add(photo);
        returnResult(picked);
    }
}
