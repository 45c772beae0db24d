package com.elrabex.wallet.v2.ui.auth.fingerprint

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.auth.fingerprint.FingerprintStartClickListener
import app.auth.fingerprint.UseFingerprintBackClickListener
import com.elrabex.wallet.App
import com.elrabex.wallet.R
import com.elrabex.wallet.v2.ui.base.view.BaseMvpActivity

/**
 * Offers fingerprint unlock for the wallet of the "intent_guid" extra, with its "intent_pass_code".
 * Finishes with RESULT_OK once fingerprint use is on; back leaves it off.
 */
class UseFingerprintActivity : BaseMvpActivity(), UseFingerprintView {

    lateinit var presenter: UseFingerprintPresenter

    override val mvpPresenter get() = presenter

    var guid: String? = null

    override fun configLayoutRes() = R.layout.activity_use_fingerprint

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.use_fingerprint_button).setOnClickListener(FingerprintStartClickListener(this))
        findViewById<View>(R.id.use_fingerprint_back_button).setOnClickListener(UseFingerprintBackClickListener(this))
    }

    /** The dialog's listener: once the pass code is stored under the fingerprint, fingerprint use goes on. */
    fun fingerprintDialogListener(activity: UseFingerprintActivity, fragment: FingerprintAuthDialogFragment) =
        object : FingerprintAuthDialogFragment.FingerPrintDialogListener {
            override fun onSuccessRecognizedFingerprint() {
                App.getAccessManager().setUseFingerPrint(activity.guid.orEmpty(), true)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
}
