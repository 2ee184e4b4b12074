// Stand-in for the Facebook SDK' app events' ModelManager (the SDK's models can't be had): no model is downloaded, so no prediction is made.
package com.facebook.appevents.ml;

import java.io.File;

public final class ModelManager {
    public static final ModelManager a = new ModelManager();

    public enum Task {
        MTML_INTEGRITY_DETECT, MTML_APP_EVENT_PREDICTION
    }

    /** A model's download state (the renamed TaskHandler): the model, its file and what runs next. */
    public static final class a_2 {
        public Object g;
        public File f;
        public Runnable h;
    }

    private ModelManager() {
    }

    /** Predicts with the task's model (the renamed predict); null without a model. */
    public static String[] f(Task task, float[][] denses, String[] texts) {
        // Always null; the SDK runs its model.
        return null;
    }
}
