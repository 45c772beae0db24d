/*
 * Routes a back-button click to the activity's onBackPressed, so the button acts like the system
 * back key.
 */
package app.auth.fingerprint

import android.view.View
import com.elrabex.wallet.v2.ui.auth.fingerprint.UseFingerprintActivity

class UseFingerprintBackClickListener(private val activity: UseFingerprintActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
