// Stand-in for RxFingerprint's shared authentication step (not served by any registry).
package com.mtramin.rxfingerprint;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.annotation.Nullable;

import com.mtramin.rxfingerprint.data.FingerprintResult;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Runs one FingerprintManager authentication per subscription. A match emits the AUTHENTICATED
 * result of {@link #onAuthenticated} and completes; a mismatch emits FAILED and a hint emits HELP,
 * both leaving the observable open; an error ends it with onError. Disposing cancels the sensor.
 * The AES key of each key name is kept in the app's private SharedPreferences.
 */
@SuppressWarnings("deprecation")
abstract class FingerprintObservable<T> implements ObservableOnSubscribe<T> {

    static final SecureRandom RANDOM = new SecureRandom();
    private static final String KEYS_PREFS = "rxfingerprint_keys";

    final Context context;
    final String keyName;
    final Base64Provider encodingProvider;

    FingerprintObservable(Context context, String keyName, Base64Provider encodingProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.keyName = keyName;
        this.encodingProvider = encodingProvider;
    }

    /** Does the work that the matched finger unlocks. */
    abstract T onAuthenticated() throws GeneralSecurityException;

    abstract T result(FingerprintResult result, @Nullable String message);

    @Override
    public void subscribe(ObservableEmitter<T> emitter) {
        FingerprintManager manager = RxFingerprint.manager(context);
        if (manager == null || !RxFingerprint.isAvailable(context)) {
            emitter.onError(new IllegalStateException("No fingerprint sensor or no enrolled fingerprint"));
            return;
        }
        CancellationSignal signal = new CancellationSignal();
        emitter.setCancellable(signal::cancel);
        manager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authResult) {
                if (signal.isCanceled() || emitter.isDisposed()) {
                    return;
                }
                T value;
                try {
                    value = onAuthenticated();
                } catch (GeneralSecurityException | RuntimeException e) {
                    emitter.onError(e);
                    return;
                }
                emitter.onNext(value);
                emitter.onComplete();
            }

            @Override
            public void onAuthenticationFailed() {
                if (!signal.isCanceled()) {
                    emitter.onNext(result(FingerprintResult.FAILED, null));
                }
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                if (!signal.isCanceled()) {
                    emitter.onNext(result(FingerprintResult.HELP, helpString == null ? null : helpString.toString()));
                }
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (!signal.isCanceled()) {
                    emitter.onError(new IllegalStateException("Fingerprint authentication error " + errorCode + ": " + errString));
                }
            }
        }, null);
    }

    /** The AES key of this key name, created on first use when {@code create} is set. */
    @Nullable
    SecretKey key(boolean create) throws GeneralSecurityException {
        SharedPreferences prefs = context.getSharedPreferences(KEYS_PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(keyName, null);
        if (stored != null) {
            return new SecretKeySpec(encodingProvider.decode(stored), "AES");
        }
        if (!create) {
            return null;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256, RANDOM);
        SecretKey key = generator.generateKey();
        prefs.edit().putString(keyName, encodingProvider.encode(key.getEncoded())).apply();
        return key;
    }
}
