/*
 * The one button opens a market: link for this app's own package. When nothing can handle the
 * link, the screen shows a toast instead of crashing. The presenter is only attached and destroyed
 * by the base class.
 */
package com.elrabex.wallet.v2.ui.force_update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import com.elrabex.wallet.R
import com.elrabex.wallet.v2.ui.base.view.BaseMvpActivity

/** Tells that this version must be updated and opens the app's store listing. */
class ForceUpdateActivity : BaseMvpActivity(), ForceUpdateView {

    lateinit var presenter: ForceUpdatePresenter

    override val mvpPresenter get() = presenter

    override fun configLayoutRes() = R.layout.activity_force_update

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Button>(R.id.button_update).setOnClickListener { openStore() }
    }

    private fun openStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // A device without a store app throws ActivityNotFoundException, and the message is
            // shown through showErrorMessage.
            showErrorMessage(getString(R.string.common_market_error))
        }
    }
}
