/*
 * Generic interface with type parameter R and no members.
 */
package dl;

public interface ValueMarker<R> {
}
