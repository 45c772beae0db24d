/*
 * Holds an activity for subclasses and offers overridable onCreate and onDestroy hooks that by
 * default only log, tagged with the subclass's simple name.
 */
package com.elrabex.wallet.engine

import android.app.Activity
import timber.log.Timber

abstract class ActivityDelegate<T : Activity>(activity: T) {
    val activity: T

    init {
        this.activity = activity
    }

    open fun onCreate() {
        Timber.tag(this::class.java.simpleName).d("onCreate")
    }

    open fun onDestroy() {
        Timber.tag(this::class.java.simpleName).d("onDestroy")
    }
}
