package thumb;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pieces of the image paths that the app hands to its image loader: a size segment such as
 * "42x52/" or "/thumb_42_52/" appended to the given builder, and the image URL itself, which is the
 * stored path as given once both segments are built.
 */
public final class ThumbUrlBuilder {
    private ThumbUrlBuilder() {
    }

    public static String build(int width, StringBuilder builder, char separator, int height, char end) {
        // The segment is appended to the caller's builder and stays there.
        builder.append(width).append(separator).append(height).append(end);
        return builder.toString();
    }

    public static String build(int width, StringBuilder builder, char separator, int height, char end,
                               String size, String sizeName, String thumbName, String path) {
        String thumb = build(width, builder, separator, height, end);
        // Throws when size is null, naming sizeName in the message.
        Intrinsics.checkNotNullParameter(size, sizeName);
        Intrinsics.checkNotNullParameter(thumb, thumbName);
        // thumb is only checked; the result is path alone, "null" for a null path.
        return String.valueOf(path);
    }
}
