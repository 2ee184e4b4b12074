// Stand-in for OkGo (com.lzy.okgo, not served): Progress.
package com.lzy.okgo.model;

import java.io.Serializable;

/** How far a transfer has come: the fraction done (0 to 1) of totalSize bytes. */
public class Progress implements Serializable {
    public String url;
    public float fraction;
    public long currentSize;
    public long totalSize;
}
