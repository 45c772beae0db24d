/*
 * The presenter checks the service on every start and on each retry tap. The answer comes back in
 * afterCheckServiceAvailable, which closes the screen only when the service is available.
 */
package com.elrabex.wallet.v2.ui.unavailable

import android.os.Bundle
import android.widget.Button
import com.elrabex.wallet.R
import com.elrabex.wallet.v2.ui.base.view.BaseMvpActivity

/** Tells that the service is unavailable; closes once the configuration says it is back. */
class ServiceUnavailableActivity : BaseMvpActivity(), ServiceUnavailableView {

    lateinit var presenter: ServiceUnavailablePresenter

    override val mvpPresenter get() = presenter

    override fun configLayoutRes() = R.layout.activity_service_unavailable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Button>(R.id.button_retry).setOnClickListener { presenter.checkServiceAvailable() }
    }

    /**
     * In onStart, so coming back to the screen from the background checks again.
     */
    override fun onStart() {
        super.onStart()
        presenter.checkServiceAvailable()
    }

    override fun afterCheckServiceAvailable(available: Boolean) {
        // When the service is still unavailable the screen stays and waits for a retry.
        if (available) finish()
    }
}
