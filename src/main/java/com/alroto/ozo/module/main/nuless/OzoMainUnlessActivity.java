/*
 * Shows the activity_main_unless layout. onCreate also reads the default display width twice
 * through the window service, once as is and once divided by three, and formats the current time
 * as yyyyMMdd_HHmmss into a local string.
 */
package com.alroto.ozo.module.main.nuless;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alroto.ozo.module.main.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OzoMainUnlessActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_unless);
        final WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mWindowManager.getDefaultDisplay().getWidth();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String currentDateandTime = sdf.format(new Date());
        final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Integer division, so a 1080-pixel-wide display gives 360.
        int width = wm.getDefaultDisplay().getWidth()/3;
    }

}
