// Stand-in for the FaceUnity beauty SDK' BaseSingleModel (native engine, not runnable here): a model's bundle and the parameters set on it, kept instead of sent to the renderer.
package com.faceunity.core.model;

import com.faceunity.core.entity.FUBundleData;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseSingleModel {
    protected final FUBundleData controlBundle;
    protected final Map<String, Object> parameters = new LinkedHashMap<>();
    protected boolean enable = true;

    protected BaseSingleModel(FUBundleData controlBundle) {
        this.controlBundle = controlBundle;
    }

    /** Sets one of the model's parameters. */
    public void e(String key, Object value) {
        synchronized (parameters) {
            parameters.put(key, value);
        }
    }

    public Object getParameter(String key) {
        synchronized (parameters) {
            return parameters.get(key);
        }
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
