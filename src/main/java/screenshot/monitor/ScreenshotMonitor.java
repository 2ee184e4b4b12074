/*
 * Holds the context whose content resolver ScreenshotObserver queries, an observer slot, and the
 * callback that receives each screenshot Uri. A null callback means detections are dropped.
 */
package screenshot.monitor;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ScreenshotMonitor {
    public final Context context;
    public ContentObserver observer;
    public Function1<? super Uri, Unit> callback;

    public ScreenshotMonitor(Context context) {
        this.context = context;
    }
}
