/*
 * Runnable that reports a recognised fingerprint to the fragment's listener and then dismisses the
 * dialog.
 */
package app.auth.fingerprint

import com.elrabex.wallet.v2.ui.auth.fingerprint.FingerprintAuthDialogFragment

class FingerprintSuccessNotifier(private val fragment: FingerprintAuthDialogFragment) : Runnable {
    override fun run() {
        if (fragment.context != null) {
            if (fragment.fingerPrintDialogListener != null) {
                fragment.fingerPrintDialogListener!!.onSuccessRecognizedFingerprint()
            }
        }
        // Unlike the decrypted notifier, this dismissal sits outside the context check and so runs
        // every time.
        fragment.dismissAllowingStateLoss()
    }
}
