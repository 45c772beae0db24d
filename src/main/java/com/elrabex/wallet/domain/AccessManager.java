/*
 * Contract for the current account session and per-guid wallet data. An account is set through
 * suspending calls, either directly or by guid plus passcode, then read back with getAccount. Seed
 * data is stored and read under a passcode. Several seed methods declare InterruptedException, so
 * callers must handle it. Fingerprint use and passcode failure counts are kept per guid.
 */
package com.elrabex.wallet.domain;

import com.elrabex.wallet.domain.entity.account.WavesAccount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccessManager {

    /**
     * List of methods for managing auth (working with {@link WavesAccount})
     */
    @Nullable
    Object setAccount(@NotNull WavesAccount account, Continuation<? super Unit> continuation);

    /**
     * Overload taking a guid and passcode instead of a ready account; it also completes through
     * the Continuation.
     */
    @Nullable
    Object setAccount(@NotNull String guid, @NotNull String passcode, Continuation<? super Unit> continuation);

    void setCurrentAccountBackupDone();

    @NotNull
    WavesAccount getAccount();

    boolean isAuthenticated();

    /**
     * List of methods for managing wallet data (working with seed)
     */
    String getWalletAddress(String guid);

    String findGuidBy(String address);

    String getWalletData(String passcode) throws InterruptedException;

    /**
     * Takes the seed plus an encoded key and a fingerprint flag together, returning a String.
     */
    String storeWalletData(String passcode, String seed, String encodedKey, boolean useFingerprint) throws InterruptedException;

    boolean deleteCurrentWavesWallet() throws InterruptedException;

    void resetWallet(boolean isDeleteAll);

    void deleteAccountWithGuid(String guid);

    void setLastLoggedInGuid(String guid);

    String getLastLoggedInGuid();

    String getLoggedInGuid();

    void setUseFingerPrint(String guid, boolean use);

    boolean isUseFingerPrint(String guid);

    void setPassCodeInputFails(String guid, int fails);

    void resetPassCodeInputFails(String guid);

    int getPassCodeInputFails(String guid);
}
