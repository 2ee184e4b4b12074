/*
 * Two static mutable fields, a click timestamp and a count, shared across the whole process.
 */
package app.util;

public final class CounterState {

    public static long lastClickTime = 0;
    public static int clickCount = 0;
}
