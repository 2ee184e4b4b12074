package app.network2;

import com.alroto.ozo.libozocommon.net.exception.OzoTokenExpiredException;

import java.io.IOException;

import lm.HttpResponse;

import okhttp3.Interceptor;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import qm.InterceptorChain;

import xl.TextCharsets;

/**
 * Turns HTTP 401 into OzoTokenExpiredException. Other responses pass through unchanged.
 */
public final class TokenExpiryInterceptor implements Interceptor {
    @Override
    public HttpResponse intercept(Interceptor.Chain chain) throws IOException {
        InterceptorChain realChain = (InterceptorChain) chain;
        HttpResponse response = realChain.proceed(realChain.request);
        ResponseBody body = response.body;
        if (response.code == 401) {
            throw new OzoTokenExpiredException(401, "token expired");
        } else if (body == null) {
            return response;
        } else {
            BufferedSource source = body.source();
            // Buffers the whole body and decodes a clone of the buffer, so the stream is not
            // consumed for the caller. The decoded text is discarded.
            source.request(Long.MAX_VALUE);
            source.getBuffer().clone().readString(TextCharsets.DEFAULT);
            return response;
        }
    }
}
