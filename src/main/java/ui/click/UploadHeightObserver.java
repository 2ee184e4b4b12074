/*
 * Updates a height entry screen from observed values, with the int given at construction picking
 * one branch for the life of the instance. A false Boolean re-enables the next button and shows a
 * timeout toast. Any other caseId treats the value as a Long and pushes it into both the ruler and
 * the text label. Both targets are set from the same float, so the two views stay in step.
 */
package ui.click;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.update.UploadHeightFragment;
import com.alroto.live.module.liveauthen.view.RulerView;

import app.util.ToastUtils;

public final class UploadHeightObserver implements Observer {
    // Selects which of the merged observer bodies this instance runs
    public final int caseId;
    public final UploadHeightFragment fragment;

    public UploadHeightObserver(UploadHeightFragment uploadHeightFragment, int i) {
        this.caseId = i;
        this.fragment = uploadHeightFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                UploadHeightFragment uploadHeightFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int requestCode = UploadHeightFragment.NO_INDEX;
                // Only a false result needs handling; a null Boolean would throw on unboxing.
                if (bool.booleanValue()) {
                    return;
                }
                // Re-enabling the button after a failed request lets the user press it again.
                TextView textView = uploadHeightFragment.nextButton;
                if (textView != null) {
                    textView.setEnabled(true);
                }
                ToastUtils.showResourceText(R.string.connect_timeout);
                return;
            default:
                UploadHeightFragment uploadHeightFragment2 = this.fragment;
                Long l = (Long) obj;
                int requestCode2 = UploadHeightFragment.NO_INDEX;
                // Stored value is in tenths of a unit
                float longValue = ((float) l.longValue()) / 10.0f;
                RulerView rulerView = uploadHeightFragment2.ruler;
                if (rulerView != null) {
                    // The ruler and the label are null-checked separately, so either can be absent
                    // without skipping the other.
                    rulerView.setSelectedValue(longValue);
                }
                TextView textView2 = uploadHeightFragment2.heightText;
                if (textView2 != null) {
                    textView2.setText(String.valueOf(longValue));
                    return;
                }
                return;
        }
    }
}
