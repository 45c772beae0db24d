/*
 * Click handler that opens the fingerprint dialog. It reads the guid and pass code from the
 * activity's intent, stores the guid on the activity, shows the fragment and then attaches the
 * activity's dialog listener.
 */
package app.auth.fingerprint

import android.view.View
import com.elrabex.wallet.v2.ui.auth.fingerprint.FingerprintAuthDialogFragment
import com.elrabex.wallet.v2.ui.auth.fingerprint.UseFingerprintActivity

class FingerprintStartClickListener(private val activity: UseFingerprintActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // When the intent has no extras, or the key is missing, the value falls back to an empty
        // string.
        val guid = if (activity.intent.extras != null) activity.intent.extras!!.getString("intent_guid", "") else ""
        val passCode = if (activity.intent.extras != null) activity.intent.extras!!.getString("intent_pass_code", "") else ""

        activity.guid = guid
        val fragment = FingerprintAuthDialogFragment.newInstance(guid!!, passCode!!)
        // With isCancelable false, a back press or an outside tap does not dismiss the dialog by
        // default.
        fragment.isCancelable = false
        fragment.show(activity.supportFragmentManager, FingerprintAuthDialogFragment.TAG)
        // The listener is attached only after show has been called.
        fragment.setFingerPrintDialogListener(activity.fingerprintDialogListener(activity, fragment))
    }
}
