// Stand-in for the GeeTest captcha register/validate servers (not served here).
package backend;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * register (api1) answers {challenge, gt, success: 1, new_captcha: true} with a fresh challenge.
 * validate (api2) takes geetest_challenge, geetest_seccode and geetest_validate (query, form or JSON) and
 * answers {"result": "success"} once for an issued challenge whose seccode is validate + "|jordan",
 * else {"result": "fail"}.
 */
public final class CaptchaService {
    public static final String SECCODE_SUFFIX = "|jordan";
    static final String VERSION = "backend-1";

    private final String gt = Keys.randomHex(16);
    private final Set<String> open = new HashSet<>();
    private final Set<String> passed = new HashSet<>();

    /** The captcha id this server answers in every register reply. */
    public String gt() {
        return gt;
    }

    /** True for a challenge issued and not yet validated. */
    public synchronized boolean isOpen(String challenge) {
        return open.contains(challenge);
    }

    /** True for a challenge that was validated successfully. */
    public synchronized boolean isPassed(String challenge) {
        return passed.contains(challenge);
    }

    synchronized void handle(Call call) throws HttpError {
        switch (call.path) {
            case "register" -> {
                call.requireMethod("GET", "POST");
                String challenge = Keys.randomHex(16);
                open.add(challenge);
                JsonObject body = new JsonObject();
                body.addProperty("challenge", challenge);
                body.addProperty("gt", gt);
                body.addProperty("success", 1);
                body.addProperty("new_captcha", true);
                call.json(200, body);
            }
            case "validate" -> {
                call.requireMethod("GET", "POST");
                Map<String, String> params = call.params();
                if (!params.containsKey("geetest_challenge") && call.hasJsonBody()) {
                    JsonObject json = call.json();
                    for (String name : new String[] {"geetest_challenge", "geetest_seccode", "geetest_validate"}) {
                        params.put(name, Call.member(json, name));
                    }
                }
                String challenge = params.get("geetest_challenge");
                String seccode = params.get("geetest_seccode");
                String validate = params.get("geetest_validate");
                boolean ok = challenge != null && open.contains(challenge)
                        && validate != null && !validate.isEmpty()
                        && (validate + SECCODE_SUFFIX).equals(seccode);
                if (ok) {
                    open.remove(challenge);
                    passed.add(challenge);
                }
                JsonObject body = new JsonObject();
                body.addProperty("result", ok ? "success" : "fail");
                body.addProperty("version", VERSION);
                call.json(200, body);
            }
            default -> throw HttpError.json(404, "not_found", call.path);
        }
    }
}
