/*
 * InputFilter with two modes chosen by $id. Mode 0 rejects the whole inserted text if any
 * character is not a letter. Mode 1 rejects input that is exactly one newline. Returning null
 * keeps the input as typed, and returning an empty string discards it.
 */
package app.main.ui;

import android.text.InputFilter;
import android.text.Spanned;

public final class CharFilter implements InputFilter {
    public static final CharFilter LETTERS_ONLY = new CharFilter(0);
    public static final CharFilter NO_LINE_BREAK = new CharFilter(1);
    public final int $id;

    public CharFilter(int i) {
        this.$id = i;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.$id) {
            case 0:
                int startIndex = start;
                while (startIndex < end) {
                    if (Character.isLetter(source.charAt(startIndex))) {
                        startIndex++;
                    } else {
                        return "";
                    }
                }
                return null;
            default:
                // Only an exact "\n" is blocked, so pasted text with newlines among other
                // characters still passes.
                return !source.toString().contentEquals("\n") ? null : "";
        }
    }
}
