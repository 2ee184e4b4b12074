// Stand-in for the FaceUnity beauty SDK' FUAIController (native engine, not runnable here): the AI settings it is given; no face is ever tracked.
package com.faceunity.core.faceunity;

public class FUAIController {
    private int maxFaces = 1;

    /** Sets how many faces are tracked at most. */
    public void k(int maxFaces) {
        this.maxFaces = maxFaces;
    }

    public int getMaxFaces() {
        return maxFaces;
    }

    public int trackFace() {
        return 0;
    }
}
