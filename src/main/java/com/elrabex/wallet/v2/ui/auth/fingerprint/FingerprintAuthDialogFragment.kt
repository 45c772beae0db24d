package com.elrabex.wallet.v2.ui.auth.fingerprint

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.auth.fingerprint.FingerprintCancelClickListener
import app.auth.fingerprint.FingerprintDecryptedNotifier
import app.auth.fingerprint.FingerprintKeyListener
import app.auth.fingerprint.FingerprintRestartRunnable
import app.auth.fingerprint.FingerprintSuccessNotifier
import com.elrabex.wallet.R
import com.elrabex.wallet.data.fingerprint.FingerprintAuthImpl
import com.elrabex.wallet.v2.util.PrefsUtil
import com.mtramin.rxfingerprint.data.FingerprintResult
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Asks for a finger. With a pass code it encrypts it under the fingerprint key named by the guid
 * and stores the result for the guid; without one it decrypts the stored pass code. The result
 * goes to [fingerPrintDialogListener], or to the caller of [launch].
 */
class FingerprintAuthDialogFragment : DialogFragment() {

    enum class FingerprintState { DEFAULT, NOT_RECOGNIZED, SUCCESS, FAILED }

    interface FingerPrintDialogListener {
        /** The pass code was encrypted and stored. */
        fun onSuccessRecognizedFingerprint() {}

        /** The stored pass code was decrypted. */
        fun onSuccessRecognizedFingerprint(decrypted: String) {}
    }

    @JvmField
    var fingerPrintDialogListener: FingerPrintDialogListener? = null

    var fingerprintState = FingerprintState.DEFAULT
        private set

    /**
     * Checks the sensor. The finger itself is read by the RxFingerprint session, which keeps
     * listening after a mismatch, so FingerprintRestartRunnable's resumeIdentify finds nothing to resume.
     */
    lateinit var fingerprintIdentify: FingerprintIdentify

    private val guid get() = requireArguments().getString(ARG_GUID).orEmpty()
    private val passCode get() = requireArguments().getString(ARG_PASS_CODE).orEmpty()

    private val handler = Handler(Looper.getMainLooper())
    private var session: Disposable? = null
    private var result: CancellableContinuation<String>? = null
    private var statusText: TextView? = null

    fun setFingerPrintDialogListener(listener: FingerPrintDialogListener?) {
        fingerPrintDialogListener = listener
    }

    /**
     * Shows the dialog and waits for its result: the decrypted pass code, or "" after encrypting.
     * Throws when the dialog is cancelled or the fingerprint fails. Uses the listener slot.
     */
    suspend fun launch(fragmentManager: FragmentManager): String = suspendCancellableCoroutine { cont ->
        result = cont
        fingerPrintDialogListener = object : FingerPrintDialogListener {
            override fun onSuccessRecognizedFingerprint() = finish("")
            override fun onSuccessRecognizedFingerprint(decrypted: String) = finish(decrypted)
        }
        cont.invokeOnCancellation { handler.post { if (isAdded) dismissAllowingStateLoss() } }
        show(fragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fingerprintIdentify = FingerprintIdentify(requireContext())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnKeyListener(FingerprintKeyListener(this@FingerprintAuthDialogFragment)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_fingerprint_auth, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusText = view.findViewById(R.id.fingerprint_status)
        view.findViewById<View>(R.id.fingerprint_cancel_button).setOnClickListener(FingerprintCancelClickListener(this))
        showState()
    }

    override fun onResume() {
        super.onResume()
        if (session == null && !isFinished()) identify()
    }

    override fun onPause() {
        super.onPause()
        stopIdentify()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        stopIdentify()
        result?.cancel()
        result = null
    }

    /** Closes the dialog without a result. */
    fun cancelDialog() {
        if (isFinished()) return
        fail(CancellationException(getString(R.string.fingerprint_cancelled)))
    }

    /** Back to waiting for a finger. */
    fun onDefaultState() {
        fingerprintState = FingerprintState.DEFAULT
        showState()
    }

    private fun identify() {
        if (!fingerprintIdentify.isFingerprintEnable) {
            fail(IllegalStateException(getString(R.string.fingerprint_unavailable)))
            return
        }
        val context = requireContext()
        val prefs = PrefsUtil(context)
        session = if (passCode.isNotEmpty()) {
            FingerprintAuthImpl().encrypt(context, guid, passCode).subscribe({
                if (it.isSuccess) {
                    prefs.setValue(guid, KEY_ENCRYPTED_PASS_CODE, it.encrypted)
                    recognized(FingerprintSuccessNotifier(this))
                } else notRecognized(it.result, it.message)
            }, ::fail)
        } else {
            FingerprintAuthImpl().decrypt(context, guid, prefs.getValue(guid, KEY_ENCRYPTED_PASS_CODE)).subscribe({
                if (it.isSuccess) recognized(FingerprintDecryptedNotifier(this, it.decrypted))
                else notRecognized(it.result, it.message)
            }, ::fail)
        }
    }

    private fun stopIdentify() {
        session?.dispose()
        session = null
        fingerprintIdentify.cancelIdentify()
    }

    private fun recognized(notifier: Runnable) {
        fingerprintState = FingerprintState.SUCCESS
        showState()
        handler.post(notifier)
    }

    /** A mismatch shows NOT_RECOGNIZED for a moment; the sensor keeps listening. A hint is only shown. */
    private fun notRecognized(result: FingerprintResult, message: String?) {
        if (result == FingerprintResult.HELP) {
            statusText?.text = message
            return
        }
        fingerprintState = FingerprintState.NOT_RECOGNIZED
        showState()
        handler.postDelayed(FingerprintRestartRunnable(this), RESTART_DELAY_MS)
    }

    private fun fail(error: Throwable) {
        fingerprintState = FingerprintState.FAILED
        stopIdentify()
        result?.takeIf { it.isActive }?.resumeWithException(error)
        result = null
        dismissAllowingStateLoss()
    }

    private fun finish(value: String) {
        result?.takeIf { it.isActive }?.resume(value)
        result = null
    }

    private fun isFinished() = fingerprintState == FingerprintState.SUCCESS || fingerprintState == FingerprintState.FAILED

    private fun showState() {
        statusText?.setText(when (fingerprintState) {
            FingerprintState.NOT_RECOGNIZED -> R.string.fingerprint_not_recognized
            FingerprintState.SUCCESS -> R.string.fingerprint_recognized
            else -> R.string.fingerprint_touch_sensor
        })
    }

    companion object {
        const val TAG = "fingerprintDialog"

        /** Key (after the guid) of the pass code encrypted under the fingerprint key. */
        const val KEY_ENCRYPTED_PASS_CODE = "fingerprint_passcode"

        private const val ARG_GUID = "guid"
        private const val ARG_PASS_CODE = "pass_code"
        private const val RESTART_DELAY_MS = 1500L

        @JvmStatic
        fun newInstance(guid: String, passCode: String) = FingerprintAuthDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_GUID, guid)
                putString(ARG_PASS_CODE, passCode)
            }
        }
    }
}
