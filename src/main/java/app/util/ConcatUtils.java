/*
 * Joins a character and a long into one string; for example, '0' and 5 give "05".
 */
package app.util;

public final class ConcatUtils {

    public static final String concatCharLong(char prefix, long value) {
        return prefix + "" + value;
    }
}
