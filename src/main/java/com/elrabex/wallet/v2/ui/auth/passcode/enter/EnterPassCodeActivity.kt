package com.elrabex.wallet.v2.ui.auth.passcode.enter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.elrabex.wallet.base.BaseActivity

/**
 * Unlocks an account with its passcode: the account [INTENT_GUID], or the current one without it.
 * Finishes with RESULT_OK and the extras [INTENT_PASS_CODE] and [INTENT_PASSWORD] (the account
 * password). With [INTENT_USE_BACK_FOR_EXIT], back leaves the app.
 */
class EnterPassCodeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.commit { replace(android.R.id.content, EnterPassCodeFragment()) }
        }
    }

    fun finishUnlocked(passCode: String, password: String) {
        setResult(Activity.RESULT_OK, Intent()
                .putExtra(INTENT_PASS_CODE, passCode)
                .putExtra(INTENT_PASSWORD, password))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (intent.getBooleanExtra(INTENT_USE_BACK_FOR_EXIT, false)) {
            finishAffinity()
        } else {
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
        }
    }

    companion object {
        const val INTENT_GUID = "intent_guid"
        const val INTENT_PASS_CODE = "intent_pass_code"
        const val INTENT_PASSWORD = "intent_password"
        const val INTENT_USE_BACK_FOR_EXIT = "intent_use_back_for_exit"
    }
}
