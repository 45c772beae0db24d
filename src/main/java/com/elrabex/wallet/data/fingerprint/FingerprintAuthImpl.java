/*
 * Implements the fingerprint contract by delegating to the RxFingerprint library. The availability
 * check is a direct call, while encrypt and decrypt each wrap a library observable in
 * Observable.create, so no prompt or crypto work starts until something subscribes.
 */
package com.elrabex.wallet.data.fingerprint;

import android.content.Context;

import com.mtramin.rxfingerprint.Base64Provider;
import com.mtramin.rxfingerprint.FingerprintDecryptionObservable;
import com.mtramin.rxfingerprint.FingerprintEncryptionObservable;
import com.mtramin.rxfingerprint.RxFingerprint;
import com.mtramin.rxfingerprint.data.FingerprintDecryptionResult;
import com.mtramin.rxfingerprint.data.FingerprintEncryptionResult;

import io.reactivex.Observable;

public final class FingerprintAuthImpl implements FingerprintAuth {

    @Override
    public final boolean isFingerprintAvailable(Context context) {
        return RxFingerprint.isAvailable(context);
    }

    @Override
    public final Observable<FingerprintEncryptionResult> encrypt(Context context, String embeddedKeyName, String stringToEncrypt) {
        Base64Provider base64Provider = new Base64Provider();

        // Observable.create runs the library callback once per subscriber, so each subscription
        // starts its own fingerprint prompt and encryption; a fresh Base64Provider is built for
        // every call.
        return Observable.create(new FingerprintEncryptionObservable(context, embeddedKeyName, stringToEncrypt, base64Provider));
    }

    @Override
    public final Observable<FingerprintDecryptionResult> decrypt(Context context, String embeddedKeyName, String stringToDecrypt) {
        Base64Provider base64Provider = new Base64Provider();

        // stringToDecrypt is expected to be text produced by encrypt under the same
        // embeddedKeyName.
        return Observable.create(new FingerprintDecryptionObservable(context, embeddedKeyName, stringToDecrypt, base64Provider));
    }
}
