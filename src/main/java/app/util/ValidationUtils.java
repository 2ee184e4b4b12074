/*
 * Regex checks on bank details, names and emails. Each method compiles its pattern on every call,
 * requires the whole string to match, and throws on null input.
 */
package app.util;

import java.util.regex.Pattern;

public final class ValidationUtils {

    public static final boolean isBankCode(String str) {
        // Four letters, a literal 0, then six letters or digits, eleven characters in all, such as
        // "ABCD0123456". Commas inside the brackets are literal, so a comma also matches.
        Pattern compile = Pattern.compile("^[a-z,A-Z]{4}[0][a-z,A-Z,0-9]{6}$");
        return compile.matcher(str).matches();
    }

    public static final boolean isBankAccountNumber(String str) {
        // Only 9 to 18 ASCII digits, with no spaces or separators.
        Pattern compile = Pattern.compile("^\\d{9,18}$");
        return compile.matcher(str).matches();
    }

    public static final boolean isEnglishName(String str) {
        // 1 to 45 letters; a space fails, so "ab cd" is rejected, while a comma passes.
        Pattern compile = Pattern.compile("^[a-z,A-Z]{1,45}$");
        return compile.matcher(str).matches();
    }

    public static final boolean isEmail(String str) {
        // Requires at least one dot-separated part after "@". Dots are allowed in the local
        // part only between other characters.
        Pattern compile = Pattern.compile("^[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)*@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$");
        return compile.matcher(str).matches();
    }

}
