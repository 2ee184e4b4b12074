// Stand-in for the IM kit's FeatureConfig (not served): the kit's optional features, here the
// image engine the picture picker loads thumbnails with (none on this host).
package io.rong.imkit.config;

public class FeatureConfig {
    private Object kitImageEngine;

    public Object getKitImageEngine() { return kitImageEngine; }
    public void setKitImageEngine(Object engine) { kitImageEngine = engine; }
}
