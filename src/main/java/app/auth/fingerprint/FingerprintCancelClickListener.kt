/*
 * Turns a view click into a cancelDialog call on the fingerprint dialog fragment given at
 * construction.
 */
package app.auth.fingerprint

import android.view.View
import com.elrabex.wallet.v2.ui.auth.fingerprint.FingerprintAuthDialogFragment

class FingerprintCancelClickListener(private val fragment: FingerprintAuthDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.cancelDialog()
    }
}
