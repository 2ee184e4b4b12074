package com.zallevio.module.fu.data;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.ui.infe.AbstractFaceBeautyDataFactory;

/**
 * The face-beauty data that the beauty screen's control view is bound to: the beauty model that
 * the renderer shares, and the listener that is told when beauty is switched on or off and when
 * a value changes. Each beauty parameter is read and written through a {@link ValueGetter} and a
 * {@link ValueSetter} (fu.beauty).
 */
public class FaceBeautyDataFactory extends AbstractFaceBeautyDataFactory {

    /** Told when beauty is switched on or off and when a value changes. */
    public interface DataListener {
        void onEnabledChanged(boolean enable);

        void onValueChanged(int value);
    }

    /** Reads one beauty parameter of the model. */
    public interface ValueGetter {
        double getValue();
    }

    /** Writes one beauty parameter of the model. */
    public interface ValueSetter {
        void setValue(double value);
    }

    /** The bundle that the beauty model is loaded from. */
    public static final String BUNDLE_FACE_BEAUTIFICATION = "graphics/face_beautification.bundle";

    /** The beauty model that the renderer uses; loaded by the first factory. */
    public static FaceBeauty faceBeauty;

    public DataListener listener;

    public FaceBeautyDataFactory() {
        this(null);
    }

    public FaceBeautyDataFactory(DataListener listener) {
        this.listener = listener;
        if (faceBeauty == null) {
            faceBeauty = new FaceBeauty(new FUBundleData(BUNDLE_FACE_BEAUTIFICATION));
        }
        q();
    }

    /** The beauty panel's switch: the listener turns the renderer's beauty on or off. */
    @Override
    public void enableFaceBeauty(boolean enable) {
        if (listener != null) {
            listener.onEnabledChanged(enable);
        }
    }

    /** The beauty panel's reset: the listener is told that the values changed. */
    @Override
    public void resetParamIntensity() {
        if (listener != null) {
            listener.onValueChanged(0);
        }
    }

    /** Puts the beauty model on the render kit, so that the frames are rendered with it. */
    public void q() {
        FURenderKit.b().setFaceBeauty(faceBeauty);
    }

    /** Lets go of the listener, so that a closed screen is told nothing more. */
    public void release() {
        listener = null;
    }
}
