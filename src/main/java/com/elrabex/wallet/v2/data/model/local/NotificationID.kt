package com.elrabex.wallet.v2.data.model.local

import java.util.concurrent.atomic.AtomicInteger

/** Ids for posted notifications, so that each one is shown on its own. */
object NotificationID {
    val counter = AtomicInteger(0)
}
