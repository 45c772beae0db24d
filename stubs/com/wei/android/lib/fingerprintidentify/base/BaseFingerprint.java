// Stand-in for FingerprintIdentify 1.2.6 base.BaseFingerprint (not served by any registry).
package com.wei.android.lib.fingerprintidentify.base;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * One fingerprint back end. Counts mismatches against the allowed number of attempts and reports
 * to an {@link IdentifyListener}; subclasses run the sensor in {@link #doIdentify()}.
 */
public abstract class BaseFingerprint {

    public interface IdentifyListener {
        void onSucceed();

        /** @param availableTimes attempts left */
        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }

    public interface ExceptionListener {
        void onCatchException(Throwable exception);
    }

    protected final Context context;
    @Nullable
    private final ExceptionListener exceptionListener;

    private boolean hardwareEnable;
    private boolean registeredFingerprint;

    @Nullable
    private IdentifyListener identifyListener;
    private int maxAvailableTimes;
    private int numberOfFailures;
    private boolean started;
    private boolean canceled;

    protected BaseFingerprint(Context context, @Nullable ExceptionListener exceptionListener) {
        this.context = context;
        this.exceptionListener = exceptionListener;
    }

    public boolean isHardwareEnable() {
        return hardwareEnable;
    }

    public boolean isRegisteredFingerprint() {
        return registeredFingerprint;
    }

    public boolean isFingerprintEnable() {
        return hardwareEnable && registeredFingerprint;
    }

    protected void setHardwareEnable(boolean hardwareEnable) {
        this.hardwareEnable = hardwareEnable;
    }

    protected void setRegisteredFingerprint(boolean registeredFingerprint) {
        this.registeredFingerprint = registeredFingerprint;
    }

    /** Starts listening; after {@code maxAvailableTimes} mismatches it gives up with onFailed(false). */
    public void startIdentify(int maxAvailableTimes, IdentifyListener listener) {
        this.maxAvailableTimes = maxAvailableTimes;
        this.identifyListener = listener;
        this.numberOfFailures = 0;
        this.started = true;
        this.canceled = false;
        if (!isFingerprintEnable()) {
            onFailed(false);
            return;
        }
        runIdentify();
    }

    /** Listens again after a mismatch, if identification was started and attempts are left. */
    public void resumeIdentify() {
        if (started && identifyListener != null && numberOfFailures < maxAvailableTimes) {
            canceled = false;
            runIdentify();
        }
    }

    public void cancelIdentify() {
        canceled = true;
        try {
            doCancelIdentify();
        } catch (Throwable t) {
            onCatchException(t);
        }
    }

    protected abstract void doIdentify();

    protected abstract void doCancelIdentify();

    protected void onSucceed() {
        if (canceled || identifyListener == null) {
            return;
        }
        cancelIdentify();
        // Here the listener runs on whichever thread reported the event. FingerprintIdentify's
        // BaseFingerprint posts listener calls to the main thread through a Handler.
        identifyListener.onSucceed();
    }

    protected void onNotMatch() {
        if (canceled || identifyListener == null) {
            return;
        }
        numberOfFailures++;
        if (numberOfFailures >= maxAvailableTimes) {
            onFailed(false);
        } else {
            identifyListener.onNotMatch(maxAvailableTimes - numberOfFailures);
        }
    }

    /** The sensor is locked out: before the first attempt that is a failed start. */
    protected void onDeviceLocked() {
        if (canceled || identifyListener == null) {
            return;
        }
        cancelIdentify();
        if (numberOfFailures == 0) {
            identifyListener.onStartFailedByDeviceLocked();
        } else {
            identifyListener.onFailed(true);
        }
    }

    protected void onFailed(boolean isDeviceLocked) {
        if (canceled || identifyListener == null) {
            return;
        }
        cancelIdentify();
        identifyListener.onFailed(isDeviceLocked);
    }

    protected void onCatchException(Throwable exception) {
        if (exceptionListener != null && exception != null) {
            exceptionListener.onCatchException(exception);
        }
    }

    private void runIdentify() {
        try {
            doIdentify();
        } catch (Throwable t) {
            onCatchException(t);
            onFailed(false);
        }
    }
}
