// Stand-in for OkGo (com.lzy.okgo, not served): HttpLoggingInterceptor.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/** Logs each call at the print level: its lines, then its headers, then its bodies. */
public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private static final long MAX_BODY = 1024 * 1024;

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    private void log(String message) {
        logger.log(colorLevel, message);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) return chain.proceed(request);
        boolean headers = printLevel == Level.HEADERS || printLevel == Level.BODY;
        boolean body = printLevel == Level.BODY;
        log("--> " + request.method() + ' ' + request.url());
        if (headers) logHeaders(request.headers());
        RequestBody requestBody = request.body();
        // Logs as UTF-8 text any request body of at most 1 MB, or of unknown length (-1), and the
        // first 1 MB of any response body. OkGo's interceptor logs only plain-text content types
        // and notes the others as binary, omitted.
        if (body && requestBody != null && requestBody.contentLength() <= MAX_BODY) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            log("\tbody:" + buffer.readString(StandardCharsets.UTF_8));
        }
        log("--> END " + request.method());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        log("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + tookMs + "ms)");
        if (headers) logHeaders(response.headers());
        ResponseBody responseBody = response.body();
        if (body && responseBody != null) {
            log("\tbody:" + response.peekBody(MAX_BODY).string());
        }
        log("<-- END HTTP");
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            log("\t" + headers.name(i) + ": " + headers.value(i));
        }
    }
}
