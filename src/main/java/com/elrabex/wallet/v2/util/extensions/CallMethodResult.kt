/*
 * Bridges a Flutter MethodChannel reply to a suspended coroutine. A successful reply resumes the
 * continuation with the result. An error reply or a not-implemented reply resumes it with an
 * exception whose message names the method and the arguments.
 */
package com.elrabex.wallet.v2.util.extensions

import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CallMethodResult(
              private val continuation: CancellableContinuation<Any?>,
              private val method: String,
              private val arguments: Any?
) : MethodChannel.Result {

  override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
    continuation.resumeWithException(RuntimeException(buildString {
      append("Error when calling method ")
      append(method)
      append(" with arguments ")
      append(arguments)
      append(": ")
      append(errorCode)
      append(" : ")
      append(errorMessage)
      append(" (")
      append(errorDetails)
      append(')')
    }))
  }

  /**
   * NotImplementedError is an Error, not an Exception, so a caller catching only Exception will
   * not catch it.
   */
  override fun notImplemented() {
    continuation.resumeWithException(NotImplementedError(buildString {
      append("Method ")
      append(method)
      append(" is not implemented in flutter")
    }))
  }

  override fun success(result: Any?) {
    continuation.resume(result)
  }
}
