/*
 * Contract for fingerprint-protected encryption: callers check availability, encrypt a string
 * under a named key, then decrypt that result later with the same key name.
 */
package com.elrabex.wallet.data.fingerprint;

import android.content.Context;

import com.mtramin.rxfingerprint.data.FingerprintDecryptionResult;
import com.mtramin.rxfingerprint.data.FingerprintEncryptionResult;

import io.reactivex.Observable;

public interface FingerprintAuth {

    boolean isFingerprintAvailable(Context context);

    Observable<FingerprintEncryptionResult> encrypt(Context context, String embeddedKeyName,
                                                    String stringToEncrypt);

    Observable<FingerprintDecryptionResult> decrypt(Context context, String embeddedKeyName,
                                                    String stringToDecrypt);
}
