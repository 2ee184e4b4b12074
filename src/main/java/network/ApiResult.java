package network;

import okhttp3.Response;

import request.RequestExtra;

/**
 * Holds either a payload or an error. The success factory leaves error null and the error factory
 * leaves data null, while both keep response and extra.
 */
public final class ApiResult<T> {
    public T data;
    public Response response;
    public RequestExtra extra;
    public Throwable error;

    public static <T> ApiResult<T> success(boolean success, T data, Response response, RequestExtra extra) {
        ApiResult<T> result = new ApiResult<>();
        result.data = data;
        result.response = response;
        result.extra = extra;
        return result;
    }

    public static <T> ApiResult<T> error(boolean success, Response response, RequestExtra extra, Throwable throwable) {
        ApiResult<T> result = new ApiResult<>();
        result.response = response;
        result.extra = extra;
        result.error = throwable;
        return result;
    }
}
