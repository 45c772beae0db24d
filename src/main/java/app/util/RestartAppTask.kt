package app.util

import android.content.Context
import android.content.Intent
import android.os.Process

/**
 * Restarts the app: starts the launcher screen in a new cleared task, then ends the process, so
 * App.onCreate runs again and reads the stored environment.
 */
class RestartAppTask(private val context: Context) : Runnable {
    override fun run() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        Process.killProcess(Process.myPid())
    }
}
