// Stand-in for the id service's co-signing endpoint (not served here).
package backend;

import com.google.gson.JsonObject;

import org.whispersystems.curve25519.Curve25519;
import org.whispersystems.curve25519.Curve25519KeyPair;

import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * POST v1/sign {payload, signature} with a bearer id token: payload is base64 bytes, signature the
 * base64 Curve25519 signature over them by the device key the token was issued for. Answers
 * {"signature": base64 of the server's own Curve25519 signature over the payload bytes}.
 */
public final class IdService {
    private final Curve25519 curve = Curve25519.getInstance(Curve25519.JAVA);
    private final Curve25519KeyPair keyPair = curve.generateKeyPair();
    /** Device (local) public key of each issued id token. */
    private final Map<String, byte[]> deviceKeys = new ConcurrentHashMap<>();

    /** Issues an id token for the device whose local public key (base58) signs its requests. */
    public String issueIdToken(String localPublicKeyBase58) {
        byte[] key = Keys.base58Decode(localPublicKeyBase58);
        if (key.length != 32) throw new IllegalArgumentException("not a Curve25519 public key");
        String token = Keys.randomToken();
        deviceKeys.put(token, key);
        return token;
    }

    /** The server's own public key, which verifies the signatures it answers. */
    public byte[] publicKey() {
        return keyPair.getPublicKey().clone();
    }

    void handle(Call call) throws HttpError {
        if (!call.path.equals("v1/sign")) throw HttpError.json(404, "not_found", call.path);
        call.requireMethod("POST");
        String token = call.bearer();
        byte[] deviceKey = token == null ? null : deviceKeys.get(token);
        if (deviceKey == null) throw HttpError.json(401, "unauthorized", "missing or unknown id token");

        JsonObject json = call.json();
        String payload = Call.member(json, "payload");
        String signature = Call.member(json, "signature");
        if (payload == null || signature == null) throw HttpError.json(400, "invalid_request", "missing payload or signature");
        byte[] payloadBytes;
        byte[] signatureBytes;
        try {
            payloadBytes = Base64.getDecoder().decode(payload);
            signatureBytes = Base64.getDecoder().decode(signature);
        } catch (IllegalArgumentException e) {
            throw HttpError.json(400, "invalid_request", "payload and signature must be base64");
        }
        if (signatureBytes.length != 64 || !curve.verifySignature(deviceKey, payloadBytes, signatureBytes)) {
            throw HttpError.json(400, "invalid_signature", "device signature does not verify");
        }

        JsonObject body = new JsonObject();
        body.addProperty("signature",
                Base64.getEncoder().encodeToString(curve.calculateSignature(keyPair.getPrivateKey(), payloadBytes)));
        call.json(200, body);
    }
}
