/*
 * Runs the upstream on the IO scheduler, delivers results on the main thread, and drives the view
 * model's loading state around the request.
 */
package app.event;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class LoadViewModelTransformer<T> implements ObservableTransformer<T, T> {

    public final OzoBaseVM viewModel;

    public LoadViewModelTransformer(OzoBaseVM ozoBaseVM) {
        this.viewModel = ozoBaseVM;
    }

    @Override
    public final ObservableSource<T> apply(Observable<T> upstream) {
        // Every emitted item posts a dismiss with true and an error posts false, while a stream
        // that completes without items posts neither.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadStateConsumer(viewModel, 0))
                .doOnNext(new LoadStateConsumer(viewModel, 1))
                .doOnError(new LoadStateConsumer(viewModel, 2));
    }
}
