package text;

/**
 * Ends a toString() text: appends the last field's value, its closing quote and the closing
 * character, and returns the text.
 */
public final class BuilderFinisher {
    private BuilderFinisher() {
    }

    /**
     * E.g. "A(name='" with ("x", '\'', ')') gives "A(name='x')".
     */
    public static String finish(StringBuilder builder, String value, char quote, char end) {
        return builder.append(value).append(quote).append(end).toString();
    }
}
