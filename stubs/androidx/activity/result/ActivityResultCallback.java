// Stand-in for androidx.activity 1.2's ActivityResultCallback: the served activity 1.1.0 (1.2 needs
// lifecycle 2.3, whose res aapt v1 refuses) has no activity.result package.
package androidx.activity.result;

/** Receives the result of an activity that was started for one. */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
