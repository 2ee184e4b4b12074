// Stand-in for the app's own back end (the servers behind app.ozo.api.OzoApi, ChargeApi, OnlineUserApi,
// app.agora.api.AgoraApi, app.user.api.AvatarApi and the domain server of BaseSplashOzoViewModel), which
// can't be had: a small HTTP server on loopback that answers in the BasicResponse envelope
// ({code, msg, t, data}, code 200 = success) and computes each answer in OzoBackend from what it holds.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Listens on 127.0.0.1 only, on one port that takes direct requests and proxy requests alike: an absolute
 * http URL, or CONNECT for https, which it answers with TLS under a certificate made at start for the host
 * asked for. {@link #routeAppHostsHere()} is the setting that points the app at it: the JVM's default
 * ProxySelector (which OkHttp and HttpURLConnection read) sends every non-loopback host here, and the
 * JVM's trust store (javax.net.ssl.trustStore, which the app's OkHttp clients use, as they set no trust of
 * their own) holds this server's root certificate. So the domain lookup of BaseSplashOzoViewModel
 * (https://app-domain.example) and the hosts that OzoEnvManager.setHost(HOST) builds ("http://ozo.test",
 * "https://api-user.ozo.test", ...) all reach this server, https as the code asks, and nothing leaves the
 * machine. /domain/domain.json answers {@link #HOST}.
 */
public final class OzoBackendServer {
    private static final Gson GSON = new Gson();
    /** The host name handed to OzoEnvManager.setHost (".test" names never resolve outside). */
    public static final String HOST = "ozo.test";

    public final OzoBackend backend;
    private final HttpServer server;
    private final ServerSocket gateway;
    private final HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0).commonName("ozo-backend test root").build();
    private final Map<String, SSLSocketFactory> tls = new ConcurrentHashMap<>();

    private OzoBackendServer(HttpServer server, ServerSocket gateway, OzoBackend backend) {
        this.server = server;
        this.gateway = gateway;
        this.backend = backend;
    }

    /** Starts on the given loopback port (0 = any free port). */
    public static OzoBackendServer start(int port, PrintStream log) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ServerSocket gateway = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        OzoBackendServer result = new OzoBackendServer(server, gateway, new OzoBackend(log));
        result.backend.host = HOST;
        server.createContext("/", result::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> daemon(r, "ozo-backend")));
        server.start();
        daemon(result::acceptLoop, "ozo-backend-gateway").start();
        log.println("[ozo-backend] listening on http://127.0.0.1:" + result.port());
        return result;
    }

    private static OzoBackendServer shared;

    /**
     * One routed server for the whole JVM: the app builds its clients once, and they keep the proxy that
     * they saw, so runs in one JVM share this server (and its state).
     */
    public static synchronized OzoBackendServer shared() throws IOException, GeneralSecurityException {
        if (shared == null) {
            shared = start(0, System.out);
            shared.routeAppHostsHere();
        }
        return shared;
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    public int port() {
        return gateway.getLocalPort();
    }

    /** The host name to pass to OzoEnvManager.setHost. */
    public String host() {
        return HOST;
    }

    /** The address for direct requests (tests, curl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        try {
            gateway.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * The setting that points the app's hosts at this server, for clients built afterwards: every
     * non-loopback host goes through this server as its proxy, and the trust store holds its root
     * certificate (only this server's certificates are trusted then, which is all that loopback offers).
     */
    public void routeAppHostsHere() throws IOException, GeneralSecurityException {
        InetSocketAddress self = new InetSocketAddress(InetAddress.getLoopbackAddress(), port());
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String h = uri.getHost();
                boolean local = h == null || h.equals("127.0.0.1") || h.equals("localhost") || h.equals("::1");
                return Collections.singletonList(local ? Proxy.NO_PROXY : new Proxy(Proxy.Type.HTTP, self));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("ozo-backend", root.certificate());
        File file = File.createTempFile("ozo-backend-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, "ozo-backend".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "ozo-backend");
    }

    private void acceptLoop() {
        while (!gateway.isClosed()) {
            try {
                Socket client = gateway.accept();
                daemon(() -> relay(client), "ozo-backend-relay").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads the first request head; a CONNECT becomes TLS first. Then bytes go both ways to the HTTP server. */
    private void relay(Socket client) {
        Socket upstream = null;
        try {
            InputStream in = client.getInputStream();
            byte[] head = readHead(in);
            String line = new String(head, StandardCharsets.ISO_8859_1);
            line = line.substring(0, Math.max(0, line.indexOf('\r')));
            Socket front = client;
            byte[] first = head;
            if (line.startsWith("CONNECT ")) {
                String target = line.split(" ")[1];
                String name = target.substring(0, target.lastIndexOf(':'));
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                client.getOutputStream().flush();
                SSLSocket secure = (SSLSocket) tlsFor(name).createSocket(client, name, client.getPort(), true);
                secure.setUseClientMode(false);
                secure.startHandshake();
                front = secure;
                first = new byte[0];
            }
            upstream = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort());
            upstream.getOutputStream().write(first);
            Socket a = front;
            Socket b = upstream;
            daemon(() -> pipe(b, a), "ozo-backend-pipe").start();
            pipe(a, b);
        } catch (IOException | RuntimeException e) {
            closeQuietly(client);
            closeQuietly(upstream);
        }
    }

    private SSLSocketFactory tlsFor(String name) {
        return tls.computeIfAbsent(name, n -> {
            HeldCertificate cert = new HeldCertificate.Builder().addSubjectAlternativeName(n).commonName(n).signedBy(root).build();
            return new HandshakeCertificates.Builder().heldCertificate(cert, root.certificate()).build().sslSocketFactory();
        });
    }

    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int state = 0;
        while (state < 4) {
            int c = in.read();
            if (c < 0) throw new IOException("closed before a request");
            out.write(c);
            state = (c == '\r' && (state == 0 || state == 2)) || (c == '\n' && (state == 1 || state == 3)) ? state + 1 : (c == '\r' ? 1 : 0);
            if (out.size() > 65536) throw new IOException("request head too long");
        }
        return out.toByteArray();
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    private static void closeQuietly(Socket s) {
        if (s == null) return;
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/media/")) {
                byte[] bytes = backend.media(path.substring("/media/".length()));
                send(ex, bytes == null ? 404 : 200, "application/octet-stream", bytes == null ? new byte[0] : bytes);
                return;
            }
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/static/")) {
                byte[] bytes = staticFile(path.substring("/static/".length()));
                send(ex, bytes == null ? 404 : 200, typeOf(path), bytes == null ? new byte[0] : bytes);
                return;
            }
            OzoBackend.Req req = new OzoBackend.Req(ex.getRequestMethod(), path, ex.getRequestHeaders().getFirst("Authorization"));
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) req.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            parseQuery(uri.getRawQuery(), req.fields);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && body.length > 0) {
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    parseQuery(new String(body, StandardCharsets.UTF_8), req.fields);
                } else if (type.startsWith("application/json")) {
                    JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (json.isJsonObject()) {
                        req.json = json.getAsJsonObject();
                        for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                            if (e.getValue().isJsonPrimitive()) req.fields.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                } else if (type.startsWith("multipart/")) {
                    parseMultipart(type, body, req);
                }
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            try {
                Object data = backend.dispatch(req);
                envelope.put("code", 200);
                envelope.put("msg", "success");
                envelope.put("t", System.currentTimeMillis() / 1000);
                envelope.put("data", data);
            } catch (OzoBackend.ApiError e) {
                if (e.code == 401 || e.code == 404) {
                    send(ex, e.code, "text/plain", e.getMessage().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                envelope.put("code", e.code);
                envelope.put("msg", e.getMessage());
                envelope.put("t", System.currentTimeMillis() / 1000);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            backend.log.println("[ozo-backend] " + ex.getRequestURI() + " failed: " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /**
     * The placeholder files that the answers name by /static/NAME (pages, gift icons and animations, the newer
     * build's apk): stubs/stubs/server/files, from the project's folder (where the build and the start run).
     */
    static final File FILES = new File("stubs/stubs/server/files");

    private static byte[] staticFile(String name) throws IOException {
        File file = new File(FILES, name);
        return name.matches("[\\w.-]+") && file.isFile() ? java.nio.file.Files.readAllBytes(file.toPath()) : null;
    }

    private static String typeOf(String path) {
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Plain text parts become fields; a part with a filename becomes req.file. */
    private static void parseMultipart(String type, byte[] body, OzoBackend.Req req) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (head.contains("filename=")) {
                req.file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                req.fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Starts the server alone: {@code java -cp ... stubs.server.OzoBackendServer [port]}. A phone number
     * then logs in with the code that is printed here.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        OzoBackendServer server = start(port, System.out);
        System.out.println("[ozo-backend] direct: " + server.baseUrl() + "  (as a proxy, it serves any host; the app's is " + HOST + ")");
        Thread.currentThread().join();
    }
}
