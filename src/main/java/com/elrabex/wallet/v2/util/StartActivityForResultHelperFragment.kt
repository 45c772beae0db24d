package com.elrabex.wallet.v2.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A view-less fragment that starts an activity and suspends its caller until the result comes
 * back: the result's extras on RESULT_OK, an exception on any other result.
 */
class StartActivityForResultHelperFragment : Fragment() {

    private var continuation: CancellableContinuation<Bundle>? = null

    suspend fun awaitActivityResult(intent: Intent): Bundle = suspendCancellableCoroutine { cont ->
        continuation = cont
        cont.invokeOnCancellation { continuation = null }
        startActivityForResult(intent, REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE) return
        val cont = continuation ?: return
        continuation = null
        if (resultCode == Activity.RESULT_OK) {
            cont.resume(data?.extras ?: Bundle())
        } else {
            cont.resumeWithException(Exception("Activity result $resultCode"))
        }
    }

    companion object {
        private const val REQUEST_CODE = 7301
    }
}
