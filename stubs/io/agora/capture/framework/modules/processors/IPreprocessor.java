// Stand-in for the Agora capture framework's IPreprocessor (not runnable here): a step that works on captured frames before they are sent.
package io.agora.capture.framework.modules.processors;

public interface IPreprocessor {
    void initPreprocessor();

    void enablePreProcess(boolean enabled);

    void releasePreprocessor();
}
