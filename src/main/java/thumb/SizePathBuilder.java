package thumb;

/**
 * Builds the size part of a thumbnail path, e.g. (115, sb, 'x', 148, '/') appends "115x148/".
 */
public final class SizePathBuilder {
    private SizePathBuilder() {
    }

    public static String build(int width, StringBuilder builder, char separator, int height, char end) {
        // The result keeps the builder's earlier text, e.g. "/a/" gives "/a/115x148/".
        return builder.append(width).append(separator).append(height).append(end).toString();
    }
}
