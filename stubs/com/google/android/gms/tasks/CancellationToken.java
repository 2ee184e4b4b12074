// Stand-in for Google Play services' Tasks CancellationToken (not served).
package com.google.android.gms.tasks;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();
}
