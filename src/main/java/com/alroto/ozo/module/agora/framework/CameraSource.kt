package com.alroto.ozo.module.agora.framework

import io.agora.rtc.mediaio.IVideoFrameConsumer
import io.agora.rtc.mediaio.IVideoSource

/**
 * The call's local video source: the engine hands it the frame consumer, and the camera capture
 * (through the beauty preprocessor) feeds textures to it while the source is started.
 */
class CameraSource : IVideoSource {
    var consumer: IVideoFrameConsumer? = null
        private set
    var started = false
        private set

    override fun onInitialize(consumer: IVideoFrameConsumer): Boolean {
        // The consumer is kept until onDispose; started tells whether frames are wanted now.
        this.consumer = consumer
        return true
    }

    override fun onStart(): Boolean {
        started = true
        return true
    }

    override fun onStop() {
        started = false
    }

    override fun onDispose() {
        started = false
        // Cleared on dispose, so a disposed source holds no consumer.
        consumer = null
    }

    override fun getBufferType(): Int = BUFFER_TYPE_TEXTURE

    companion object {
        /** Frames are handed on as GL textures. */
        const val BUFFER_TYPE_TEXTURE = 1
    }
}
