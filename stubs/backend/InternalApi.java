// Stand-in for the internal API: users and push-notification devices (not served here).
package backend;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

/**
 * v1/user/login: PUT creates a user for the bearer token's address, POST {uid} links that address
 * to an existing user; both answer {"uid"}. v1/notification/device: PUT {language} registers the
 * device named by X-Fcm-Uid, PATCH {language} changes its language, PATCH {fcm_uid} re-keys it.
 * v1/notification/topics: POST {topic} subscribes (bearer token needed), DELETE unsubscribes.
 */
public final class InternalApi {
    private static final String FCM_HEADER = "X-Fcm-Uid";

    /** A registered device: its language and the topics it is subscribed to. */
    public record Device(String fcmUid, String language, Set<String> topics) {
    }

    private final OAuthService oauth;
    private final Set<String> userIds = new LinkedHashSet<>();
    private final Map<String, String> userOfAddress = new HashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();

    InternalApi(OAuthService oauth) {
        this.oauth = oauth;
    }

    /** Each user's uid with the addresses linked to it. */
    public synchronized Map<String, Set<String>> users() {
        Map<String, Set<String>> users = new LinkedHashMap<>();
        for (String uid : userIds) users.put(uid, new TreeSet<>());
        userOfAddress.forEach((address, uid) -> users.get(uid).add(address));
        return users;
    }

    /** The uid the address is linked to, or null. */
    public synchronized String userOf(String address) {
        return userOfAddress.get(address);
    }

    /** Registered devices by fcm uid. */
    public synchronized Map<String, Device> devices() {
        Map<String, Device> copy = new LinkedHashMap<>();
        devices.forEach((uid, device) -> copy.put(uid, snapshot(device)));
        return copy;
    }

    /** The device registered under this fcm uid, or null. */
    public synchronized Device device(String fcmUid) {
        Device device = devices.get(fcmUid);
        return device == null ? null : snapshot(device);
    }

    synchronized void handle(Call call) throws HttpError {
        switch (call.path) {
            case "v1/user/login" -> login(call);
            case "v1/notification/device" -> device(call);
            case "v1/notification/topics" -> topics(call);
            default -> throw HttpError.json(404, "not_found", call.path);
        }
    }

    private void login(Call call) throws HttpError {
        call.requireMethod("PUT", "POST");
        OAuthService.AccessToken token = authorized(call);
        String uid;
        if (call.method.equals("PUT")) {
            uid = UUID.randomUUID().toString();
            userIds.add(uid);
        } else {
            uid = Call.member(call.json(), "uid");
            if (uid == null) throw HttpError.json(400, "invalid_request", "missing uid");
            if (!userIds.contains(uid)) throw HttpError.json(404, "user_not_found", uid);
        }
        userOfAddress.put(token.address(), uid);
        JsonObject body = new JsonObject();
        body.addProperty("uid", uid);
        call.json(200, body);
    }

    private void device(Call call) throws HttpError {
        call.requireMethod("PUT", "PATCH");
        String fcmUid = call.requiredHeader(FCM_HEADER);
        JsonObject json = call.json();
        String language = Call.member(json, "language");
        if (call.method.equals("PUT")) {
            if (language == null) throw HttpError.json(400, "invalid_request", "missing language");
            Device old = devices.get(fcmUid);
            devices.put(fcmUid, new Device(fcmUid, language, old == null ? new LinkedHashSet<>() : old.topics));
            call.empty(old == null ? 201 : 200);
            return;
        }
        Device device = registered(fcmUid);
        String newFcmUid = Call.member(json, "fcm_uid");
        if (newFcmUid == null && language == null) {
            throw HttpError.json(400, "invalid_request", "expected language or fcm_uid");
        }
        if (newFcmUid != null) {
            if (!newFcmUid.equals(fcmUid) && devices.containsKey(newFcmUid)) {
                throw HttpError.json(409, "conflict", "device already registered: " + newFcmUid);
            }
            devices.remove(fcmUid);
            device = new Device(newFcmUid, device.language, device.topics);
            devices.put(newFcmUid, device);
        }
        if (language != null) devices.put(device.fcmUid, new Device(device.fcmUid, language, device.topics));
        call.empty(200);
    }

    private void topics(Call call) throws HttpError {
        call.requireMethod("POST", "DELETE");
        if (call.method.equals("POST")) authorized(call);
        Device device = registered(call.requiredHeader(FCM_HEADER));
        String topic = Call.member(call.json(), "topic");
        if (topic == null) throw HttpError.json(400, "invalid_request", "missing topic");
        if (call.method.equals("POST")) device.topics.add(topic);
        else device.topics.remove(topic);
        call.empty(200);
    }

    private OAuthService.AccessToken authorized(Call call) throws HttpError {
        OAuthService.AccessToken token = oauth.accessToken(call.bearer());
        if (token == null) throw HttpError.json(401, "unauthorized", "missing, unknown or expired bearer token");
        return token;
    }

    private Device registered(String fcmUid) throws HttpError {
        Device device = devices.get(fcmUid);
        if (device == null) throw HttpError.json(404, "device_not_found", fcmUid);
        return device;
    }

    private static Device snapshot(Device device) {
        return new Device(device.fcmUid, device.language, Collections.unmodifiableSet(new LinkedHashSet<>(device.topics)));
    }
}
