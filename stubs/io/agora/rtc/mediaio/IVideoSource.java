// Stand-in for the Agora RTC SDK's IVideoSource (not runnable here): a custom source of the local video, handed frames' consumer by the engine.
package io.agora.rtc.mediaio;

public interface IVideoSource {
    boolean onInitialize(IVideoFrameConsumer consumer);

    boolean onStart();

    void onStop();

    void onDispose();

    int getBufferType();
}
