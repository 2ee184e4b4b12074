/*
 * Shows the my-gift screen from activity_my_gift_layout, with a back row, a title, two tab labels
 * (my_gift_get and my_gift_send), a tab underline and a ViewPager. Only the underline view is kept
 * in a field; the other lookups stay local to onCreate, and onClick just records the click for
 * analytics.
 */
package com.alroto.ozo.module.main.nuless;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alroto.ozo.module.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class OzoMyUnlessGiftActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Assigned in onCreate, so it is null before then.
     */
    public View giftLineView;


    public OzoMyUnlessGiftActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gift_layout);
        RelativeLayout mback = (RelativeLayout) findViewById(R.id.iv_black);
        TextView title = (TextView) findViewById(R.id.tv_title);
        giftLineView = findViewById(R.id.my_gift_line_view);
        TextView giftTabGet = (TextView) findViewById(R.id.my_gift_get);
        TextView giftTabSend = (TextView) findViewById(R.id.my_gift_send);
        ViewPager giftPager = findViewById(R.id.my_gift_list_viewpager);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks only reach the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
