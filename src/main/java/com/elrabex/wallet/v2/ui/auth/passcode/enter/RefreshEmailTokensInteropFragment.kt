/*
 * Hosts a Flutter page whose Dart side refreshes email-account tokens on request. refreshTokens
 * opens a bridge channel on the fragment's engine, sends the params serialized to JSON, and
 * suspends until EmailAccountResultCallback resumes it. On any failure, including cancellation,
 * ClearChannelHandlerOnError removes the handler for that channel name before getOrThrow rethrows.
 * A delegate on a separate crypto channel serves key pair generation for the same engine.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.enter

import com.google.gson.Gson
import com.elrabex.wallet.base.flutter.BaseFlutterFragment
import com.elrabex.wallet.base.fragmentDelegates.FlutterInteropFragmentDelegate
import com.elrabex.wallet.domain.entity.account.EmailAccount
import com.elrabex.wallet.engine.FragmentDelegate
import com.elrabex.wallet.flutter_interop.KeyPairGenerationMethodCallHandler
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.suspendCancellableCoroutine

class RefreshEmailTokensInteropFragment : BaseFlutterFragment() {

    override val defaultEntrypoint: String
        get() = "bridgeNativePageEn"

    override val entrypointRu: String
        get() = "bridgeNativePageRu"

    private val gson = Gson()

    /**
     * The list is lazy, so the engine is read only when the delegates are first used;
     * requireNotNull throws if flutterEngine is still null at that point.
     */
    override val delegates: List<FragmentDelegate<*>> by lazy {
        listOf(
            FlutterInteropFragmentDelegate(
                this,
                requireNotNull(flutterEngine),
                "wavesCryptoChannel",
                *arrayOf(
                    KeyPairGenerationMethodCallHandler()
                )
            )
        )
    }

    /**
     * Asks this fragment's Dart side for fresh tokens ("refreshTokens" on
     * "com.elrabex.channel.refreshTokensBridge", the params as JSON) and returns the account it
     * replies with. A Dart error arrives as [AuthenticationException].
     */
    suspend fun refreshTokens(params: RefreshTokenParams): EmailAccount {
        val channel = MethodChannel(requireFlutterEngine().dartExecutor.binaryMessenger, "com.elrabex.channel.refreshTokensBridge")
        return runCatching {
            suspendCancellableCoroutine<EmailAccount> { cont ->
                channel.invokeMethod("refreshTokens", gson.toJson(params), EmailAccountResultCallback(cont))
            }
        }.onFailure(ClearChannelHandlerOnError(channel)).getOrThrow()
    }
}
