/*
 * Exposes a value of type T through a single getter.
 */
package dl;

public interface LazyValue<T> {
    T getValue();
}
