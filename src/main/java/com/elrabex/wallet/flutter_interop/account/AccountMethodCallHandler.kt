/*
 * Routes every call on the account channel to a fixed list of action handlers covering account
 * storage, encrypted login data, decryption and observation. The constructor builds each action
 * once with the dependencies it needs, so the actions share one PrefsUtil, AccountStorage and
 * CoroutineScope. onMethodCall offers each incoming call to all actions in list order. This class
 * does no matching by method name, so which action answers depends on the actions' own code.
 */
package com.elrabex.wallet.flutter_interop.account

import com.elrabex.sdk.crypto.WavesCrypto
import com.elrabex.wallet.domain.storage.AccountStorage
import com.elrabex.wallet.domain.useCase.pushes.UnsubscribeFromOrderPushNotificationsUseCase
import com.elrabex.wallet.flutter_interop.account.actions.account_storage.ChangeAccountNameAction
import com.elrabex.wallet.flutter_interop.account.actions.account_storage.DecryptAccountAction
import com.elrabex.wallet.flutter_interop.account.actions.account_storage.DecryptAccountWithPasswordAction
import com.elrabex.wallet.flutter_interop.account.actions.account_storage.DeleteEncryptedAccountAction
import com.elrabex.wallet.flutter_interop.account.actions.account_storage.GetAccountAction
import com.elrabex.wallet.flutter_interop.account.actions.account_storage.GetAccountMetadataByAddressAction
import com.elrabex.wallet.flutter_interop.account.actions.account_storage.GetAccountMetadataByGuidAction
import com.elrabex.wallet.flutter_interop.account.actions.account_storage.GetAccountMetadataByNameAction
import com.elrabex.wallet.flutter_interop.account.actions.account_storage.GetAccountTypeAction
import com.elrabex.wallet.flutter_interop.account.actions.account_storage.IsAccountBackupSkippedAction
import com.elrabex.wallet.flutter_interop.account.actions.account_storage.ListAccountsAction
import com.elrabex.wallet.flutter_interop.account.actions.account_storage.LogoutAction
import com.elrabex.wallet.flutter_interop.account.actions.account_storage.ObserveAccountAction
import com.elrabex.wallet.flutter_interop.account.actions.account_storage.SetAccountAction
import com.elrabex.wallet.flutter_interop.account.actions.account_storage.SetAccountBackupSkippedAction
import com.elrabex.wallet.flutter_interop.account.actions.encrypted_login_data_storage.ClearCurrentGuidAction
import com.elrabex.wallet.flutter_interop.account.actions.encrypted_login_data_storage.GetCurrentGuidAction
import com.elrabex.wallet.flutter_interop.account.actions.encrypted_login_data_storage.GetEncryptedPasswordAction
import com.elrabex.wallet.flutter_interop.account.actions.encrypted_login_data_storage.RemoveEncryptedPasswordAction
import com.elrabex.wallet.flutter_interop.account.actions.encrypted_login_data_storage.SetCurrentGuidAction
import com.elrabex.wallet.flutter_interop.account.actions.encrypted_login_data_storage.StoreGuidAndPasswordAction
import com.elrabex.wallet.v2.util.PrefsUtil
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

/**
 * The parameters are only passed into the actions. The class keeps no reference to them beyond the
 * handlers list.
 */
class AccountMethodCallHandler(
    prefs: PrefsUtil,
    accountStorage: AccountStorage,
    wavesCrypto: WavesCrypto,
    coroutineScope: CoroutineScope,
    binaryMessenger: BinaryMessenger,
    unsubscribeFromOrderPushNotificationsUseCase: UnsubscribeFromOrderPushNotificationsUseCase
) : MethodChannel.MethodCallHandler {
    /**
     * The list is built once per handler instance, so all actions live as long as this object, and
     * list order is the order in which calls are offered. LogoutAction, GetAccountAction and
     * SetAccountAction are built without the coroutine scope. Only ObserveAccountAction gets the
     * binary messenger, only DecryptAccountAction gets WavesCrypto, and only
     * DeleteEncryptedAccountAction gets the unsubscribe use case.
     */
    private val handlers = listOf<MethodChannel.MethodCallHandler>(
        ListAccountsAction(accountStorage, coroutineScope),
        IsAccountBackupSkippedAction(prefs, accountStorage, coroutineScope),
        SetAccountBackupSkippedAction(prefs, coroutineScope),
        GetCurrentGuidAction(prefs, coroutineScope),
        SetCurrentGuidAction(prefs, coroutineScope),
        ClearCurrentGuidAction(prefs, coroutineScope),
        ChangeAccountNameAction(accountStorage, coroutineScope),
        GetAccountMetadataByAddressAction(accountStorage, coroutineScope),
        GetAccountMetadataByGuidAction(accountStorage, coroutineScope),
        GetAccountMetadataByNameAction(accountStorage, coroutineScope),
        GetAccountTypeAction(accountStorage, coroutineScope),
        RemoveEncryptedPasswordAction(prefs, coroutineScope),
        DeleteEncryptedAccountAction(
            accountStorage,
            unsubscribeFromOrderPushNotificationsUseCase,
            coroutineScope
        ),
        LogoutAction(accountStorage, prefs),
        GetEncryptedPasswordAction(prefs, coroutineScope),
        StoreGuidAndPasswordAction(prefs, coroutineScope),
        GetAccountAction(accountStorage),
        SetAccountAction(accountStorage),
        DecryptAccountAction(accountStorage, wavesCrypto, prefs, coroutineScope),
        DecryptAccountWithPasswordAction(accountStorage, prefs, coroutineScope),
        ObserveAccountAction(accountStorage, coroutineScope, binaryMessenger)
    )

    // Every call is passed to all actions.
    @Throws(IOException::class)
    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        // The loop does not stop after an action replies, so each action is expected to act only
        // on its own method names. Flutter rejects a second reply to the same result.
        handlers.forEach {
            // An exception thrown by one action ends the loop, so actions later in the list never
            // see that call.
            it.onMethodCall(call, result)
        }
    }
}
