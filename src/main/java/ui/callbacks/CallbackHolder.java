package ui.callbacks;

/**
 * Something (the call's beauty preprocessor) whose face-processor setup is applied and released on
 * its own thread, through the callback it holds.
 */
public class CallbackHolder {

    /** Applies or releases the beauty and AI-processor setup. */
    public interface FaceProcessorCallback {
        void applyFaceProcessorState();

        void releaseFaceProcessor();
    }

    /**
     * Starts out null, and nothing in this class sets it, so a caller has to check it before
     * calling either method.
     */
    public FaceProcessorCallback eventListener;
}
