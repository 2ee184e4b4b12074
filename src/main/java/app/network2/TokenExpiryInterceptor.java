package app.network2;

import com.alroto.ozo.libozocommon.net.exception.OzoTokenExpiredException;

import java.io.IOException;

import okhttp3.Response;

import okhttp3.g_2;
import okhttp3.m_2;

import okio.d_2;

import qm.InterceptorChain;

import xl.TextCharsets;

/**
 * Turns HTTP 401 into OzoTokenExpiredException. Other responses pass through unchanged.
 */
public final class TokenExpiryInterceptor implements g_2 {
    @Override
    public Response a(g_2.a_2 chain) throws IOException {
        InterceptorChain realChain = (InterceptorChain) chain;
        Response response = realChain.proceed(realChain.request);
        m_2 body = response.body();
        if (response.code() == 401) {
            throw new OzoTokenExpiredException(401, "token expired");
        } else if (body == null) {
            return response;
        } else {
            d_2 source = body.p();
            // Buffers the whole body and decodes a clone of the buffer, so the stream is not
            // consumed for the caller. The decoded text is discarded.
            source.G(Long.MAX_VALUE);
            source.j().clone().z(TextCharsets.DEFAULT);
            return response;
        }
    }
}
