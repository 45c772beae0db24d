// Stand-in for the app's outside servers (not served here): one request and its reply.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** A request under one service prefix; {@link #path} is the part after that prefix. */
final class Call {
    final String method;
    final String path;
    private final HttpExchange exchange;
    private final String body;

    int status = 200;
    String contentType;
    String reply;

    Call(HttpExchange exchange, String path) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        this.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String requiredHeader(String name) throws HttpError {
        String value = header(name);
        if (value == null || value.isEmpty()) throw HttpError.json(400, "invalid_request", "missing header " + name);
        return value;
    }

    /** The token of an "Authorization: Bearer <token>" header, or null. */
    String bearer() {
        String value = header("Authorization");
        if (value == null || !value.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String token = value.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    /** Query parameters, then form fields of a form-encoded body. */
    Map<String, String> params() {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseForm(body, params);
        return params;
    }

    boolean hasJsonBody() {
        String type = header("Content-Type");
        return type != null && type.startsWith("application/json");
    }

    JsonObject json() throws HttpError {
        try {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject()) return element.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw HttpError.json(400, "invalid_request", "body is not a JSON object");
    }

    static String required(Map<String, String> params, String name) throws HttpError {
        String value = params.get(name);
        if (value == null || value.isEmpty()) throw HttpError.json(400, "invalid_request", "missing " + name);
        return value;
    }

    /** The non-empty string member name of a JSON body, or null. */
    static String member(JsonObject json, String name) {
        JsonElement element = json.get(name);
        if (element == null || !element.isJsonPrimitive()) return null;
        String value = element.getAsString();
        return value.isEmpty() ? null : value;
    }

    void requireMethod(String... allowed) throws HttpError {
        for (String m : allowed) if (m.equals(method)) return;
        throw HttpError.json(405, "method_not_allowed", method + " " + path);
    }

    void text(int status, String text) {
        this.status = status;
        this.contentType = "text/plain; charset=utf-8";
        this.reply = text;
    }

    void json(int status, JsonElement json) {
        this.status = status;
        this.contentType = "application/json; charset=utf-8";
        this.reply = json.toString();
    }

    void empty(int status) {
        this.status = status;
        this.contentType = null;
        this.reply = null;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
