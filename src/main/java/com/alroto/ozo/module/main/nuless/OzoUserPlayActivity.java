/*
 * Shows activity_settings_study_layout and reads the charm and wealth levels from the launching
 * intent into locals, along with the title view.
 */
package com.alroto.ozo.module.main.nuless;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alroto.ozo.module.main.R;

public class OzoUserPlayActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_study_layout);
        // Both levels default to 0 when the extra is missing.
        int charmLevel = getIntent().getIntExtra("charmLevel", 0);
        int wealthLevel = getIntent().getIntExtra("wealthLevel", 0);
        TextView tv_help = (TextView) findViewById(R.id.tv_title);
    }
}
