/*
 * Formats seconds as "mm:ss" with hours dropped, so 3725 seconds gives "02:05" because minutes
 * wrap at 60.
 */
package app.util;

public final class TimeFormatter {

    public static final String formatMinutesSeconds(long seconds) {
        long secs = seconds % 60;
        long minutes = (seconds / 60) % 60;

        String secString = secs < 10 ? ConcatUtils.concatCharLong('0', secs) : String.valueOf(secs);
        String minString = minutes < 10 ? ConcatUtils.concatCharLong('0', minutes) : String.valueOf(minutes);

        return minString + ':' + secString;
    }

}
