/*
 * Declares account storage as Kotlin suspend functions, each taking a Continuation and returning
 * Object, with Unit as the result of a write. Rows are AccountEntity, found by identifier, guid,
 * address or account name.
 */
package com.elrabex.wallet.data.database.room;

import com.elrabex.wallet.data.local.AccountEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AccountDAO {

    Object saveAccount(AccountEntity accountEntity, Continuation<? super Unit> continuation);

    Object deleteAccount(String identifier, Continuation<? super Unit> continuation);

    Object getAccount(String identifier, Continuation<? super AccountEntity> continuation);

    /**
     * Yields only the guid for an address rather than the whole AccountEntity.
     */
    Object findGuidByAddress(String address, Continuation<? super String> continuation);

    Object findByAddress(String address, Continuation<? super AccountEntity> continuation);

    Object findByAccountName(String accountName, Continuation<? super AccountEntity> continuation);

    Object findByGuid(String guid, Continuation<? super AccountEntity> continuation);

    Object listAccounts(Continuation<? super List<AccountEntity>> continuation);

    /**
     * Narrower listing than listAccounts, with the implementation deciding which rows count as
     * seed accounts.
     */
    Object listSeedAccounts(Continuation<? super List<AccountEntity>> continuation);

    /**
     * Both update methods key on guid and change one value each.
     */
    Object updateWavesUserId(String guid, String wavesUserId, Continuation<? super Unit> continuation);

    Object updateAccountName(String guid, String accountName, Continuation<? super Unit> continuation);
}
