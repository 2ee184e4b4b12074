/*
 * Supplies a view's outline from a Chip's background drawable, so the view's shadow and clipping
 * follow the chip's shape. When the chip has no drawable, the outline is given zero alpha.
 */
package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void getOutline(View view, Outline outline) {
        // The drawable is fetched once for the check and again for the call, so it must not become
        // null between the two.
        if (chip.getChipDrawable() != null) {
            chip.getChipDrawable().getOutline(outline);
        } else {
            // Without a chip drawable the outline is made fully transparent.
            outline.setAlpha(0.0f);
        }
    }
}
