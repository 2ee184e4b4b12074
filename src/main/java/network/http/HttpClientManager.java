/*
 * Builds one OkHttpClient with full-body logging, 60-second connect, read and write timeouts, and
 * a TLS socket factory made from SslUtils key and trust managers. The constructor takes the first
 * X509TrustManager that SslUtils returns, or the platform default when SslUtils returns null, and
 * initialises a TLS SSLContext with it. Holder creates the shared instance when the Holder class
 * is first used. retryCount, cacheTime and cacheMode keep their initial values in this code.
 */
package network.http;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import ssl.SslUtils;

/**
 * 网络请求配置类
 */
public class HttpClientManager {

    /**
     * Set once by the constructor.
     */
    public OkHttpClient client;

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public int retryCount = 3;
    public long cacheTime = -1;
    public CacheMode cacheMode = CacheMode.NO_CACHE;

    /**
     * The builder argument is never read, which is why Holder can pass null.
     */
    public HttpClientManager(HttpConfigBuilder builder) {

        // 构造请求客户端
        OkHttpClient.Builder _builder = new OkHttpClient.Builder();

        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");    //log打印级别，决定了log显示的详细程度
        // BODY level logs headers and full bodies of every request and response; setColorLevel
        // picks the java.util.logging level the lines are written at.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        _builder.addInterceptor(loggingInterceptor);

        //超时时间设置，默认60秒
        _builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);      //全局的连接超时时间
        _builder.readTimeout(60000L, TimeUnit.MILLISECONDS);         //全局的读取超时时间
        _builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);        //全局的写入超时时间

        // https
        InputStream[] certificates = new InputStream[0];

        SSLSocketFactory socketFactory = null;
        X509TrustManager manager = null;
        try {
            KeyManager[] keyManagers = SslUtils.createKeyManagers(null, null);
            TrustManager[] trustManagers = SslUtils.createTrustManagers(certificates);

            // The first X509TrustManager in the array wins and later ones are ignored; only a null
            // array falls back to the platform default.
            if (trustManagers != null) {
                loop:
                for (TrustManager trustManager : trustManagers) {
                    if (trustManager instanceof X509TrustManager) {
                        manager = (X509TrustManager) trustManager;
                        break loop;
                    }
                }
            } else {
                manager = defaultTrustManager();
            }
            final SSLContext ctx;
            ctx = SSLContext.getInstance("TLS");

            // A null SecureRandom makes the context use the default randomness source.
            ctx.init(keyManagers, new TrustManager[]{manager}, null);
            socketFactory = ctx.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            // Each checked exception from context setup is rethrown as an AssertionError, so the
            // constructor declares none and a failure surfaces as an Error when the instance is
            // built.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        // OkHttp takes the trust manager alongside the socket factory built from it and uses it
        // for certificate checks.
        _builder.sslSocketFactory(socketFactory, manager);
        // The default HttpsURLConnection verifier checks that the server certificate matches the
        // requested host name.
        _builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());


        client = _builder.build();
    }

    /**
     * A TrustManagerFactory of the default algorithm, initialised with a null KeyStore, loads the
     * system's trusted CAs. The method returns its first X509TrustManager, or throws
     * KeyStoreException if there is none.
     */
    private static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new KeyStoreException("No X509TrustManager available");
    }

    public static class Holder {
        /**
         * The JVM initialises Holder only on first access and does so once under its class-init
         * lock, so every caller gets the same instance.
         */
        public static HttpClientManager instance = new HttpClientManager(null);
    }
}
