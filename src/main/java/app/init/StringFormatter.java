package app.init;

import java.util.Arrays;

/**
 * Formats a text with the first count of the given arguments (Kotlin's String.format(format,
 * *args)); expression names the call in the message of the error a null result would raise.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(Object[] args, int count, String format, String expression) {
        // Only the first count arguments are used; a count above args.length pads with nulls, e.g.
        // 3 of [a, b] gives [a, b, null].
        String result = String.format(format, Arrays.copyOf(args, count));
        if (result == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return result;
    }
}
