package base;

import io.reactivex.Observable;
import io.reactivex.internal.fuseable.ScalarCallable;

/**
 * Joins Observable with the ScalarCallable (the value it holds) for the same type T.
 */
public abstract class AbstractTypedBase<T> extends Observable<T> implements ScalarCallable<T> {
}
