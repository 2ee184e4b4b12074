// Stand-in for the SensorsData analytics SDK's SensorsDataAutoTrackHelper (not served): the auto-track hooks its build plugin put in; records clicks and page views as events.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
        if (view == null) return;
        JSONObject properties = new JSONObject();
        try {
            properties.put("$element_type", view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    properties.put("$element_id", view.getResources().getResourceEntryName(view.getId()));
                } catch (Resources.NotFoundException e) {
                    properties.put("$element_id", view.getId());
                }
            }
        } catch (JSONException e) {
            // Not reached: the keys and values are plain.
        }
        SensorsDataAPI.sharedInstance().track("$AppClick", properties);
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        JSONObject properties = new JSONObject();
        try {
            // The real hook also records the dialog's title and the clicked button's text.
            properties.put("$element_type", "Dialog");
            properties.put("$element_position", which);
        } catch (JSONException e) {
            // Not reached.
        }
        SensorsDataAPI.sharedInstance().track("$AppClick", properties);
    }

    /**
     * Does nothing here; the real hook tags the fragment's views so that later clicks on them
     * carry the page.
     */
    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {
    }

    public static void trackFragmentResume(Object fragment) {
        trackPage(fragment);
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) trackPage(fragment);
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden) trackPage(fragment);
    }

    private static void trackPage(Object fragment) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$screen_name", fragment.getClass().getName());
        } catch (JSONException e) {
            // Not reached.
        }
        SensorsDataAPI.sharedInstance().track("$AppViewScreen", properties);
    }
}
