/*
 * Connects the app's SchedulerProvider to RxJava: io() gives the shared pool for blocking work,
 * and main() gives the Android main thread.
 */
package com.elrabex.wallet.v2.util

import com.elrabex.wallet.domain.SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AndroidSchedulerProvider : SchedulerProvider {
    override fun io(): Scheduler = Schedulers.io()

    override fun main(): Scheduler = AndroidSchedulers.mainThread()
}
