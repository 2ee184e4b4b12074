/*
 * Configures and tears down the face processing used by the match-video activity.
 * applyFaceProcessorState registers this object as the listener on the activity's rotation state.
 * When a beauty controller exists, it reads the beauty flag from MMKV and sets the AI manager
 * level from the scene mode. It then selects the human processor for level 5 and the face
 * processor for every other level. releaseFaceProcessor works on the rotation state: it resets
 * processorState and clears the listener that apply set.
 */
package agora.observer;

import fu.beauty.FaceBeautyController;
import ui.callbacks.CallbackHolder;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.alroto.ozo.module.agora.ui.activity.OzoMatchVideoFuActivity;
import com.tencent.mmkv.MMKV;
import app.faceunity.BeautyConfig;
import app.faceunity.FaceUnityConfig;
import app.util.PrefsCache;

public final class FuProcessorSwitcher implements CallbackHolder.FaceProcessorCallback {
    public final OzoMatchVideoFuActivity activity;

    public FuProcessorSwitcher(OzoMatchVideoFuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void applyFaceProcessorState() {
        OzoMatchVideoFuActivity host = activity;
        host.rotationState.eventListener = this;
        if (host.beautyParams != null) {
            FaceBeautyController faceBeautyController = host.beautyParams;
            MMKV mmkv = PrefsCache.prefs;
            // Falls back to true when the MMKV instance is not set or the key is absent, so beauty
            // defaults to on.
            faceBeautyController.enabled = mmkv != null ? mmkv.decodeBool("faceBeautyEnable", true) : true;
            kit.AiManager.getInstance().setLevel(FaceUnityConfig.sceneMode);
            // Scene modes above 1 also switch on high load; for example, mode 2 sets level 2 plus
            // high load, while mode 1 sets level 1 only.
            if (FaceUnityConfig.sceneMode > 1)
                kit.AiManager.getInstance().setHighLoad(true);

            // For levels 0 to 2 the flag is forced on, overriding the stored preference read just
            // above.
            if (faceBeautyController.level == 0
                    || faceBeautyController.level == 1
                    || faceBeautyController.level == 2) {

                faceBeautyController.dataFactory.q();
                faceBeautyController.enabled = true;

            }

            if (faceBeautyController.enabled && (faceBeautyController.level != 0
                    || faceBeautyController.level != 1
                    || faceBeautyController.level != 2)) {

                faceBeautyController.dataFactory.q();

            }

            if (faceBeautyController.level == 5) {
                faceBeautyController.renderKit.a().k(1);
                faceBeautyController.beautyConfig.aiProcessorType = FUAIProcessorEnum.HUMAN_PROCESSOR;
                // Both branches reset processorState to -1, the same value releaseFaceProcessor
                // writes.
                faceBeautyController.beautyConfig.processorState = -1;
            } else {
                faceBeautyController.renderKit.a().k(4);
                faceBeautyController.beautyConfig.aiProcessorType = FUAIProcessorEnum.FACE_PROCESSOR;
                faceBeautyController.beautyConfig.processorState = -1;
            }
        }
    }

    @Override
    public void releaseFaceProcessor() {
        BeautyConfig config = activity.rotationState;
        config.renderKit.e();
        config.processorState = -1;
        config.eventListener = null;
    }
}
