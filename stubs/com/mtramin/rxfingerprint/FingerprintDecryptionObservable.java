// Stand-in for RxFingerprint's FingerprintDecryptionObservable (not served by any registry).
package com.mtramin.rxfingerprint;

import android.content.Context;

import androidx.annotation.Nullable;

import com.mtramin.rxfingerprint.data.FingerprintDecryptionResult;
import com.mtramin.rxfingerprint.data.FingerprintResult;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/** After a match, decrypts text made by {@link FingerprintEncryptionObservable} with the same key name. */
public class FingerprintDecryptionObservable extends FingerprintObservable<FingerprintDecryptionResult> {

    private final String toDecrypt;

    public FingerprintDecryptionObservable(Context context, String keyName, String toDecrypt, Base64Provider encodingProvider) {
        super(context, keyName, encodingProvider);
        if (toDecrypt == null) {
            throw new NullPointerException("toDecrypt == null");
        }
        this.toDecrypt = toDecrypt;
    }

    @Override
    FingerprintDecryptionResult onAuthenticated() throws GeneralSecurityException {
        SecretKey key = key(false);
        if (key == null) {
            throw new GeneralSecurityException("No key stored for " + keyName);
        }
        byte[] in;
        try {
            in = encodingProvider.decode(toDecrypt);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Encrypted text is not valid", e);
        }
        if (in.length <= FingerprintEncryptionObservable.IV_LENGTH) {
            throw new GeneralSecurityException("Encrypted text is too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key,
                new GCMParameterSpec(FingerprintEncryptionObservable.TAG_BITS, in, 0, FingerprintEncryptionObservable.IV_LENGTH));
        byte[] plain = cipher.doFinal(in, FingerprintEncryptionObservable.IV_LENGTH, in.length - FingerprintEncryptionObservable.IV_LENGTH);
        return new FingerprintDecryptionResult(FingerprintResult.AUTHENTICATED, null, new String(plain, StandardCharsets.UTF_8));
    }

    @Override
    FingerprintDecryptionResult result(FingerprintResult result, @Nullable String message) {
        return new FingerprintDecryptionResult(result, message, null);
    }
}
