// Stand-in for Play services measurement's consent type (not served; its name is the library's own renamed one).
package com.google.android.gms.measurement.internal;

public enum zzah {
    AD_STORAGE, ANALYTICS_STORAGE
}
