/*
 * Tints surface-coloured backgrounds to show elevation. The constructor reads the overlay switch,
 * overlay colour, surface colour and screen density from the theme once. compositeOverlay changes
 * a colour only when overlays are on and the colour, ignoring its alpha, equals the surface
 * colour. The result keeps the input's alpha.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.R;

import com.google.android.material.color.MaterialColors;
import androidx.core.graphics.ColorUtils;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayProvider {
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        this.overlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public int compositeOverlay(int color, float elevation) {
        float overlayAlphaFraction;
        int opaqueColor;
        if (this.overlayEnabled) {
            if (ColorUtils.setAlphaComponent(color, 255) == this.surfaceColor) {
                float f = this.displayDensity;
                // Zero or negative elevation, or a density of zero or less, gives no overlay even
                // when the colour matches.
                if (f <= 0.0f || elevation <= 0.0f) {
                    overlayAlphaFraction = 0.0f;
                } else {
                    // Elevation is divided by density, then the alpha is (4.5·ln(1+value)+2)%,
                    // capped at 1. For a value of 2, ln 3 ≈ 1.0986, so 4.94+2 = 6.94%, which gives
                    // 0.069.
                    overlayAlphaFraction = Math.min(((((float) Math.log1p(elevation / f)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
                }
                opaqueColor = ColorUtils.setAlphaComponent(color, 255);
                int originalAlpha = Color.alpha(color);
                return ColorUtils.setAlphaComponent(MaterialColors.layer(opaqueColor, this.overlayColor, overlayAlphaFraction), originalAlpha);
            }
        }
        return color;
    }
}
