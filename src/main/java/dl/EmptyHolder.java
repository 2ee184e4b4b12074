/*
 * Holds one shared instance of an otherwise empty class.
 */
package dl;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
