// Stand-in for the FaceUnity beauty SDK's FaceBeauty (native engine, not runnable here): the beauty levels, read and written under the SDK's renamed field names and its property names, kept as the model's parameters.
package com.faceunity.core.model.facebeauty;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.BaseSingleModel;

/**
 * Unlike the SDK's FaceBeauty, which passes each level to its native render item, every setter
 * here only stores its field and records the key and value through e, so nothing changes on
 * screen.
 */
public class FaceBeauty extends BaseSingleModel {
    public double A;
    public double B;
    public double C;
    public double D;
    public double E;
    public double i0;
    public double G;
    public double y;
    public double H;
    public double I;
    public double J;
    public double K;
    public double L;
    public double M;
    public double N;
    public double O;
    public double P;
    public double Q;
    public double x;
    public double b0;
    public double c0;
    public double d0;
    public double e0;
    public double f0;
    public double g0;
    public double h0;
    public double R;
    public double S;
    public double T;
    public double z;
    public double U;
    public double V;
    public double W;
    public double X;
    public double Y;
    public double Z;
    public double a0;
    /** The blur type (0 clear, 1 heavy, 2 fine, 3 even). */
    public int v = 2;
    public boolean blurUseMask;
    public String filterName = "origin";
    public double filterIntensity;

    public FaceBeauty(FUBundleData controlBundle) {
        super(controlBundle);
    }

    public void h(int blurType) {
        v = blurType;
        e("blur_type", blurType);
    }

    public void o(boolean useMask) {
        blurUseMask = useMask;
        e("blur_use_mask", useMask ? 1 : 0);
    }

    public void x(double value) {
        D = value;
        e("remove_pouch_strength", value);
    }

    public void w(double value) {
        E = value;
        e("remove_nasolabial_folds_strength", value);
    }

    public void n(double value) {
        y = value;
        e("cheek_thinning", value);
    }

    public void k(double value) {
        H = value;
        e("color_level", value);
    }

    public void i(double value) {
        L = value;
        e("eye_enlarging", value);
    }

    public void j(double value) {
        N = value;
        e("intensity_chin", value);
    }

    public void p(double value) {
        Q = value;
        e("intensity_forehead", value);
    }

    public void m(double value) {
        R = value;
        e("intensity_nose", value);
    }

    public void s(double value) {
        S = value;
        e("intensity_mouth", value);
    }

    public void u(double value) {
        T = value;
        e("intensity_eye_space_v", value);
    }

    public void t(double value) {
        U = value;
        e("intensity_eye_width", value);
    }

    public double getSharpenIntensity() {
        return A;
    }

    public void setSharpenIntensity(double value) {
        A = value;
        e("sharpen", value);
    }

    public double getEyeBrightIntensity() {
        return B;
    }

    public void setEyeBrightIntensity(double value) {
        B = value;
        e("eye_bright", value);
    }

    public double getToothIntensity() {
        return C;
    }

    public void setToothIntensity(double value) {
        C = value;
        e("tooth_whiten", value);
    }

    public double getRemovePouchIntensity() {
        return D;
    }

    public void setRemovePouchIntensity(double value) {
        D = value;
        e("remove_pouch_strength", value);
    }

    public double getRemoveLawPatternIntensity() {
        return E;
    }

    public void setRemoveLawPatternIntensity(double value) {
        E = value;
        e("remove_nasolabial_folds_strength", value);
    }

    public double getFaceThreeIntensity() {
        return i0;
    }

    public void setFaceThreeIntensity(double value) {
        i0 = value;
        e("face_threed", value);
    }

    public double getFaceShapeIntensity() {
        return G;
    }

    public void setFaceShapeIntensity(double value) {
        G = value;
        e("face_shape_level", value);
    }

    public double getCheekThinningIntensity() {
        return y;
    }

    public void setCheekThinningIntensity(double value) {
        y = value;
        e("cheek_thinning", value);
    }

    public double getColorIntensity() {
        return H;
    }

    public void setColorIntensity(double value) {
        H = value;
        e("color_level", value);
    }

    public double getCheekVIntensity() {
        return I;
    }

    public void setCheekVIntensity(double value) {
        I = value;
        e("cheek_v", value);
    }

    public double getCheekNarrowIntensity() {
        return J;
    }

    public void setCheekNarrowIntensity(double value) {
        J = value;
        e("cheek_long", value);
    }

    public double getCheekSmallIntensity() {
        return K;
    }

    public void setCheekSmallIntensity(double value) {
        K = value;
        e("cheek_circle", value);
    }

    public double getEyeEnlargingIntensity() {
        return L;
    }

