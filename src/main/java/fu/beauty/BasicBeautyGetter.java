/*
 * Reads one basic beauty value from a FaceBeauty. The index fixed at construction picks the field:
 * 0 to 5 map to A, B, C, D, E and i0, and any other index reads G. For indices 0, 1, 2, 5 and the
 * default, BasicBeautySetter with the same index writes the field read here.
 */
package fu.beauty;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.zallevio.module.fu.data.FaceBeautyDataFactory;

/**
 * @Description: 基础美颜 get
 */
public final class BasicBeautyGetter implements FaceBeautyDataFactory.ValueGetter {
    public final int index;
    public final FaceBeauty beauty;

    public BasicBeautyGetter(FaceBeauty beauty, int index) {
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
        // Example: index 6, 42 or -1 all fall to the default and return beauty.G.
        switch (index) {
            case 0:
                value = beauty.A;
                break;
            case 1:
                value = beauty.B;
                break;
            case 2:
                value = beauty.C;
                break;
            case 3:
                value = beauty.D;
                break;
            case 4:
                value = beauty.E;
                break;
            case 5:
                value = beauty.i0;
                break;
            default:
                value = beauty.G;
                break;
        }
        return value;
    }
}
