// Stand-in for the FaceUnity beauty SDK' native wrapper faceunity (native engine, not runnable here): keeps the settings it is given.
package com.faceunity.wrapper;

public final class faceunity {
    private static volatile boolean faceDelayLeaveEnabled = true;

    private faceunity() {
    }

    /**
     * This stub only keeps the flag in a field, whereas the SDK's wrapper passes it to its native
     * engine.
     */
    public static void fuSetFaceDelayLeaveEnable(boolean enable) {
        faceDelayLeaveEnabled = enable;
    }

    public static boolean isFaceDelayLeaveEnabled() {
        return faceDelayLeaveEnabled;
    }
}
