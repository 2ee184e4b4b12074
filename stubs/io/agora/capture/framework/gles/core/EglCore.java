// Stand-in for the Agora capture framework's EglCore (GL context, not runnable here): only its error callback type.
package io.agora.capture.framework.gles.core;

public class EglCore {
    public interface ErrorCallback {
        void onEglError(int error, String description);
    }
}
