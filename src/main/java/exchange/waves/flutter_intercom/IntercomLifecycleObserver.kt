package exchange.waves.flutter_intercom

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class IntercomLifecycleObserver : DefaultLifecycleObserver {
    private val handler = Handler(Looper.getMainLooper())
    private val timeoutTask = IdleTimeoutTask.task

    override fun onPause(owner: LifecycleOwner) {
        // Runs the task once the app has stayed in the background for a minute.
        handler.postDelayed(timeoutTask, 60000L)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Returning within the minute cancels the pending run, so the task fires only after a full
        // minute in the background.
        handler.removeCallbacks(timeoutTask)
    }
}
