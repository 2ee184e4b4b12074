// Stand-in for androidx.activity 1.2's ActivityResultLauncher (see ActivityResultCallback): only the
// member that its callers use.
package androidx.activity.result;

/** Starts an activity for a result; a registry hands it out. */
public abstract class ActivityResultLauncher<I> {
    /** Takes this launcher's callback out of its registry. */
    public abstract void unregister();
}
