/*
 * Handles two clicks of TeacherDataActivity by type: 0 finishes the activity, and any other value
 * opens TeamAnchorActivity on top of it. Both paths report the click to the Sensors Data
 * auto-track helper after acting.
 */
package app.main.ui;

import android.content.Intent;
import android.view.View;

import com.alroto.ozo.module.main.activity.TeacherDataActivity;
import com.alroto.ozo.module.main.activity.TeamAnchorActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class TeacherDataClickListener implements View.OnClickListener {

    public final int type;
    public final TeacherDataActivity activity;

    public TeacherDataClickListener(TeacherDataActivity teacherDataActivity, int i) {
        this.type = i;
        this.activity = teacherDataActivity;
    }

    @Override
    public final void onClick(View view) {
        TeacherDataActivity teacherDataActivity = this.activity;
        switch (this.type) {
            case 0:
                teacherDataActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                // An explicit Intent starts TeamAnchorActivity without finishing this screen, so
                // back returns here.
                teacherDataActivity.startActivity(new Intent(teacherDataActivity, TeamAnchorActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
