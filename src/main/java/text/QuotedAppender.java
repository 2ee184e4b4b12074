package text;

/**
 * Builds toString() texts field by field: appends a field's value, its closing quote and the
 * label of the next field.
 */
public final class QuotedAppender {
    private QuotedAppender() {
    }

    public static StringBuilder appendQuoted(StringBuilder builder, String value, char quote, String next) {
        // Returns the same builder so calls chain, e.g. "x", '\'', ", b='".
        return builder.append(value).append(quote).append(next);
    }
}
