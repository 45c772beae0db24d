// Stand-in for RxFingerprint's FingerprintEncryptionObservable (not served by any registry).
package com.mtramin.rxfingerprint;

import android.content.Context;

import androidx.annotation.Nullable;

import com.mtramin.rxfingerprint.data.FingerprintEncryptionResult;
import com.mtramin.rxfingerprint.data.FingerprintResult;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/** After a match, AES-GCM-encrypts the text; the result is the encoded IV followed by the ciphertext. */
public class FingerprintEncryptionObservable extends FingerprintObservable<FingerprintEncryptionResult> {

    static final int IV_LENGTH = 12;
    static final int TAG_BITS = 128;

    private final String toEncrypt;

    public FingerprintEncryptionObservable(Context context, String keyName, String toEncrypt, Base64Provider encodingProvider) {
        super(context, keyName, encodingProvider);
        if (toEncrypt == null) {
            throw new NullPointerException("toEncrypt == null");
        }
        this.toEncrypt = toEncrypt;
    }

    @Override
    FingerprintEncryptionResult onAuthenticated() throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // key(true) keeps the AES key Base64-encoded in SharedPreferences, and the cipher is never
        // handed to the sensor. RxFingerprint instead uses an Android KeyStore key that only the
        // fingerprint authentication unlocks.
        cipher.init(Cipher.ENCRYPT_MODE, key(true), new GCMParameterSpec(TAG_BITS, iv));
        byte[] cipherText = cipher.doFinal(toEncrypt.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + cipherText.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(cipherText, 0, out, iv.length, cipherText.length);
        return new FingerprintEncryptionResult(FingerprintResult.AUTHENTICATED, null, encodingProvider.encode(out));
    }

    @Override
    FingerprintEncryptionResult result(FingerprintResult result, @Nullable String message) {
        return new FingerprintEncryptionResult(result, message, null);
    }
}
