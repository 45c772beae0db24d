/*
 * The presenter decides the route through the two view callbacks. onNotLoggedIn opens AuthActivity
 * and closes. onStartMainActivity with an empty passcode opens the passcode screen for
 * prefsUtil.lastLoggedInGuid, whose result calls back in with the entered passcode. With a
 * passcode it starts MainActivity in a cleared task.
 */
package com.elrabex.wallet.v2.ui.splash

import android.app.Activity
import android.content.Intent
import com.elrabex.wallet.R
import com.elrabex.wallet.v2.ui.auth.AuthActivity
import com.elrabex.wallet.v2.ui.auth.passcode.enter.EnterPassCodeActivity
import com.elrabex.wallet.v2.ui.base.view.BaseMvpActivity
import com.elrabex.wallet.v2.ui.home.MainActivity

/**
 * The launcher. Without a wallet it opens the sign-in flow; with one it asks for that wallet's
 * passcode and then opens the wallet.
 */
class SplashActivity : BaseMvpActivity(), SplashView {

    lateinit var presenter: SplashPresenter

    override val mvpPresenter get() = presenter

    override fun configLayoutRes() = R.layout.activity_splash

    override fun onNotLoggedIn(logout: Boolean) {
        startActivity(Intent(this, AuthActivity::class.java))
        finish()
    }

    override fun onStartMainActivity(passcode: String, logout: Boolean) {
        // An empty passcode means none has been entered yet; the passcode screen is asked for the
        // last wallet and answers through onActivityResult.
        if (passcode.isEmpty()) {
            startActivityForResult(Intent(this, EnterPassCodeActivity::class.java)
                .putExtra("intent_guid", prefsUtil.lastLoggedInGuid), REQUEST_PASSCODE)
        } else {
            // NEW_TASK with CLEAR_TASK leaves MainActivity alone in a new task, so back does not
            // return here.
            startActivity(Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PASSCODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra becomes an empty string, which sends the flow back to the
                // passcode screen rather than into the wallet.
                onStartMainActivity(data?.getStringExtra("intent_pass_code").orEmpty(), false)
            } else {
                // Any other result closes the launcher.
                finish()
            }
        }
    }

    companion object {
        /**
         * Request code of the passcode screen, matched in onActivityResult.
         */
        const val REQUEST_PASSCODE = 555
    }
}
