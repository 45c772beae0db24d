// Stand-in for RxFingerprint's data.FingerprintEncryptionResult (not served by any registry).
package com.mtramin.rxfingerprint.data;

import androidx.annotation.Nullable;

/** One step of a fingerprint-gated encryption: the authentication result, a message, and the encrypted text once AUTHENTICATED. */
public class FingerprintEncryptionResult {

    private final FingerprintResult result;
    @Nullable
    private final String message;
    @Nullable
    private final String encrypted;

    public FingerprintEncryptionResult(FingerprintResult result, @Nullable String message, @Nullable String encrypted) {
        this.result = result;
        this.message = message;
        this.encrypted = encrypted;
    }

    public FingerprintResult getResult() {
        return result;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return result == FingerprintResult.AUTHENTICATED;
    }

    /** @throws IllegalStateException unless the result is AUTHENTICATED */
    public String getEncrypted() {
        if (!isSuccess()) {
            throw new IllegalStateException("Fingerprint authentication did not succeed: " + result);
        }
        return encrypted;
    }
}
