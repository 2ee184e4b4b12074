/*
 * Turns a Retrofit Call into an RxJava 2 type. The call is first wrapped in CallExecuteObservable.
 * It is then wrapped in ResultObservable or BodyObservable. Finally it becomes a Flowable, Single,
 * Maybe or Completable. The flags are checked in that order and the first true one wins, so
 * isFlowable beats isSingle. With no flag set, the plain Observable is returned.
 */
package retrofit2.adapter.rxjava2;

import io.reactivex.BackpressureStrategy;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import retrofit2.Call;
import retrofit2.CallAdapter;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableFromObservable;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureBuffer;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureDrop;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureError;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureLatest;
import io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable;
import io.reactivex.internal.operators.observable.ObservableSingleMaybe;
import io.reactivex.internal.operators.observable.ObservableSingleSingle;

public final class RxJava2CallAdapter<R> implements CallAdapter<R, Object> {
  /**
   * Returned by responseType() so Retrofit can choose the converter for the response body.
   */
  public final Type responseType;
  public final boolean isResult;
  public final boolean isBody;
  public final boolean isFlowable;
  public final boolean isSingle;
  public final boolean isMaybe;
  public final boolean isCompletable;

  // scheduler and isAsync are accepted but not used.
  public RxJava2CallAdapter(Type responseType, @Nullable Scheduler scheduler, boolean isAsync,
      boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe,
      boolean isCompletable) {
    this.responseType = responseType;
    this.isResult = isResult;
    this.isBody = isBody;
    this.isFlowable = isFlowable;
    this.isSingle = isSingle;
    this.isMaybe = isMaybe;
    this.isCompletable = isCompletable;
  }

  @Override public Type responseType() {
    return responseType;
  }

  @Override public Object adapt(Call<R> call) {
    Observable observable = new CallExecuteObservable<>(call);
    // isResult is checked before isBody. If neither is set, the Observable emits the raw Response
    // objects from CallExecuteObservable.
    if (isResult) {
      observable = new ResultObservable<>(observable);
    } else if (isBody) {
      observable = new BodyObservable<>(observable);
    }

    if (isFlowable) {
      // The strategy is fixed to LATEST, so the switch always wraps with
      // FlowableOnBackpressureLatest. That operator keeps only the newest item while downstream
      // has no outstanding request.
      BackpressureStrategy bps = BackpressureStrategy.LATEST;
      Flowable o = new FlowableFromObservable<>(observable);
      switch (bps) {
        case DROP:
          o = new FlowableOnBackpressureDrop<Object>(o);
          break;
        case LATEST:
          o = new FlowableOnBackpressureLatest<Object>(o);
          break;
        case MISSING:
          break;
        case ERROR:
          o = new FlowableOnBackpressureError<Object>(o);
          break;
        default:
          int bufferSize = Flowable.bufferSize();
          ObjectHelper.verifyPositive(bufferSize, "bufferSize");
          o = new FlowableOnBackpressureBuffer<>(o, bufferSize, true, false, Functions.EMPTY_ACTION);
      }
      return o;
    }
    if (isSingle) {
      // A null default means an empty source ends with NoSuchElementException instead of emitting
      // a fallback value.
      return new ObservableSingleSingle<>(observable, null);
    }
    if (isMaybe) {
      // Completes empty when the source emits nothing, and succeeds with the item when it emits
      // exactly one.
      return new ObservableSingleMaybe<Object>(observable);
    }
    if (isCompletable) {
      // Drops emitted items and passes on only completion or the error.
      return new ObservableIgnoreElementsCompletable<Object>(observable);
    }
    return observable;
  }
}
