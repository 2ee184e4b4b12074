package base;

import holder.TypedHolderBase;
import holder.TypedHolder;

/**
 * Joins TypedHolderBase with the TypedHolder interface for the same type T.
 */
public abstract class AbstractTypedBase<T> extends TypedHolderBase<T> implements TypedHolder<T> {
}
