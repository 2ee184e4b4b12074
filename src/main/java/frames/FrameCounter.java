package frames;

/**
 * Frame statistics of the video being rendered, read and reset under its own lock by the
 * performance sampler: the frame size and, since the last sample, how many samples were taken and
 * how many frames were dropped, slow or very slow.
 */
public final class FrameCounter {
    /**
     * These fields have no synchronization of their own. Access them only under the lock the
     * sampler uses.
     */
    public int width;
    public int height;
    public int sampleCount;
    public int droppedFrames;
    public int slowFrames;
    public int verySlowFrames;
}
