/*
 * Decodes an image from a source of type T, with subclasses supplying the single decode call.
 * decodeSampled first reads only the bounds, then picks a power-of-two inSampleSize so the result
 * stays at least the requested width i and height i2, and decodes a second time.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public abstract class BitmapDecoder<T> {
    public abstract Bitmap decode(T t, BitmapFactory.Options options);

    public final Bitmap decodeSampled(T t, int i, int i2) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds pass runs only when both targets are positive; otherwise one full decode is
        // returned as is.
        options.inJustDecodeBounds = i > 0 && i2 > 0;
        // RGB_565 stores two bytes per pixel and drops alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // In a bounds pass this returns no bitmap and only fills outWidth and outHeight.
        Bitmap decode = decode(t, options);
        if (!options.inJustDecodeBounds) {
            return decode;
        }
        Intrinsics.checkNotNullParameter(options, "options");
        if (i2 <= 0 || i <= 0) {
            bitmap = decode;
        } else {
            // The Pair holds height first, then width.
            Pair<Integer, Integer> pair = new Pair<>(options.outHeight, options.outWidth);
            int intValue = pair.component1().intValue();
            int intValue2 = pair.component2().intValue();
            // When neither side exceeds its target, inSampleSize stays at its default of 1.
            if (intValue > i2 || intValue2 > i) {
                int i3 = intValue / 2;
                int i4 = intValue2 / 2;
                int i5 = 1;
                // Doubles while both halved sides still meet their targets. A 4000x3000 image with
                // target 1000x750 gives halves 2000 and 1500; the factor goes 1 to 2 to 4, stops
                // at 8 (375 < 750), and decodes at 1000x750.
                while (i3 / i5 >= i2 && i4 / i5 >= i) {
                    i5 *= 2;
                }
                options.inSampleSize = i5;
            }
            options.inJustDecodeBounds = false;
            bitmap = decode(t, options);
        }
        return bitmap;
    }
}
