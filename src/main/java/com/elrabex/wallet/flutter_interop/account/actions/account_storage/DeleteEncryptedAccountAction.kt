/*
 * Handles the deleteEncryptedAccount channel call. It looks up the account by guid, deletes it,
 * then unsubscribes its address from order push notifications and replies to Dart with null. The
 * lookup, delete, unsubscribe and reply all run in one coroutine on the injected scope, so the
 * reply is sent only after those steps finish.
 */
package com.elrabex.wallet.flutter_interop.account.actions.account_storage

import com.elrabex.wallet.domain.storage.AccountStorage
import com.elrabex.wallet.domain.useCase.pushes.UnsubscribeFromOrderPushNotificationsUseCase
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class DeleteEncryptedAccountAction(
    private val accountStorage: AccountStorage,
    private val unsubscribeUseCase: UnsubscribeFromOrderPushNotificationsUseCase,
    private val coroutineScope: CoroutineScope
): MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if(call.method == "deleteEncryptedAccount") {
            val guid = call.arguments
            // A non-String argument throws here, before any coroutine is launched.
            check(guid is String)

            coroutineScope.launch {
                // Metadata is read before deletion because its address is still needed for the
                // unsubscribe afterwards.
                val accountMetadata = accountStorage.findByGuid(guid)

                if (accountMetadata != null) {
                    accountStorage.deleteAccount(guid)

                    try {
                        unsubscribeUseCase.execute(
                            UnsubscribeFromOrderPushNotificationsUseCase.Params(
                                accountMetadata.address
                            )
                        )
                    } catch (e: Throwable) {
                        // An unsubscribe failure is only logged, so the account stays deleted and
                        // Dart still receives success.
                        Timber.e(e)
                    }
                }
                // With no account under this guid there is nothing to delete, and Dart gets success
                // as well.
                result.success(null)
            }
        }
    }
}
