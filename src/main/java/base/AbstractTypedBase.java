package base;

import io.reactivex.Observable;
import holder.TypedHolder;

/**
 * Joins Observable with the TypedHolder interface for the same type T.
 */
public abstract class AbstractTypedBase<T> extends Observable<T> implements TypedHolder<T> {
}
