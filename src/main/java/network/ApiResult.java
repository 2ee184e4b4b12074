/*
 * Holds the outcome of an OkHttp call: the success factory fills data, the error factory fills
 * error, and both keep the Call in response and the Response in extra.
 */
package network;


import okhttp3.Call;
import okhttp3.Response;

public final class ApiResult<T> {
    public T data;
    public Call response;
    public Response extra;
    public Throwable error;

    /**
     * A success result leaves error null and an error result leaves data null, since neither
     * factory writes the other field.
     */
    public static <T> ApiResult<T> success(boolean success, T data, Call response, Response extra) {
        ApiResult<T> result = new ApiResult<>();
        result.data = data;
        result.response = response;
        result.extra = extra;
        return result;
    }

    public static <T> ApiResult<T> error(boolean success, Call response, Response extra, Throwable throwable) {
        ApiResult<T> result = new ApiResult<>();
        result.response = response;
        result.extra = extra;
        result.error = throwable;
        return result;
    }
}
