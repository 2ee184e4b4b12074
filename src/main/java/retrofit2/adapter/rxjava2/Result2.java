/*
 * Carries no data: the constructor accepts a response and an error and keeps neither.
 */
package retrofit2.adapter.rxjava2;

import javax.annotation.Nullable;

import retrofit2.Response;

public final class Result2<T> {
  public Result2(@Nullable Response<T> response, @Nullable Throwable error) {}
}
