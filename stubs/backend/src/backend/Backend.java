// Stands in for the broker's onboarding server (the app's BaseURL, /V3.0.0/api) and the MediaMise IPV upload server, on the JDK's HTTP server.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The replacement server. Start it with {@link #start(int)} (0 = any free port) or from the command line:
 * {@code java -cp <classes>:<gson.jar> backend.Backend [port] [dataDir]}. Data files are read from
 * {@code -Dbackend.data}, the second argument, or {@code stubs/backend/data} under the working directory.
 */
public final class Backend {
    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    final Api api;

    private Backend(int port, Path data) throws IOException {
        api = new Api(data);
        // each answer goes out at once: the JDK server writes headers and body apart, and on a connection the app
        // reuses at once the body would otherwise wait for the client's delayed ACK (Nagle), some 40 ms
        System.setProperty("sun.net.httpserver.nodelay", "true");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public static Backend start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
    }

    public static Backend start(int port, Path data) throws IOException {
        return new Backend(port, data);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's base URL (gcl's form, with the trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/V3.0.0/api/";
    }

    /** The value for LinksMediaMise.base_url. */
    public String mediaMiseUrl() {
        return "http://127.0.0.1:" + port() + "/V2.0.1/api/";
    }

    /** The value for the app's help page (BaseURL.helpURL). */
    public String helpUrl() {
        return "http://127.0.0.1:" + port() + "/onyx-1/login.html";
    }

    /** The last OTP sent to this e-mail address or mobile number (what the person reads on the phone), or null. */
    public String lastOtp(String to) {
        return api.lastOtp(to);
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        Backend b = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Backend listening: base URL " + b.baseUrl() + "  (-Dmellero.baseUrl=" + b.baseUrl()
                + " -Dmellero.mediamiseUrl=" + b.mediaMiseUrl() + " -Dmellero.helpUrl=" + b.helpUrl() + ")");
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    /** One parsed request: the route key, the form/query/JSON/multipart text fields and the uploaded files. */
    static final class Req {
        final String method, path, host;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();

        Req(String method, String path, String host) {
            this.method = method;
            this.path = path;
            this.host = host;
        }

        String p(String k) {
            String v = params.get(k);
            return v == null ? "" : v.trim();
        }

        /** This server as the app reaches it. */
        String origin() {
            return "http://" + host;
        }
    }

    record Part(String fileName, String type, byte[] data) {
    }

    /** An answer: JSON (an envelope) or raw bytes. */
    record Out(int status, String type, byte[] body) {
        static Out json(JsonObject o) {
            return new Out(200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange x) throws IOException {
        Out out;
        String uri = x.getRequestURI().getRawPath();
        try {
            String host = x.getRequestHeaders().getFirst("Host");
            Req r = new Req(x.getRequestMethod(), uri.replaceAll("/{2,}", "/").toLowerCase(Locale.ROOT),
                    host == null ? "127.0.0.1:" + port() : host);
            form(r, x.getRequestURI().getRawQuery());
            byte[] body = x.getRequestBody().readAllBytes();
            String ct = x.getRequestHeaders().getFirst("Content-Type");
            ct = ct == null ? "" : ct.toLowerCase(Locale.ROOT);
            if (ct.startsWith("multipart/")) multipart(r, body, x.getRequestHeaders().getFirst("Content-Type"));
            else if (ct.contains("json") && body.length > 0) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
                    r.params.put(e.getKey(), Shapes.str(e.getValue(), ""));
            } else form(r, new String(body, StandardCharsets.UTF_8));
            synchronized (api) {
                out = api.dispatch(r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("ErrorCode", "999999");
            o.addProperty("ErrorMessage", "Server error: " + e);
            out = new Out(500, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
        }
        log(x.getRequestMethod() + " " + uri + " -> " + (out.type().startsWith("application/json")
                ? new String(out.body(), StandardCharsets.UTF_8).replaceAll("^.*?\"ErrorCode\":\"([^\"]*)\".*$", "$1") : out.type()));
        x.getResponseHeaders().set("Content-Type", out.type());
        x.sendResponseHeaders(out.status(), out.body().length == 0 ? -1 : out.body().length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(out.body());
        }
    }

    private static void form(Req r, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i <= 0) continue;
            r.params.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts become params, parts with a filename become files. */
    private static void multipart(Req r, byte[] body, String contentType) {
        String boundary = contentType.replaceAll("(?i)^.*boundary=\"?([^\";]+)\"?.*$", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = field(head, "name"), file = field(head, "filename");
            if (name == null) continue;
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (file == null) r.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            else {
                String type = head.replaceAll("(?is)^.*content-type:\\s*([^\\r\\n;]+).*$", "$1");
                r.files.put(name, new Part(file, type.equals(head) ? "" : type.trim(), bytes));
            }
        }
    }

    private static String field(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
