// Stand-in for the app's outside servers (not served here): Base58, addresses and random tokens.
package backend;

import org.spongycastle.crypto.Digest;
import org.spongycastle.crypto.digests.Blake2bDigest;
import org.spongycastle.crypto.digests.KeccakDigest;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

/** Base58 (Bitcoin alphabet), account addresses from public keys, and random tokens. */
public final class Keys {
    private static final String ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
    private static final BigInteger BASE = BigInteger.valueOf(58);
    private static final SecureRandom RANDOM = new SecureRandom();

    private Keys() {
    }

    public static String base58Encode(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        BigInteger n = new BigInteger(1, bytes);
        while (n.signum() > 0) {
            BigInteger[] qr = n.divideAndRemainder(BASE);
            out.append(ALPHABET.charAt(qr[1].intValue()));
            n = qr[0];
        }
        for (int i = 0; i < bytes.length && bytes[i] == 0; i++) out.append('1');
        return out.reverse().toString();
    }

    /** Throws IllegalArgumentException on a character outside the alphabet. */
    public static byte[] base58Decode(String text) {
        BigInteger n = BigInteger.ZERO;
        int zeros = 0;
        while (zeros < text.length() && text.charAt(zeros) == '1') zeros++;
        for (int i = 0; i < text.length(); i++) {
            int digit = ALPHABET.indexOf(text.charAt(i));
            if (digit < 0) throw new IllegalArgumentException("not base58: " + text);
            n = n.multiply(BASE).add(BigInteger.valueOf(digit));
        }
        byte[] magnitude = n.signum() == 0 ? new byte[0] : n.toByteArray();
        int skip = magnitude.length > 0 && magnitude[0] == 0 ? 1 : 0;
        byte[] out = new byte[zeros + magnitude.length - skip];
        System.arraycopy(magnitude, skip, out, zeros, magnitude.length - skip);
        return out;
    }

    /**
     * The base58 address of a public key on chain chainId:
     * [1, chainId] ++ first20(keccak256(blake2b256(publicKey))), then first4 of the same hash of
     * those 22 bytes as checksum.
     */
    public static String address(byte[] publicKey, char chainId) {
        byte[] body = new byte[26];
        body[0] = 1;
        body[1] = (byte) chainId;
        System.arraycopy(secureHash(publicKey), 0, body, 2, 20);
        System.arraycopy(secureHash(Arrays.copyOf(body, 22)), 0, body, 22, 4);
        return base58Encode(body);
    }

    /** A fresh random token: base58 of 32 random bytes. */
    static String randomToken() {
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        return base58Encode(bytes);
    }

    /** A fresh random lower-case hex string of the given byte count. */
    static String randomHex(int bytes) {
        byte[] raw = new byte[bytes];
        RANDOM.nextBytes(raw);
        StringBuilder out = new StringBuilder();
        for (byte b : raw) out.append(String.format("%02x", b));
        return out.toString();
    }

    private static byte[] secureHash(byte[] data) {
        return digest(new KeccakDigest(256), digest(new Blake2bDigest(256), data));
    }

    private static byte[] digest(Digest digest, byte[] data) {
        digest.update(data, 0, data.length);
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return out;
    }
}
