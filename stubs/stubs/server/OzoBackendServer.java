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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Listens on 127.0.0.1 only. {@link #host()} is the value to hand to OzoEnvManager.setHost (and what
 * /domain/domain.json answers): "127.0.0.1:PORT". With a port in it, the group URLs that setHost builds
 * ("https://api-user.127.0.0.1:PORT") don't parse once RequestLoggingInterceptor puts the port after them,
 * and the interceptor then keeps the ROOT address "http://127.0.0.1:PORT", so every group's call comes here.
 * {@link #routePlainHttpHere()} points the plain-http address that OnlineUserApi names at this server.
 */
public final class OzoBackendServer {
    private static final Gson GSON = new Gson();

    public final OzoBackend backend;
    private final HttpServer server;

    private OzoBackendServer(HttpServer server, OzoBackend backend) {
        this.server = server;
        this.backend = backend;
    }

    /** Starts on the given loopback port (0 = any free port). */
    public static OzoBackendServer start(int port, PrintStream log) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        OzoBackendServer result = new OzoBackendServer(server, new OzoBackend(log));
        result.backend.host = result.host();
        server.createContext("/", result::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ozo-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        log.println("[ozo-backend] listening on http://" + result.host());
        return result;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The host name to pass to OzoEnvManager.setHost. */
    public String host() {
        return "127.0.0.1:" + port();
    }

    public String baseUrl() {
        return "http://" + host();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Sends every plain-http request for a non-loopback host through this server as its proxy (the code
     * names one such address, OnlineUserApi's); OkHttp clients built afterwards pick it up.
     */
    public void routePlainHttpHere() {
        InetSocketAddress self = new InetSocketAddress(InetAddress.getLoopbackAddress(), port());
        ProxySelector fallback = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String h = uri.getHost();
                if ("http".equalsIgnoreCase(uri.getScheme()) && h != null
                        && !h.equals("127.0.0.1") && !h.equals("localhost")) {
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, self));
                }
                return fallback != null ? fallback.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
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
        System.out.println("[ozo-backend] OzoEnvManager.setHost(\"" + server.host() + "\")");
        Thread.currentThread().join();
    }
}
