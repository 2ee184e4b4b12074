/*
 * Immutable pair of a long offset and a long length; the constructor checks neither value.
 */
package app.config;

public final class Span {
    public static final int COUNT = 0;

    public final long offset;

    public final long length;

    public Span(long offset, long length) {
        this.offset = offset;
        this.length = length;
    }
}
