/*
 * Runnable that puts the fingerprint dialog back into its default state and resumes
 * identification.
 */
package app.auth.fingerprint

import com.elrabex.wallet.v2.ui.auth.fingerprint.FingerprintAuthDialogFragment

class FingerprintRestartRunnable(private val fragment: FingerprintAuthDialogFragment) : Runnable {
    override fun run() {
        // Only the NOT_RECOGNIZED and DEFAULT states lead to a reset; in any other state a run
        // that was posted earlier changes nothing.
        if (fragment.fingerprintState === FingerprintAuthDialogFragment.FingerprintState.NOT_RECOGNIZED || fragment.fingerprintState === FingerprintAuthDialogFragment.FingerprintState.DEFAULT) {
            fragment.onDefaultState()
            // resume fingerprint identification if it may still continue
            fragment.fingerprintIdentify.resumeIdentify()
        }
    }
}
