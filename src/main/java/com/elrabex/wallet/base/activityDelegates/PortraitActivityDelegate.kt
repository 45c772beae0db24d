/*
 * Locks the host activity to portrait orientation when its onCreate hook runs; no other lifecycle
 * hook is overridden.
 */
package com.elrabex.wallet.base.activityDelegates

import android.app.Activity
import android.content.pm.ActivityInfo
import com.elrabex.wallet.engine.ActivityDelegate

class PortraitActivityDelegate<T : Activity>(activity: T) : ActivityDelegate<T>(activity) {

    override fun onCreate() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
