// Stand-in for the FaceUnity beauty SDK' SDKController (native engine, not runnable here): its companion b answers the engine version.
package com.faceunity.core.support;

public final class SDKController {
    public static final Companion b = new Companion();

    public static final class Companion {
        /**
         * A fixed text in this stub, whereas the SDK asks its native engine for the version.
         */
        public String f() {
            return "8.3.0-standin";
        }
    }

    private SDKController() {
    }
}
