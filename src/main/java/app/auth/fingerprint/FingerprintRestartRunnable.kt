package app.auth.fingerprint

import com.elrabex.wallet.v2.ui.auth.fingerprint.FingerprintAuthDialogFragment

class FingerprintRestartRunnable(private val fragment: FingerprintAuthDialogFragment) : Runnable {
    override fun run() {
        // Restarts only from NOT_RECOGNIZED or DEFAULT. Any other state leaves the dialog
        // untouched.
        if (fragment.fingerprintState === FingerprintAuthDialogFragment.FingerprintState.NOT_RECOGNIZED || fragment.fingerprintState === FingerprintAuthDialogFragment.FingerprintState.DEFAULT) {
            fragment.onDefaultState()
            val base = fragment.fingerprintIdentify
            // resume fingerprint identification if it may still continue
            if (base.isFingerprintEnable) {
                // Identification restarts only when i is true, c is set and e is below f. j is
                // cleared first.
                if (base.b!!.i && base.b!!.c != null) {
                    if (base.b!!.e < base.b!!.f) {
                        base.b!!.j = false
                        base.b!!.doIdentify()
                    }
                }
            }
        }
    }
}
