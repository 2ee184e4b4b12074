/*
 * Holds the objects for one face-beauty setting: the render kit returned by FURenderKit.b(), the
 * BeautyConfig singleton, a level, an enabled flag that starts false, and a FaceBeautyDataFactory.
 */
package fu.beauty;

import com.faceunity.core.faceunity.FURenderKit;
import com.zallevio.module.fu.data.FaceBeautyDataFactory;

import app.faceunity.BeautyConfig;

public class FaceBeautyController {
    public FURenderKit renderKit = FURenderKit.b();
    public int level = 0;
    public BeautyConfig beautyConfig = BeautyConfig.getInstance();
    public boolean enabled = false;

    public FaceBeautyDataFactory dataFactory;

    /**
     * Field initializers run before this body, so renderKit and beautyConfig are already set when
     * the level and a new per-controller data factory are assigned.
     */
    public FaceBeautyController(int level) {
        this.level = level;
        dataFactory = new FaceBeautyDataFactory();
    }


}
