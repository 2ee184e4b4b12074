/*
 * Click handler for the emoticon tab bar's add button. It only reports the click to the Sensors
 * Data auto-track helper and does nothing else. EmoticonTabBar hides this button.
 */
package emoticon.ui;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AddTabClickListener implements View.OnClickListener {

    public final EmoticonTabBar tabBar;

    public AddTabClickListener(EmoticonTabBar tabBar) {
        this.tabBar = tabBar;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
