/*
 * Runnable that hands the decrypted message to the fragment's listener and then dismisses the
 * dialog.
 */
package app.auth.fingerprint

import com.elrabex.wallet.v2.ui.auth.fingerprint.FingerprintAuthDialogFragment

class FingerprintDecryptedNotifier(private val fragment: FingerprintAuthDialogFragment, private val decryptedMessage: String) : Runnable {
    override fun run() {
        // It does nothing at all once the fragment has no context, so neither the listener nor the
        // dismissal runs.
        if (fragment.context != null) {
            if (fragment.fingerPrintDialogListener != null) {
                fragment.fingerPrintDialogListener!!.onSuccessRecognizedFingerprint(decryptedMessage)
            }
            fragment.dismissAllowingStateLoss()
        }
    }
}
