/*
 * Watches a content Uri and, on each change, queries the changed row to decide whether it is a
 * screenshot, then passes the Uri to the monitor's callback. The match is a case-insensitive
 * search for screenshot. On API level 29 and later it looks in the display name or the relative
 * path, and earlier it looks in the file path column. Only the first row of the result is checked,
 * and the cursor is closed whether the check succeeds or throws.
 */
package screenshot.monitor;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import kotlin.jvm.functions.Function1;

import kotlin.io.CloseableKt;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class ScreenshotObserver extends ContentObserver {
    /**
     * Supplies the context for queries and the callback to notify, both read again on each change.
     */
    public final ScreenshotMonitor holder;

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        // A null Uri has no row to inspect, so the change is ignored.
        if (uri != null) {
            ScreenshotMonitor screenshotMonitor = holder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API level 29 the check uses the display name and relative path columns
                // instead of the file path.
                String[] projection = {"_display_name", "relative_path"};
                try {
                    Cursor cursor = screenshotMonitor.context.getContentResolver().query(uri, projection, null, null, null);
                    if (cursor == null) {
                        return;
                    }
                    try {
                        int relativePathIndex = cursor.getColumnIndex("relative_path");
                        int nameIndex = cursor.getColumnIndex("_display_name");
                        // An empty result calls nothing.
                        if (cursor.moveToFirst()) {
                            String name = cursor.getString(nameIndex);
                            String relativePath = cursor.getString(relativePathIndex);
                            boolean nameMatches = StringsKt.contains(name, "screenshot", true);
                            // Either column matching is enough; for example, a relative path of
                            // Pictures/Screenshots/ matches through the ignore-case search even
                            // when the name does not.
                            if (nameMatches | StringsKt.contains(relativePath, "screenshot", true)) {
                                Function1<? super Uri, Unit> callback = screenshotMonitor.callback;
                                if (callback != null) {
                                    callback.invoke(uri);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        // Closes the cursor, recording any close failure as suppressed on the
                        // original error, which is then rethrown.
                        CloseableKt.closeFinally(cursor, t);
                        throw t;
                    }
                    // Normal completion closes the cursor with no pending error.
                    CloseableKt.closeFinally(cursor, null);
                } catch (IllegalStateException e) {
                    // query failures are ignored
                    e.getMessage();
                    String.valueOf(e.getCause());
                }
            } else {
                // Before API level 29 the full file path in _data is checked instead.
                String[] projection = {"_data"};
                try {
                    Cursor cursor = screenshotMonitor.context.getContentResolver().query(uri, projection, null, null, null);
                    if (cursor == null) {
                        return;
                    }
                    try {
                        int dataIndex = cursor.getColumnIndex("_data");
                        if (cursor.moveToFirst()) {
                            String path = cursor.getString(dataIndex);
                            // The match can fall anywhere in the path, so a folder named
                            // Screenshots is enough whatever the file name.
                            if (StringsKt.contains(path, "screenshot", true)) {
                                Function1<? super Uri, Unit> callback = screenshotMonitor.callback;
                                if (callback != null) {
                                    callback.invoke(uri);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(cursor, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(cursor, null);
                } catch (IllegalStateException e) {
                    // query failures are ignored
                    e.getMessage();
                    String.valueOf(e.getCause());
                }
            }
        }
    }

    /**
     * The handler is passed to ContentObserver, which delivers onChange on it.
     */
    public ScreenshotObserver(ScreenshotMonitor screenshotMonitor, Handler handler) {
        super(handler);
        this.holder = screenshotMonitor;
    }
}
