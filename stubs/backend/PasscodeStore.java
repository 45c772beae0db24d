// Stand-in for the passcode key store behind FirebaseAuthService (not served here).
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Form posts register, pass and revoke with plain-text replies. A wrong passcode answers 400 with
 * {"lastTry": n}; the fourth wrong try in a row erases the entry, and later calls for it answer
 * 410 "erased". An unknown id answers 404 "not found".
 */
public final class PasscodeStore {
    /** Wrong tries in a row that erase an entry. */
    public static final int MAX_TRIES = 4;

    /** One stored secret; wrongTries counts wrong passcodes since the last right one. */
    public record Entry(String passcode, String secret, String device, int wrongTries) {
    }

    private final Map<String, Entry> entries = new HashMap<>();
    private final Set<String> erased = new HashSet<>();

    public synchronized Entry entry(String id) {
        return entries.get(id);
    }

    public synchronized boolean isErased(String id) {
        return erased.contains(id);
    }

    synchronized void handle(Call call) throws HttpError {
        call.requireMethod("POST");
        Map<String, String> params = call.params();
        String id = Call.required(params, "id");
        String device = Call.required(params, "device");
        switch (call.path) {
            case "register" -> {
                entries.put(id, new Entry(Call.required(params, "passcode"), Call.required(params, "secret"), device, 0));
                erased.remove(id);
                call.text(200, "ok");
            }
            case "pass" -> {
                String passcode = Call.required(params, "passcode");
                Entry entry = existing(id);
                if (entry.passcode.equals(passcode)) {
                    entries.put(id, new Entry(entry.passcode, entry.secret, entry.device, 0));
                    call.text(200, entry.secret);
                    return;
                }
                int lastTry = entry.wrongTries + 1;
                if (lastTry >= MAX_TRIES) {
                    entries.remove(id);
                    erased.add(id);
                } else {
                    entries.put(id, new Entry(entry.passcode, entry.secret, entry.device, lastTry));
                }
                JsonObject body = new JsonObject();
                body.addProperty("lastTry", lastTry);
                throw HttpError.json(400, body);
            }
            case "revoke" -> {
                existing(id);
                entries.remove(id);
                erased.add(id);
                call.text(200, "ok");
            }
            default -> throw HttpError.text(404, "no such call: " + call.path);
        }
    }

    private Entry existing(String id) throws HttpError {
        Entry entry = entries.get(id);
        if (entry != null) return entry;
        throw erased.contains(id) ? HttpError.text(410, "erased") : HttpError.text(404, "not found");
    }
}
