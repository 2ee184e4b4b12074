package app.faceunity;

import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.faceunity.FURenderKit;

import ui.callbacks.CallbackHolder;

/**
 * The beauty filter's shared state for a call: the device rotation the frames are drawn at, the AI
 * processor in use (-1 state: not set up yet), the render kit, and the callback that applies and
 * releases the processor setup.
 */
public final class BeautyConfig {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final BeautyConfig INSTANCE = new BeautyConfig();

    public int rotation;
    public int processorState = -1;
    public FUAIProcessorEnum aiProcessorType = FUAIProcessorEnum.FACE_PROCESSOR;
    /**
     * The render kit is fetched when the class loads, along with the instance.
     */
    public FURenderKit renderKit = FURenderKit.b();
    public CallbackHolder.FaceProcessorCallback eventListener;

    public static BeautyConfig getInstance() {
        return INSTANCE;
    }
}
