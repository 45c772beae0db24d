// Stand-in for FingerprintIdentify 1.2.6 impl.MeiZuFingerprint (not served by any registry).
package com.wei.android.lib.fingerprintidentify.impl;

import android.content.Context;

import androidx.annotation.Nullable;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

/** Meizu's own fingerprint SDK; it is not on this build, so the sensor counts as absent. */
public class MeiZuFingerprint extends BaseFingerprint {

    public MeiZuFingerprint(Context context, @Nullable ExceptionListener exceptionListener) {
        super(context, exceptionListener);
        setHardwareEnable(false);
        setRegisteredFingerprint(false);
    }

    @Override
    protected void doIdentify() {
        onFailed(false);
    }

    @Override
    protected void doCancelIdentify() {
    }
}
