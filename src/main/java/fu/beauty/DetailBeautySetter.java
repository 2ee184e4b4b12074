/*
 * Writes one detailed beauty value into a FaceBeauty, choosing the target by the index fixed at
 * construction. Indices 0 to 28 each have their own case, and any other index goes to the default.
 * Most cases store the value in a field and then pass a string key and the value to beauty.e.
 * Indices 0, 1, 5, 7, 10, 19, 20, 21 and 23 instead hand the value to a single FaceBeauty method.
 * DetailBeautyGetter uses the same numbering, so a getter and setter built with one index pair up
 * on the same control.
 */
package fu.beauty;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.zallevio.module.fu.data.FaceBeautyDataFactory;

/**
 * @Description: 美颜参数 set
 */
public final class DetailBeautySetter implements FaceBeautyDataFactory.ValueSetter {
    public final int index;
    public final FaceBeauty beauty;

    public DetailBeautySetter(FaceBeauty beauty, int index) {
        this.index = index;
        switch (index) {
            default:
                this.beauty = beauty;
                break;
        }
    }

    @Override
    public final void setValue(double value) {
        // Cases that call a method do not assign a field here. What a later getter reads for those
        // indices depends on that method.
        switch (index) {
            case 0:
                beauty.n(value);
                break;
            case 1:
                beauty.k(value);
                break;
            case 2:
                beauty.I = value;
                beauty.e("cheek_v", value);
                break;
            case 3:
                beauty.J = value;
                beauty.e("cheek_long", value);
                break;
            case 4:
                beauty.K = value;
                beauty.e("cheek_circle", value);
                break;
            case 5:
                beauty.i(value);
                break;
            case 6:
                beauty.M = value;
                beauty.e("cheek_short", value);
                break;
            case 7:
                beauty.j(value);
                break;
            case 8:
                beauty.O = value;
                beauty.e("intensity_cheekbones", value);
                break;
            case 9:
                beauty.P = value;
                beauty.e("intensity_lower_jaw", value);
                break;
            case 10:
                beauty.p(value);
                break;
            case 11:
                // This assigns the field x, which is separate from the method x(value) called by
                // BasicBeautySetter index 3.
                beauty.x = value;
                beauty.e("blur_level", value);
                break;
            case 12:
                beauty.b0 = value;
                beauty.e("intensity_eye_circle", value);
                break;
            case 13:
                beauty.c0 = value;
                beauty.e("intensity_brow_height", value);
                break;
            case 14:
                beauty.d0 = value;
                beauty.e("intensity_brow_space", value);
                break;
            case 15:
                beauty.e0 = value;
                beauty.e("intensity_eye_lid", value);
                break;
            case 16:
                beauty.f0 = value;
                beauty.e("intensity_eye_height", value);
                break;
            case 17:
                beauty.g0 = value;
                beauty.e("intensity_brow_thick", value);
                break;
            case 18:
                beauty.h0 = value;
                beauty.e("intensity_lip_thick", value);
                break;
            case 19:
                beauty.m(value);
                break;
            case 20:
                beauty.s(value);
                break;
            case 21:
                beauty.u(value);
                break;
            case 22:
                beauty.z = value;
                beauty.e("red_level", value);
                break;
            case 23:
                beauty.t(value);
                break;
            case 24:
                beauty.V = value;
                beauty.e("intensity_canthus", value);
                break;
            case 25:
                beauty.W = value;
                beauty.e("intensity_eye_space", value);
                break;
            case 26:
                beauty.X = value;
                beauty.e("intensity_eye_rotate", value);
                break;
            case 27:
                beauty.Y = value;
                beauty.e("intensity_long_nose", value);
                break;
            case 28:
                beauty.Z = value;
                beauty.e("intensity_philtrum", value);
                break;
            default:
                // Any index outside 0 to 28, for example 40, writes a0 with the key
                // "intensity_smile".
                beauty.a0 = value;
                beauty.e("intensity_smile", value);
                break;
        }

    }
}
