package com.elrabex.wallet.v2.ui.auth.passcode.enter

import io.flutter.plugin.common.MethodChannel

// Detaches the method call handler from the channel once the call fails or is cancelled.
class ClearChannelHandlerOnError(
    private val channel: MethodChannel
) : (Throwable) -> Unit {
    /**
     * The error itself is ignored; only detaching the handler matters.
     */
    override fun invoke(e: Throwable) {
        channel.setMethodCallHandler(null)
    }
}
