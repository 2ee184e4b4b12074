/*
 * Shows the begin-remind screen from activity_beginremind_layout and sets its title to the
 * task_center string. The open flag from the launching intent is read in onCreate but kept only in
 * a local, and onClick just records the click for analytics.
 */
package com.alroto.ozo.module.main.nuless;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alroto.ozo.module.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class OzoUnlessBeginRemindActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beginremind_layout);

        // Defaults to false when the intent carries no open extra.
        boolean open = getIntent().getBooleanExtra("open", false);
        // - 标题
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.task_center));
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
