/*
 * Immutable start and end pair; nothing here requires start to be at most end.
 */
package app.config;

public final class TimeRange {
    public static final int SIZE = 0;

    public final long start;

    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
