/*
 * Bridges the authenticatedAccount stream of AccountStorage to Flutter. An observeAccount call
 * starts a collector in the given scope, and that collector forwards each emitted account,
 * converted to a map, over a separate outgoing channel. The incoming call replies at once, and
 * updates then arrive as observeAccount invocations on that channel.
 */
package com.elrabex.wallet.flutter_interop.account.actions.account_storage

import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.domain.storage.AccountStorage
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ObserveAccountAction(
    private val accountStorage: AccountStorage,
    private val scope: CoroutineScope,
    binaryMessenger: BinaryMessenger
) : MethodChannel.MethodCallHandler {

    private val methodChannel = MethodChannel(binaryMessenger, "com.elrabex.channel.accounts.observe")

    /**
     * Holds the collector started by the latest observeAccount call; it is null until the first
     * call.
     */
    private var observeJob: Job? = null

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Each call replaces the previous collector, which otherwise lives until scope is
        // cancelled, so every update is pushed once.
        if (call.method == "observeAccount") {
            observeJob?.cancel()
            observeJob = accountStorage.authenticatedAccount
                .onEach {
                    // A null account is sent as null rather than as a map.
                    methodChannel.invokeMethod("observeAccount", it?.let { account -> AppHelpers.toMap(account) })
                }
                .launchIn(scope)
            // Replies before any value is pushed, so values reach Flutter only through the
            // outgoing channel.
            result.success(null)
        }
    }
}
