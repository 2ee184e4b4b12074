package app.ui.dispatch;

import android.widget.TextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formats a string resource's text with the first {@code count} of the given arguments and shows
 * it in a text view.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static void setFormatted(Object[] args, int count, String format, String label, TextView textView) {
        // Only the first count arguments are formatted. A count above args.length pads the copy
        // with nulls, which %s prints as "null".
        String text = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(text, label);
        textView.setText(text);
    }
}
