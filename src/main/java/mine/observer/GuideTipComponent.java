/*
 * Supplies a guide component for the mine fragment. Method d inflates the guide tip layout, and
 * the other methods return fixed integers.
 */
package mine.observer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.mine.OzoMineFragment;

public final class GuideTipComponent implements com.binioter.guideview.b_2 {
    public final OzoMineFragment fragment;

    public GuideTipComponent(OzoMineFragment ozoMineFragment) {
        this.fragment = ozoMineFragment;
    }

    @Override // com.binioter.guideview.b_2
    public int a() {
        return 2;
    }

    @Override // com.binioter.guideview.b_2
    public int b() {
        return 0;
    }

    @Override // com.binioter.guideview.b_2
    public int c() {
        return -20;
    }

    @Override // com.binioter.guideview.b_2
    public View d(LayoutInflater layoutInflater) {
        View view = null;
        if (layoutInflater != null) {
            // A null root means the XML root's layout params are not applied to the inflated view.
            view = layoutInflater.inflate(R.layout.layout_main_guide_tip, null);
        }
        // Falls back to an empty TextView on the fragment's context, so callers always get a
        // non-null view, even when no inflater is passed.
        if (view == null) {
            return new TextView(this.fragment.context);
        }
        return view;
    }

    @Override // com.binioter.guideview.b_2
    public int e() {
        return 32;
    }
}
