/*
 * Formats elapsed milliseconds as minutes and seconds, and builds file names from a prefix and the
 * current time.
 */
package app.picture;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
	public static SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSS");

	public static String formatDuration(long durationMs) {
		// For example, 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, so the result is
		// "02:05". Values of 100 minutes or more print more than two digits.
		return String.format(
				Locale.getDefault(),
				"%02d:%02d",
				TimeUnit.MILLISECONDS.toMinutes(durationMs),
				TimeUnit.MILLISECONDS.toSeconds(durationMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMs))
		);
	}

	public static String buildTimestampedName(String prefix) {
		long timeStamp = System.currentTimeMillis();
		return prefix + fileNameFormat.format(timeStamp);
	}
}
