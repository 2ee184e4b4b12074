// Stand-in for the FaceUnity beauty SDK's render input, under the name the code gives it (no frames are made here): a camera frame's pixels and how the renderer turns it.
package render;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

public class FrameData {
    /** How the frame is turned and which camera made it. */
    public static class Transform {
        public CameraFacingEnum facing = CameraFacingEnum.CAMERA_FRONT;
        public FUTransformMatrixEnum textureTransform = FUTransformMatrixEnum.CCROT0;
        public FUTransformMatrixEnum mvpTransform = FUTransformMatrixEnum.CCROT0;

        public void setTextureTransform(FUTransformMatrixEnum transform) {
            textureTransform = transform;
        }

        public void setMvpTransform(FUTransformMatrixEnum transform) {
            mvpTransform = transform;
        }
    }

    private final Transform transform = new Transform();
    private byte[] frameBuffer;

    public FrameData(byte[] frameBuffer) {
        this.frameBuffer = frameBuffer;
    }

    public Transform getTransform() {
        return transform;
    }

    /** The frame's pixels; null renders the texture alone. */
    public byte[] getFrameBuffer() {
        return frameBuffer;
    }

    public void setFrameBuffer(byte[] frameBuffer) {
        this.frameBuffer = frameBuffer;
    }
}
