/*
 * Reads one detailed beauty value from a FaceBeauty, with the field chosen by the index set in the
 * constructor. Indices 0 to 28 each map to one field, and any other index reads a0. The numbering
 * matches DetailBeautySetter. Wherever that setter assigns a field directly (2–4, 6, 8, 9, 11–18,
 * 22, 24–28 and the default), this getter reads the same field. For the remaining indices the
 * setter calls a method instead, and this getter reads y, H, L, N, Q, R, S, T or U.
 */
package fu.beauty;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.zallevio.module.fu.data.FaceBeautyDataFactory;

/**
 * @Description: 美颜参数 get
 */
public final class DetailBeautyGetter implements FaceBeautyDataFactory.ValueGetter {
    public final int index;
    public final FaceBeauty beauty;

    public DetailBeautyGetter(FaceBeauty beauty, int index) {
        this.index = index;
        switch (index) {
            default:
                this.beauty = beauty;
                break;
        }
    }

    @Override
    public final double getValue() {
        double value;
        // Example: index 13 returns c0, the field that DetailBeautySetter index 13 writes along
        // with the key "intensity_brow_height".
        switch (index) {
            case 0:
                value = beauty.y;
                break;
            case 1:
                value = beauty.H;
                break;
            case 2:
                value = beauty.I;
                break;
            case 3:
                value = beauty.J;
                break;
            case 4:
                value = beauty.K;
                break;
            case 5:
                value = beauty.L;
                break;
            case 6:
                value = beauty.M;
                break;
            case 7:
                value = beauty.N;
                break;
            case 8:
                value = beauty.O;
                break;
            case 9:
                value = beauty.P;
                break;
            case 10:
                value = beauty.Q;
                break;
            case 11:
                // Here x is a field of FaceBeauty. The beauty.x(value) call in BasicBeautySetter
                // index 3 is a method, and Java keeps the two as separate members.
                value = beauty.x;
                break;
            case 12:
                value = beauty.b0;
                break;
            case 13:
                value = beauty.c0;
                break;
            case 14:
                value = beauty.d0;
                break;
            case 15:
                value = beauty.e0;
                break;
            case 16:
                value = beauty.f0;
                break;
            case 17:
                value = beauty.g0;
                break;
            case 18:
                value = beauty.h0;
                break;
            case 19:
                value = beauty.R;
                break;
            case 20:
                value = beauty.S;
                break;
            case 21:
                value = beauty.T;
                break;
            case 22:
                value = beauty.z;
                break;
            case 23:
                value = beauty.U;
                break;
            case 24:
                value = beauty.V;
                break;
            case 25:
                value = beauty.W;
                break;
            case 26:
                value = beauty.X;
                break;
            case 27:
                value = beauty.Y;
                break;
            case 28:
                value = beauty.Z;
                break;
            // Indices below 0 or above 28 all land here. Index 29 and index -5 both return a0.
            default:
                value = beauty.a0;
                break;
        }
        return value;
    }
}
