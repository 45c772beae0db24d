/*
 * Declares storage for wallet accounts. It holds a slot for the currently authenticated
 * WavesAccount and offers suspending calls that save, list, look up, rename and delete stored
 * account records. Records are keyed mainly by guid, with extra lookups by account name and
 * address. Every method that takes a Continuation and returns Object follows the Kotlin convention
 * for suspend functions: Java callers get either the result or a suspension marker, and the value
 * is later delivered through the continuation.
 */
package com.elrabex.wallet.domain.storage;

import com.elrabex.wallet.domain.entity.account.AccountMetadata;
import com.elrabex.wallet.domain.entity.account.WavesAccount;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface AccountStorage {
    void resetAuthenticatedAccount();

    void setAuthenticatedAccount(WavesAccount account);

    /**
     * A StateFlow always holds a current value and hands that value to each new collector straight
     * away.
     */
    StateFlow<WavesAccount> getAuthenticatedAccount();

    /**
     * Answers synchronously, unlike the guid-based queries below, which all suspend.
     */
    boolean isAuthenticated();

    Object saveWalletData(String guid, String accountName,
                          String address, String walletId,
                          String accountSecret, boolean isBackedUp,
                          boolean isPinRequired, Continuation<? super Unit> continuation);

    Object listAccounts(Continuation<? super List<AccountMetadata>> continuation);

    Object listSeedAccounts(Continuation<? super List<AccountMetadata>> continuation);

    Object findByAccountName(String accountName, Continuation<? super AccountMetadata> continuation);

    Object findByGuid(String guid, Continuation<? super AccountMetadata> continuation);

    Object findGuidByAddress(String address, Continuation<? super String> continuation);

    Object deleteAccount(String guid, Continuation<? super Unit> continuation);

    Object findByAddress(String address, Continuation<? super AccountMetadata> continuation);

    Object isEmailAccount(String guid, Continuation<? super Boolean> continuation);

    Object saveAccount(WavesAccount account, String password, Continuation<? super Unit> continuation);

    Object getWalletName(String guid, Continuation<? super String> continuation);

    Object updateAccountName(String guid, String accountName, Continuation<? super Unit> continuation);

    Object updateWavesUserId(String guid, String wavesUserId, Continuation<? super Unit> continuation);

    /**
     * Unlike getAccountSecret, which needs only the guid, this also takes a password and a chain
     * id byte.
     */
    Object getAccount(String guid, String password, byte chainId, Continuation<? super WavesAccount> continuation);

    Object getAccountSecret(String guid, Continuation<? super String> continuation);
}
