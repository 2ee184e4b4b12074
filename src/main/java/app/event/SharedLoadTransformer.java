/*
 * Shared transformer that subscribes upstream on the IO scheduler and observes on the main thread,
 * with no loading-state side effects; its single instance is typed with Object.
 */
package app.event;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SharedLoadTransformer<T> implements ObservableTransformer<T, T> {
    public static final SharedLoadTransformer<Object> instance = new SharedLoadTransformer<>();

    @Override
    public final ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
