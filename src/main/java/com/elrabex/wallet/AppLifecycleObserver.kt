package com.elrabex.wallet

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.push.WalletResetTask
import com.elrabex.wallet.service.ConfigUpdaterService

/**
 * Keeps the configuration service running while the app is in the foreground, and locks the
 * wallet once the app has stayed in the background for a while; coming back before then cancels
 * that. Its events reach it through AppLifecycleObserver_LifecycleAdapter.
 */
class AppLifecycleObserver : LifecycleObserver {
    private val handler = Handler(Looper.getMainLooper())

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onEnterForeground() {
        handler.removeCallbacks(WalletResetTask)
        App.getAppContext().startService(Intent(App.getAppContext(), ConfigUpdaterService::class.java))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onEnterBackground() {
        handler.postDelayed(WalletResetTask, BACKGROUND_TIMEOUT_MS)
    }

    companion object {
        const val BACKGROUND_TIMEOUT_MS = 60_000L
    }
}
