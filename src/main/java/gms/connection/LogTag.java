/*
 * Checks a log tag at construction: a 23-character tag passes, and a 24-character one throws
 * IllegalArgumentException.
 */
package gms.connection;

import com.google.android.gms.common.internal.h_2;

public final class LogTag {
    public LogTag(String tag) {
        h_2.i(tag, "log tag cannot be null");
        boolean withinLimit = tag.length() <= 23;
        Object[] args = new Object[]{tag, 23};
        if (!withinLimit) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", args));
        }
    }
}
