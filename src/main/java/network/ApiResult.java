package network;

import okhttp3.b_2;

import okhttp3.Response;

/**
 * Holds either a payload or an error. The success factory leaves error null and the error factory
 * leaves data null, while both keep response and extra.
 */
public final class ApiResult<T> {
    public T data;
    public b_2 response;
    public Response extra;
    public Throwable error;

    public static <T> ApiResult<T> success(boolean success, T data, b_2 response, Response extra) {
        ApiResult<T> result = new ApiResult<>();
        result.data = data;
        result.response = response;
        result.extra = extra;
        return result;
    }

    public static <T> ApiResult<T> error(boolean success, b_2 response, Response extra, Throwable throwable) {
        ApiResult<T> result = new ApiResult<>();
        result.response = response;
        result.extra = extra;
        result.error = throwable;
        return result;
    }
}
