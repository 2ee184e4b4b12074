// Stand-in for the FaceUnity beauty SDK' FURenderKit (native engine, not runnable here): holds the current beauty model (c) and the AI controller; nothing is rendered.
package com.faceunity.core.faceunity;

import com.faceunity.core.model.facebeauty.FaceBeauty;

public class FURenderKit {
    private static final FURenderKit INSTANCE = new FURenderKit();

    public static final Companion p = new Companion();

    public static final class Companion {
        public FURenderKit a() {
            return INSTANCE;
        }
    }

    /** The beauty model in use, or null. */
    public FaceBeauty c;
    private final FUAIController aiController = new FUAIController();

    public static FURenderKit b() {
        return INSTANCE;
    }

    public FUAIController a() {
        return aiController;
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
        // Stored only; the SDK also loads its bundle for rendering.
        c = faceBeauty;
    }

    public FaceBeauty getFaceBeauty() {
        return c;
    }

    /** Releases what is loaded. */
    public void e() {
        c = null;
    }
}
