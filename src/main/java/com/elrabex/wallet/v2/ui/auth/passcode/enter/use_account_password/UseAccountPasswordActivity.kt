/*
 * The button takes the typed password, disables itself and asks the presenter in a lifecycle-bound
 * coroutine whether the password opens the stored account. A match is returned to the caller,
 * while a mismatch shows an error on the field and re-enables the button.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.enter.use_account_password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import com.elrabex.wallet.R
import com.elrabex.wallet.v2.ui.base.view.BaseMvpActivity
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch

/**
 * Checks the password of the account [INTENT_GUID] (the current one without it) and finishes with
 * RESULT_OK and the password as [INTENT_PASSWORD].
 */
class UseAccountPasswordActivity : BaseMvpActivity(), UseAccountPasswordView {

    lateinit var presenter: UseAccountPasswordPresenter

    override val mvpPresenter get() = presenter

    override fun configLayoutRes() = R.layout.activity_use_account_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val passwordLayout = findViewById<TextInputLayout>(R.id.account_password_layout)
        val button = findViewById<Button>(R.id.account_password_button)
        // Falls back to the last logged-in guid when the caller names none.
        val guid = intent.getStringExtra(INTENT_GUID) ?: prefsUtil.lastLoggedInGuid
        button.setOnClickListener {
            // A missing edit text yields an empty password, which is still checked.
            val password = passwordLayout.editText?.text?.toString().orEmpty()
            // Disabled so that a second check cannot start while one runs.
            button.isEnabled = false
            // lifecycleScope cancels the check if the activity is destroyed, so no result is set
            // afterwards.
            lifecycleScope.launch {
                if (presenter.isAccountPassword(guid, password)) {
                    setResult(Activity.RESULT_OK, Intent().putExtra(INTENT_PASSWORD, password))
                    finish()
                } else {
                    passwordLayout.error = getString(R.string.passcode_account_password_wrong)
                    button.isEnabled = true
                }
            }
        }
    }

    companion object {
        const val INTENT_GUID = "intent_guid"
        const val INTENT_PASSWORD = "intent_password"
    }
}
