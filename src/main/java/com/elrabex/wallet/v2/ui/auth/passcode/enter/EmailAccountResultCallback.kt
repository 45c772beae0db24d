/*
 * Turns a Flutter method channel reply into the result of a coroutine that is waiting for an email
 * account. A Dart error resumes it with AuthenticationException, an unimplemented method resumes
 * it with NotImplementedError, and a map reply is parsed into the account.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.enter

import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.domain.entity.account.EmailAccount
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class EmailAccountResultCallback(
    private val continuation: CancellableContinuation<EmailAccount>
) : MethodChannel.Result {

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        // errorDetails is dropped, so only the code and the message reach the caller.
        continuation.resumeWithException(AuthenticationException(errorCode, errorMessage))
    }

    override fun notImplemented() {
        continuation.resumeWithException(NotImplementedError())
    }

    override fun success(result: Any?) {
        // A reply that is not a map, or lacks an account key, resumes with the exception.
        continuation.resumeWith(runCatching {
            check(result is Map<*, *>)
            AppHelpers.parseEmailAccount(result)
        })
    }
}
