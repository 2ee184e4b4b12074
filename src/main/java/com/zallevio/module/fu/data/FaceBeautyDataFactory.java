package com.zallevio.module.fu.data;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.ui.infe.AbstractFaceBeautyDataFactory;
import com.google.gson.Gson;
import com.zallevio.module.fu.data.disksource.facebeauty.FUDiskFaceBeautyData;

import app.util.PrefsCache;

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

    /**
     * May be null, and every call checks it first.
     */
    public DataListener listener;

    public FaceBeautyDataFactory() {
        this(null);
    }

    public FaceBeautyDataFactory(DataListener listener) {
        this.listener = listener;
        // Stored settings are read only on the first construction in the process. Later factories
        // reuse that model.
        if (faceBeauty == null) {
            faceBeauty = load();
        }
        // Runs on every construction, so each new factory puts the shared model back on the render
        // kit.
        q();
    }

    /** The beauty panel's switch: the listener turns the renderer's beauty on or off. */
    @Override
    public void enableFaceBeauty(boolean enable) {
        if (listener != null) {
            // With no listener, the switch does nothing.
            listener.onEnabledChanged(enable);
        }
    }

    /** The beauty panel's reset: the listener is told that the values changed. */
    @Override
    public void resetParamIntensity() {
        if (listener != null) {
            // Only notifies. The model's intensities are not changed here.
            listener.onValueChanged(0);
        }
    }

    /** The beauty model with the settings kept on the device ("faceBeautyData"), or the defaults when none are kept. */
    private static FaceBeauty load() {
        FaceBeauty beauty = new FaceBeauty(new FUBundleData(BUNDLE_FACE_BEAUTIFICATION));
        // With no stored settings, fromJson gives null and the bundle's defaults are kept.
        // Malformed stored JSON throws out of the constructor.
        FUDiskFaceBeautyData data = new Gson().fromJson(PrefsCache.getFaceBeautyData(), FUDiskFaceBeautyData.class);
        if (data == null) {
            return beauty;
        }
        // Every stored field is copied onto the model as it is.
        beauty.setBlurType(data.getBlurType());
        beauty.setBlurIntensity(data.getBlurIntensity());
        beauty.setColorIntensity(data.getColorIntensity());
        beauty.setRedIntensity(data.getRedIntensity());
        beauty.setSharpenIntensity(data.getSharpenIntensity());
        beauty.setEyeBrightIntensity(data.getEyeBrightIntensity());
        beauty.setToothIntensity(data.getToothIntensity());
        beauty.setRemovePouchIntensity(data.getRemovePouchIntensity());
        beauty.setRemoveLawPatternIntensity(data.getRemoveLawPatternIntensity());
        beauty.setCheekThinningIntensity(data.getCheekThinningIntensity());
        beauty.setCheekVIntensity(data.getCheekVIntensity());
        beauty.setCheekNarrowIntensity(data.getCheekNarrowIntensity());
        beauty.setCheekShortIntensity(data.getCheekShortIntensity());
        beauty.setCheekSmallIntensity(data.getCheekSmallIntensity());
        beauty.setCheekBonesIntensity(data.getCheekBonesIntensity());
        beauty.setLowerJawIntensity(data.getLowerJawIntensity());
        beauty.setEyeEnlargingIntensity(data.getEyeEnlargingIntensity());
        beauty.setEyeCircleIntensity(data.getEyeCircleIntensity());
        beauty.setChinIntensity(data.getChinIntensity());
        beauty.setForHeadIntensity(data.getForHeadIntensity());
        beauty.setNoseIntensity(data.getNoseIntensity());
        beauty.setMouthIntensity(data.getMouthIntensity());
        beauty.setCanthusIntensity(data.getCanthusIntensity());
        beauty.setEyeSpaceIntensity(data.getEyeSpaceIntensity());
        beauty.setEyeRotateIntensity(data.getEyeRotateIntensity());
        beauty.setLongNoseIntensity(data.getLongNoseIntensity());
        beauty.setPhiltrumIntensity(data.getPhiltrumIntensity());
        beauty.setSmileIntensity(data.getSmileIntensity());
        beauty.setBrowHeightIntensity(data.getBrowHeightIntensity());
        beauty.setBrowSpaceIntensity(data.getBrowSpaceIntensity());
        beauty.setEyeLidIntensity(data.getEyeLidIntensity());
        beauty.setEyeHeightIntensity(data.getEyeHeightIntensity());
        beauty.setBrowThickIntensity(data.getBrowThickIntensity());
        beauty.setLipThickIntensity(data.getLipThickIntensity());
        beauty.setFaceThreeIntensity(data.getFaceThreeIntensity());
        beauty.setFilterName(data.getFilterName());
        beauty.setFilterIntensity(data.getFilterIntensity());
        return beauty;
    }

    /** Puts the beauty model on the render kit, so that the frames are rendered with it. */
    public void q() {
        FURenderKit.b().setFaceBeauty(faceBeauty);
    }

    /** Lets go of the listener, so that a closed screen is told nothing more. */
    public void release() {
        // The model stays static and on the render kit. Only the listener is dropped.
        listener = null;
    }
}
