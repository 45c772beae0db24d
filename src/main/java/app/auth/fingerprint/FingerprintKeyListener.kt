/*
 * Dialog key listener that treats the back key as a cancel of the fingerprint dialog.
 */
package app.auth.fingerprint

import android.content.DialogInterface
import android.view.KeyEvent
import com.elrabex.wallet.v2.ui.auth.fingerprint.FingerprintAuthDialogFragment

class FingerprintKeyListener(private val fragment: FingerprintAuthDialogFragment) : DialogInterface.OnKeyListener {
    override fun onKey(d: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back event; every other key returns false and is left for
        // normal handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.cancelDialog()
            true
        } else false
    }
}
