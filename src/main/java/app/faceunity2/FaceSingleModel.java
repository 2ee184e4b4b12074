/*
 * BaseSingleModel subclass whose protected constructor passes null to the parent.
 */
package app.faceunity2;

import com.faceunity.core.model.BaseSingleModel;

public class FaceSingleModel extends BaseSingleModel {

    protected FaceSingleModel() {
        super(null);
    }
}
