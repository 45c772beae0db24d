// Stand-in for FingerprintIdentify 1.2.6 FingerprintIdentify (not served by any registry).
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;

import androidx.annotation.Nullable;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;
import com.wei.android.lib.fingerprintidentify.impl.AndroidFingerprint;
import com.wei.android.lib.fingerprintidentify.impl.MeiZuFingerprint;
import com.wei.android.lib.fingerprintidentify.impl.SamsungFingerprint;

/**
 * Picks the first back end (Android, Samsung, MeiZu) with hardware and an enrolled finger, else
 * the first with hardware, else the Android one, and forwards to it.
 */
public class FingerprintIdentify {

    private final BaseFingerprint fingerprint;

    public FingerprintIdentify(Context context) {
        this(context, null);
    }

    public FingerprintIdentify(Context context, @Nullable BaseFingerprint.ExceptionListener exceptionListener) {
        // In this stub the Samsung and MeiZu back ends always report no hardware, so the Android
        // one is chosen in every case; in the library those two query the vendors' own SDKs and
        // can be picked on their devices.
        BaseFingerprint[] candidates = {
                new AndroidFingerprint(context, exceptionListener, false),
                new SamsungFingerprint(context, exceptionListener),
                new MeiZuFingerprint(context, exceptionListener)
        };
        BaseFingerprint chosen = null;
        for (BaseFingerprint candidate : candidates) {
            if (candidate.isFingerprintEnable()) {
                chosen = candidate;
                break;
            }
        }
        if (chosen == null) {
            for (BaseFingerprint candidate : candidates) {
                if (candidate.isHardwareEnable()) {
                    chosen = candidate;
                    break;
                }
            }
        }
        fingerprint = chosen != null ? chosen : candidates[0];
    }

    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        fingerprint.startIdentify(maxAvailableTimes, listener);
    }

    public void cancelIdentify() {
        fingerprint.cancelIdentify();
    }

    public void resumeIdentify() {
        if (isFingerprintEnable()) {
            fingerprint.resumeIdentify();
        }
    }

    public boolean isFingerprintEnable() {
        return fingerprint.isFingerprintEnable();
    }

    public boolean isHardwareEnable() {
        return fingerprint.isHardwareEnable();
    }

    public boolean isRegisteredFingerprint() {
        return fingerprint.isRegisteredFingerprint();
    }
}
