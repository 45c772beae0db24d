// Stand-in for RxFingerprint's data.FingerprintDecryptionResult (not served by any registry).
package com.mtramin.rxfingerprint.data;

import androidx.annotation.Nullable;

/** One step of a fingerprint-gated decryption: the authentication result, a message, and the decrypted text once AUTHENTICATED. */
public class FingerprintDecryptionResult {

    private final FingerprintResult result;
    @Nullable
    private final String message;
    @Nullable
    private final String decrypted;

    public FingerprintDecryptionResult(FingerprintResult result, @Nullable String message, @Nullable String decrypted) {
        this.result = result;
        this.message = message;
        this.decrypted = decrypted;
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
    public String getDecrypted() {
        if (!isSuccess()) {
            throw new IllegalStateException("Fingerprint authentication did not succeed: " + result);
        }
        return decrypted;
    }
}
