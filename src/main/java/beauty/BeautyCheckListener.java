package beauty;

import android.widget.RadioGroup;

import com.zallevio.module.fu.R;
import com.zallevio.module.fu.base.OzoBaseFaceUnityActivity;

/**
 * The beauty screen's render-input choice: the texture alone (render mode 1, frames lose their
 * pixel buffer) or texture and buffer together (render mode 0).
 */
public final class BeautyCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final OzoBaseFaceUnityActivity activity;

    public BeautyCheckListener(OzoBaseFaceUnityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the texture button selects mode 1. Any other id selects 0, including -1 when the
        // group is cleared.
        activity.setRenderMode(checkedId == R.id.rb_render_tex ? 1 : 0);
    }
}
