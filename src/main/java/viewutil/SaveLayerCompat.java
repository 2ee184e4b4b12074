package viewutil;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.lang.reflect.Method;

/**
 * Save-layer flags and the six-argument {@code saveLayer} method of {@link Canvas}, looked up by
 * reflection.
 */
public class SaveLayerCompat {
    /**
     * Value of {@code Canvas.HAS_ALPHA_LAYER_SAVE_FLAG}.
     */
    public static final int HAS_ALPHA_LAYER_SAVE_FLAG;
    /**
     * Value of {@code Canvas.FULL_COLOR_LAYER_SAVE_FLAG}.
     */
    public static final int FULL_COLOR_LAYER_SAVE_FLAG;
    /**
     * Value of {@code Canvas.CLIP_TO_LAYER_SAVE_FLAG}.
     */
    public static final int CLIP_TO_LAYER_SAVE_FLAG;
    /**
     * Value of {@code Canvas.MATRIX_SAVE_FLAG}.
     */
    public static final int MATRIX_SAVE_FLAG;
    /**
     * Value of {@code Canvas.CLIP_SAVE_FLAG}.
     */
    public static final int CLIP_SAVE_FLAG;
    /**
     * {@code Canvas.saveLayer(float, float, float, float, Paint, int)}.
     */
    public static final Method saveLayerMethod;

    static {
        try {
            // Each field is static, so get receives null; a missing field throws and fails class
            // loading.
            MATRIX_SAVE_FLAG = (Integer) Canvas.class.getField("MATRIX_SAVE_FLAG").get(null);
            CLIP_SAVE_FLAG = (Integer) Canvas.class.getField("CLIP_SAVE_FLAG").get(null);
            HAS_ALPHA_LAYER_SAVE_FLAG = (Integer) Canvas.class.getField("HAS_ALPHA_LAYER_SAVE_FLAG").get(null);
            FULL_COLOR_LAYER_SAVE_FLAG = (Integer) Canvas.class.getField("FULL_COLOR_LAYER_SAVE_FLAG").get(null);
            CLIP_TO_LAYER_SAVE_FLAG = (Integer) Canvas.class.getField("CLIP_TO_LAYER_SAVE_FLAG").get(null);

            // The parameter list must match exactly, four floats, a Paint and an int, or getMethod
            // throws NoSuchMethodException.
            saveLayerMethod = Canvas.class.getMethod("saveLayer",
                    float.class, float.class, float.class, float.class, Paint.class, int.class);
        } catch (Throwable thrown) {
            // Lookup failures are rethrown unchecked and fail class initialization.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic throws clause lets a checked Throwable escape without wrapping; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws, so the method never returns normally.
        throw (T) thrown;
    }
}
