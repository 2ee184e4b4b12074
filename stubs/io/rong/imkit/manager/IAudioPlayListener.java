// Stand-in for the IM kit's IAudioPlayListener (not served): hears a voice clip start, stop and
// finish.
package io.rong.imkit.manager;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
