// Stand-in for the app's outside servers (not served here): an error reply.
package backend;

import com.google.gson.JsonObject;

/** Thrown by a handler to answer an HTTP error with the given body. */
final class HttpError extends Exception {
    private static final long serialVersionUID = 1L;

    final int status;
    final String body;
    final boolean isJson;

    private HttpError(int status, String body, boolean isJson) {
        super(status + " " + body, null, false, false);
        this.status = status;
        this.body = body;
        this.isJson = isJson;
    }

    static HttpError text(int status, String body) {
        return new HttpError(status, body, false);
    }

    static HttpError json(int status, JsonObject body) {
        return new HttpError(status, body.toString(), true);
    }

    /** An OAuth2-style body: {"error": error, "error_description": description}. */
    static HttpError json(int status, String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return json(status, body);
    }
}
