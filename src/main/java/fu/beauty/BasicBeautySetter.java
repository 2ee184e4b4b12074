/*
 * Writes one basic beauty value into a FaceBeauty, choosing the target by the index fixed at
 * construction. For indices 0, 1, 2, 5 and the default, it stores the value in a field and then
 * passes a string key and the same value to beauty.e. Indices 3 and 4 instead hand the value to
 * the methods x and w. BasicBeautyGetter with the same index reads back the fields written here.
 */
package fu.beauty;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.zallevio.module.fu.data.FaceBeautyDataFactory;

/**
 * @Description: 基础美颜 set
 */
public final class BasicBeautySetter implements FaceBeautyDataFactory.ValueSetter {
    public final int index;
    public final FaceBeauty beauty;

    public BasicBeautySetter(FaceBeauty beauty, int index) {
        this.index = index;
        switch (index) {
            default:
                this.beauty = beauty;
                break;
        }
    }

    @Override
    public final void setValue(double value) {
        // The field is assigned before e is called, so a getter reading the field afterwards sees
        // the new value. Any index outside 0 to 5, such as 9, writes G with the key
        // "face_shape_level".
        switch (index) {
            case 0:
                beauty.A = value;
                beauty.e("sharpen", value);
                break;
            case 1:
                beauty.B = value;
                beauty.e("eye_bright", value);
                break;
            case 2:
                beauty.C = value;
                beauty.e("tooth_whiten", value);
                break;
            case 3:
                beauty.x(value);
                break;
            case 4:
                beauty.w(value);
                break;
            case 5:
                beauty.i0 = value;
                beauty.e("face_threed", value);
                break;
            default:
                beauty.G = value;
                beauty.e("face_shape_level", value);
                break;
        }

    }
}
