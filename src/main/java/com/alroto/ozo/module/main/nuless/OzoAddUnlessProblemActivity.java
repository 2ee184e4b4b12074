/*
 * Shows the add-problem screen: onCreate inflates activity_addproblem and looks up the back row
 * and the answer list as locals, and onClick passes the clicked view to the Sensors Data
 * auto-track helper.
 */
package com.alroto.ozo.module.main.nuless;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alroto.ozo.module.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class OzoAddUnlessProblemActivity extends AppCompatActivity implements View.OnClickListener {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addproblem);
        RelativeLayout back=(RelativeLayout)findViewById(R.id.topaddchat_back);
        ListView listView = (ListView)findViewById(R.id.listview_answer);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Any click routed here is only recorded for analytics; no screen state changes.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
