// Stand-in for RxFingerprint's RxFingerprint (not served by any registry).
package com.mtramin.rxfingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import androidx.annotation.Nullable;

import com.mtramin.rxfingerprint.data.FingerprintDecryptionResult;
import com.mtramin.rxfingerprint.data.FingerprintEncryptionResult;

import io.reactivex.Observable;

/** Fingerprint-gated encryption of short texts; each subscription runs one authentication. */
@SuppressWarnings("deprecation")
public final class RxFingerprint {

    private RxFingerprint() {
    }

    /** Whether there is a fingerprint sensor and at least one enrolled finger. */
    public static boolean isAvailable(Context context) {
        FingerprintManager manager = manager(context);
        try {
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean isUnavailable(Context context) {
        return !isAvailable(context);
    }

    public static Observable<FingerprintEncryptionResult> encrypt(Context context, String keyName, String toEncrypt) {
        return Observable.create(new FingerprintEncryptionObservable(context, keyName, toEncrypt, new Base64Provider()));
    }

    /** Decrypts text that {@link #encrypt} made with the same key name. */
    public static Observable<FingerprintDecryptionResult> decrypt(Context context, String keyName, String encrypted) {
        return Observable.create(new FingerprintDecryptionObservable(context, keyName, encrypted, new Base64Provider()));
    }

    @Nullable
    static FingerprintManager manager(Context context) {
        return context.getSystemService(FingerprintManager.class);
    }
}
