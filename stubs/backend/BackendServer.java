// Stand-in for the app's outside servers: passcode store, internal, public, id, config and captcha APIs (not served here).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One in-process HTTP server on 127.0.0.1 and a free port, state in memory. Each service answers
 * under its own path prefix, so baseUrl() + prefix is the base URL the app's config points at.
 */
public final class BackendServer {
    /** Passcode key store (FirebaseAuthService): register, pass, revoke. */
    public static final String FUNCTIONS = "functions/";
    /** Internal API: v1/user/login, v1/notification/device, v1/notification/topics. */
    public static final String INTERNAL = "internal/";
    /** Public API: v1/oauth2/token. */
    public static final String PUBLIC = "public/";
    /** Id service: v1/sign. */
    public static final String ID = "id/";
    /** Config: GET of any path answers the news JSON. */
    public static final String CONFIGS = "configs/";
    /** GeeTest captcha: register (api1), validate (api2). */
    public static final String CAPTCHA = "captcha/";

    private static final String NO_NEWS = "{\"notifications\":[]}";

    private interface Service {
        void handle(Call call) throws HttpError;
    }

    private final PasscodeStore passcodes = new PasscodeStore();
    private final OAuthService oauth = new OAuthService();
    private final InternalApi internal = new InternalApi(oauth);
    private final IdService id = new IdService();
    private final CaptchaService captcha = new CaptchaService();
    private volatile String news = NO_NEWS;

    private final Map<String, Service> services = new LinkedHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;

    private BackendServer() throws IOException {
        services.put(FUNCTIONS, passcodes::handle);
        services.put(INTERNAL, internal::handle);
        services.put(PUBLIC, oauth::handle);
        services.put(ID, id::handle);
        services.put(CONFIGS, this::news);
        services.put(CAPTCHA, captcha::handle);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** "http://127.0.0.1:<port>/"; append a service prefix for that service's base URL. */
    public String baseUrl() {
        return baseUrl;
    }

    public PasscodeStore passcodes() {
        return passcodes;
    }

    public InternalApi internal() {
        return internal;
    }

    public OAuthService oauth() {
        return oauth;
    }

    public IdService id() {
        return id;
    }

    public CaptchaService captcha() {
        return captcha;
    }

    /** Sets the news JSON served under CONFIGS; it must be an object with a "notifications" array. */
    public void setNews(String json) {
        JsonElement element = JsonParser.parseString(json);
        if (!element.isJsonObject() || !element.getAsJsonObject().has("notifications")
                || !element.getAsJsonObject().get("notifications").isJsonArray()) {
            throw new IllegalArgumentException("expected {\"notifications\": [...]}");
        }
        news = element.toString();
    }

    public String news() {
        return news;
    }

    private void news(Call call) throws HttpError {
        call.requireMethod("GET");
        call.json(200, JsonParser.parseString(news));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Service service = null;
            String rest = null;
            for (Map.Entry<String, Service> entry : services.entrySet()) {
                String prefix = entry.getKey();
                if (path.startsWith(prefix) || path.equals(prefix.substring(0, prefix.length() - 1))) {
                    service = entry.getValue();
                    rest = path.length() > prefix.length() ? path.substring(prefix.length()) : "";
                    break;
                }
            }
            if (service == null) {
                reply(exchange, 404, "text/plain; charset=utf-8", "no service at /" + path);
                return;
            }
            Call call = new Call(exchange, rest);
            try {
                service.handle(call);
            } catch (HttpError e) {
                call.status = e.status;
                call.contentType = e.isJson ? "application/json; charset=utf-8" : "text/plain; charset=utf-8";
                call.reply = e.body;
            } catch (RuntimeException e) {
                call.text(500, String.valueOf(e));
            }
            reply(exchange, call.status, call.contentType, call.reply);
        } finally {
            exchange.close();
        }
    }

    private static void reply(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the server, prints its base URL and runs until the process ends. */
    public static void main(String[] args) throws Exception {
        BackendServer backend = start();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }
}
