/*
 * Handles a tap on either of two gender choices: it writes the choice into the fragment's
 * selectedGender, shows the chosen icon, hides the other, then reports the click to the Sensors
 * Data tracker. One class serves both buttons, told apart by the type given to the constructor.
 */
package ozo.login.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.alroto.ozo.module.login.fragment.OzoGenderFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class GenderSelectListener implements View.OnClickListener {
    // Chooses which of the two gender buttons this listener serves.
    public final int type;
    public final OzoGenderFragment fragment;
    public final AppCompatImageView maleIcon;
    public final AppCompatImageView femaleIcon;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Type 0 records gender 1; every other type falls to the default branch and
                // records 2.
                this.fragment.selectedGender = 1;
                if (this.maleIcon != null) {
                    // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the hidden icon keeps its
                    // space and the layout does not shift; a null icon is simply skipped.
                    this.maleIcon.setVisibility(0);
                }
                if (this.femaleIcon != null) {
                    this.femaleIcon.setVisibility(4);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                this.fragment.selectedGender = 2;
                if (this.maleIcon != null) {
                    this.maleIcon.setVisibility(4);
                }
                if (this.femaleIcon != null) {
                    this.femaleIcon.setVisibility(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }

    public GenderSelectListener(OzoGenderFragment ozoGenderFragment, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, int n) {
        this.type = n;
        this.fragment = ozoGenderFragment;
        this.maleIcon = appCompatImageView;
        this.femaleIcon = appCompatImageView2;
    }
}
