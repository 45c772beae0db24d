package com.elrabex.wallet.v2.data.helpers

import com.elrabex.wallet.App
import io.sentry.Sentry

/** Reports caught exceptions to Sentry. */
class SentryHelper(val app: App) {
    fun logException(throwable: Throwable) {
        Sentry.captureException(throwable)
    }
}
