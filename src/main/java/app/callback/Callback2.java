/*
 * Declares an empty generic interface that has no methods to implement.
 */
package app.callback;

public interface Callback2<T> {
}
