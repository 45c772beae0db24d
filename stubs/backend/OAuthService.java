// Stand-in for the public API's OAuth2 token endpoint (not served here).
package backend;

import com.google.gson.JsonObject;

import org.whispersystems.curve25519.Curve25519;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * v1/oauth2/token, password grant: username is the account's base58 public key, password is
 * "<expiry seconds>:<base58 signature>" over [-1,-1,-1,1] ++ UTF-8 "<chainId>:waves.exchange:<expiry>".
 * The chain id is the printable character for which the signature verifies.
 */
public final class OAuthService {
    private static final byte[] PREFIX = {-1, -1, -1, 1};
    private static final String CLIENT = "waves.exchange";

    /** An issued access token: whose key signed for it, on which chain, and until when (epoch seconds). */
    public record AccessToken(String token, String publicKey, char chainId, String address,
                              long expiresAt, String refreshToken, String clientId, String scope) {
        public boolean isExpired() {
            return expiresAt <= System.currentTimeMillis() / 1000;
        }
    }

    private final Curve25519 curve = Curve25519.getInstance(Curve25519.JAVA);
    private final Map<String, AccessToken> tokens = new ConcurrentHashMap<>();

    /** The unexpired access token issued under this value, or null. */
    public AccessToken accessToken(String token) {
        AccessToken issued = token == null ? null : tokens.get(token);
        return issued == null || issued.isExpired() ? null : issued;
    }

    void handle(Call call) throws HttpError {
        if (!call.path.equals("v1/oauth2/token")) throw HttpError.json(404, "not_found", call.path);
        call.requireMethod("POST");
        Map<String, String> params = call.params();
        if (!"password".equals(params.get("grant_type"))) {
            throw HttpError.json(400, "unsupported_grant_type", "only the password grant is served");
        }
        String username = Call.required(params, "username");
        String password = Call.required(params, "password");

        byte[] publicKey;
        long expiry;
        byte[] signature;
        try {
            publicKey = Keys.base58Decode(username);
            int colon = password.indexOf(':');
            expiry = Long.parseLong(password.substring(0, colon));
            signature = Keys.base58Decode(password.substring(colon + 1));
        } catch (RuntimeException e) {
            throw HttpError.json(400, "invalid_request", "malformed username or password");
        }
        if (publicKey.length != 32 || signature.length != 64) {
            throw HttpError.json(400, "invalid_request", "malformed public key or signature");
        }
        long now = System.currentTimeMillis() / 1000;
        if (expiry <= now) throw HttpError.json(400, "invalid_grant", "password expired");

        char chainId = 0;
        for (char c = '!'; c <= '~' && chainId == 0; c++) {
            if (verifies(publicKey, c, expiry, signature)) chainId = c;
        }
        if (chainId == 0) throw HttpError.json(401, "invalid_grant", "signature does not verify");

        AccessToken issued = new AccessToken(Keys.randomToken(), username, chainId, Keys.address(publicKey, chainId),
                expiry, Keys.randomToken(), params.get("client_id"), params.get("scope"));
        tokens.put(issued.token, issued);

        JsonObject body = new JsonObject();
        body.addProperty("access_token", issued.token);
        body.addProperty("token_type", "bearer");
        body.addProperty("expires_in", expiry - now);
        body.addProperty("refresh_token", issued.refreshToken);
        if (issued.scope != null) body.addProperty("scope", issued.scope);
        call.json(200, body);
    }

    private boolean verifies(byte[] publicKey, char chainId, long expiry, byte[] signature) {
        byte[] text = (chainId + ":" + CLIENT + ":" + expiry).getBytes(StandardCharsets.UTF_8);
        byte[] message = new byte[PREFIX.length + text.length];
        System.arraycopy(PREFIX, 0, message, 0, PREFIX.length);
        System.arraycopy(text, 0, message, PREFIX.length, text.length);
        return curve.verifySignature(publicKey, message, signature);
    }
}