    public void setEyeEnlargingIntensity(double value) {
        L = value;
        e("eye_enlarging", value);
    }

    public double getCheekShortIntensity() {
        return M;
    }

    public void setCheekShortIntensity(double value) {
        M = value;
        e("cheek_short", value);
    }

    public double getChinIntensity() {
        return N;
    }

    public void setChinIntensity(double value) {
        N = value;
        e("intensity_chin", value);
    }

    public double getCheekBonesIntensity() {
        return O;
    }

    public void setCheekBonesIntensity(double value) {
        O = value;
        e("intensity_cheekbones", value);
    }

    public double getLowerJawIntensity() {
        return P;
    }

    public void setLowerJawIntensity(double value) {
        P = value;
        e("intensity_lower_jaw", value);
    }

    public double getForHeadIntensity() {
        return Q;
    }

    public void setForHeadIntensity(double value) {
        Q = value;
        e("intensity_forehead", value);
    }

    public double getBlurIntensity() {
        return x;
    }

    public void setBlurIntensity(double value) {
        x = value;
        e("blur_level", value);
    }

    public double getEyeCircleIntensity() {
        return b0;
    }

    public void setEyeCircleIntensity(double value) {
        b0 = value;
        e("intensity_eye_circle", value);
    }

    public double getBrowHeightIntensity() {
        return c0;
    }

    public void setBrowHeightIntensity(double value) {
        c0 = value;
        e("intensity_brow_height", value);
    }

    public double getBrowSpaceIntensity() {
        return d0;
    }

    public void setBrowSpaceIntensity(double value) {
        d0 = value;
        e("intensity_brow_space", value);
    }

    public double getEyeLidIntensity() {
        return e0;
    }

    public void setEyeLidIntensity(double value) {
        e0 = value;
        e("intensity_eye_lid", value);
    }

    public double getEyeHeightIntensity() {
        return f0;
    }

    public void setEyeHeightIntensity(double value) {
        f0 = value;
        e("intensity_eye_height", value);
    }

    public double getBrowThickIntensity() {
        return g0;
    }

    public void setBrowThickIntensity(double value) {
        g0 = value;
        e("intensity_brow_thick", value);
    }

    public double getLipThickIntensity() {
        return h0;
    }

    public void setLipThickIntensity(double value) {
        h0 = value;
        e("intensity_lip_thick", value);
    }

    public double getNoseIntensity() {
        return R;
    }

    public void setNoseIntensity(double value) {
        R = value;
        e("intensity_nose", value);
    }

    public double getMouthIntensity() {
        return S;
    }

    public void setMouthIntensity(double value) {
        S = value;
        e("intensity_mouth", value);
    }

    public double getEyeVerticalIntensity() {
        return T;
    }

    public void setEyeVerticalIntensity(double value) {
        T = value;
        e("intensity_eye_space_v", value);
    }

    public double getRedIntensity() {
        return z;
    }

    public void setRedIntensity(double value) {
        z = value;
        e("red_level", value);
    }

    public double getEyeWidthIntensity() {
        return U;
    }

    public void setEyeWidthIntensity(double value) {
        U = value;
        e("intensity_eye_width", value);
    }

    public double getCanthusIntensity() {
        return V;
    }

    public void setCanthusIntensity(double value) {
        V = value;
        e("intensity_canthus", value);
    }

    public double getEyeSpaceIntensity() {
        return W;
    }

    public void setEyeSpaceIntensity(double value) {
        W = value;
        e("intensity_eye_space", value);
    }

    public double getEyeRotateIntensity() {
        return X;
    }

    public void setEyeRotateIntensity(double value) {
        X = value;
        e("intensity_eye_rotate", value);
    }

    public double getLongNoseIntensity() {
        return Y;
    }

    public void setLongNoseIntensity(double value) {
        Y = value;
        e("intensity_long_nose", value);
    }

    public double getPhiltrumIntensity() {
        return Z;
    }

    public void setPhiltrumIntensity(double value) {
        Z = value;
        e("intensity_philtrum", value);
    }

    public double getSmileIntensity() {
        return a0;
    }

    public void setSmileIntensity(double value) {
        a0 = value;
        e("intensity_smile", value);
    }

    public int getBlurType() {
        return v;
    }

    public void setBlurType(int value) {
        h(value);
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String value) {
        filterName = value;
        e("filter_name", value);
    }

    public double getFilterIntensity() {
        return filterIntensity;
    }

    public void setFilterIntensity(double value) {
        filterIntensity = value;
        e("filter_level", value);
    }
}
