/*
 * Inspects each response as it comes back through the OkHttp chain: a 401 is turned into
 * OzoTokenExpiredException, and anything else is returned after its whole body has been buffered.
 */
package app.network2;

import com.alroto.ozo.libozocommon.net.exception.OzoTokenExpiredException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class TokenExpiryInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (response.code() == 401) {
            // Closing first releases the connection, because this response is never handed back to
            // a caller who could close it.
            response.close();
            throw new OzoTokenExpiredException(401, "token expired");
        } else if (body == null) {
            return response;
        } else {
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            // Reading a clone leaves the original buffer untouched, so downstream readers still
            // get the full body.
            source.getBuffer().clone().readString(StandardCharsets.UTF_8);
            return response;
        }
    }
}
