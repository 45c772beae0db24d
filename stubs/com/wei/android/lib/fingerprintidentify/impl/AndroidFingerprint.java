// Stand-in for FingerprintIdentify 1.2.6 impl.AndroidFingerprint (not served by any registry).
package com.wei.android.lib.fingerprintidentify.impl;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.Nullable;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

/** The platform sensor, through {@link FingerprintManager}. */
@SuppressWarnings("deprecation")
public class AndroidFingerprint extends BaseFingerprint {

    @Nullable
    private final FingerprintManager manager;
    @Nullable
    private CancellationSignal cancellationSignal;

    /** @param allowBelowM whether the sensor may be used below Android 6.0 (it has no platform API there) */
    public AndroidFingerprint(Context context, @Nullable ExceptionListener exceptionListener, boolean allowBelowM) {
        super(context, exceptionListener);
        FingerprintManager found = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || allowBelowM) {
            try {
                found = context.getSystemService(FingerprintManager.class);
                if (found != null) {
                    setHardwareEnable(found.isHardwareDetected());
                    setRegisteredFingerprint(found.hasEnrolledFingerprints());
                }
            } catch (Throwable t) {
                onCatchException(t);
                found = null;
                setHardwareEnable(false);
                setRegisteredFingerprint(false);
            }
        }
        manager = found;
    }

    @Override
    protected void doIdentify() {
        if (manager == null) {
            onFailed(false);
            return;
        }
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        manager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                if (!signal.isCanceled()) {
                    onSucceed();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                if (!signal.isCanceled()) {
                    onNotMatch();
                }
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (signal.isCanceled() || errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    return;
                }
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                        || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
                    onDeviceLocked();
                } else {
                    onFailed(false);
                }
            }
        }, null);
    }

    @Override
    protected void doCancelIdentify() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
