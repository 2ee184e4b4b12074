/*
 * Builds TLS objects for an HTTPS client. The shared trustManager and hostnameVerifier delegate to
 * the platform defaults, and the trust manager looks up the system X509TrustManager through
 * systemTrustManager on every call. createKeyManagers loads a client key from a BKS keystore
 * stream. createTrustManagers builds trust managers that accept only the given X.509 certificates.
 * Both factory methods return null on missing input or on any failure instead of throwing.
 */
package ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {

    public static X509TrustManager trustManager=new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // A fresh factory is built on each call. If the lookup fails, the CertificateException
            // propagates and the certificate chain is rejected.
            systemTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return systemTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                // getAcceptedIssuers cannot throw a checked exception, so a failed system lookup
                // yields an empty issuer list.
                return new X509Certificate[0];
            }
        }
    };

    public static HostnameVerifier hostnameVerifier=new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The default verifier is fetched on each call, so a later change to
            // HttpsURLConnection's default applies here too.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    /**
     * 系统默认的证书校验
     */
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            // Any factory error is wrapped, so callers only see CertificateException; the throw
            // after the loop covers a factory with no X509 manager.
            throw new CertificateException(e);
        }
        throw new CertificateException("No system X509TrustManager");
    }

    /**
     * 创建客户端证书：bks
     */
    public static javax.net.ssl.KeyManager[] createKeyManagers(InputStream bksIS, String bksPassword) {
        // Either argument missing returns null, the same result as a load failure.
        if (bksIS == null || bksPassword == null) {
            return null;
        }
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance("BKS");
            // The same password unlocks the store and its private keys. The stream is not closed
            // here, so the caller keeps ownership of it.
            keyStore.load(bksIS, bksPassword.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, bksPassword.toCharArray());
            javax.net.ssl.KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();
            return keyManagers;
        } catch (Exception e) {
            // Errors such as a wrong password or a missing BKS provider are only printed, and the
            // method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     *  创建服务器端证书
     */
    public static TrustManager[] createTrustManagers(InputStream... certificates) {
        // A null or empty argument list returns null rather than managers that trust nothing.
        if (certificates == null || certificates.length <= 0) return null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) initialises an empty keystore; setCertificateEntry throws on a store that
            // was never loaded.
            keyStore.load(null);

            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are "0", "1", and so on, in argument order. A stream that fails to parse
                // aborts the whole call through the outer catch, and null is returned.
                keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                try {
                    // Each stream is closed right after parsing, and close errors are only logged.
                    if (certificate != null)
                        certificate.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialised from this store alone, the managers trust only the supplied certificates
            // and not the system roots.
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
