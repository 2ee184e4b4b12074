// Stand-in for the Agora capture framework's VideoChannel (capture thread, not runnable here): holds the preprocessor and whether it runs.
package io.agora.capture.framework.modules.channels;

import io.agora.capture.framework.modules.processors.IPreprocessor;

public class VideoChannel {
    protected IPreprocessor preprocessor;
    protected boolean preprocessEnabled = true;

    public IPreprocessor getPreprocessor() {
        return preprocessor;
    }

    public void setPreprocessor(IPreprocessor preprocessor) {
        this.preprocessor = preprocessor;
    }

    public boolean isPreprocessEnabled() {
        return preprocessEnabled;
    }

    /** The renamed accessor the code posts: turns the preprocessor on or off. */
    public static void e(VideoChannel channel, boolean enabled) {
        channel.preprocessEnabled = enabled;
        if (channel.preprocessor != null) channel.preprocessor.enablePreProcess(enabled);
    }
}
