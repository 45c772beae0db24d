/*
 * On a fresh start the screen opens the passcode screen, and onActivityResult hands the entered
 * passcode to the presenter or closes with RESULT_CANCELED. A tap on the change button checks both
 * fields, disables the button and suspends on presenter.writePassword with the old and new text.
 * The button is enabled again once that call returns. Success comes back through
 * afterSuccessChangePassword, which finishes with RESULT_OK, so presenter.currentPassCode must be
 * set before a change is written.
 */
package com.elrabex.wallet.v2.ui.home.profile.change_password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import com.elrabex.wallet.R
import com.elrabex.wallet.v2.data.rules.MinTrimRule
import com.elrabex.wallet.v2.ui.auth.passcode.enter.EnterPassCodeActivity
import com.elrabex.wallet.v2.ui.base.view.BaseMvpActivity
import io.github.calmenix.validator.Validation
import kotlinx.coroutines.launch

/**
 * Changes the password of the current seed account. The current passcode is asked first, since
 * the new encryption key is registered under it. Finishes with RESULT_OK once the password is
 * changed.
 */
class ChangePasswordActivity : BaseMvpActivity(), ChangePasswordView {

    lateinit var presenter: ChangePasswordPresenter

    override val mvpPresenter get() = presenter

    private lateinit var oldPassword: Validation
    private lateinit var newPassword: Validation
    private lateinit var changeButton: Button

    override fun configLayoutRes() = R.layout.activity_change_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oldPassword = Validation(findViewById(R.id.old_password_layout))
                .add(MinTrimRule(0, R.string.passcode_password_too_short))
        newPassword = Validation(findViewById(R.id.new_password_layout))
                .add(MinTrimRule(0, R.string.passcode_password_too_short))
        changeButton = findViewById(R.id.change_password_button)
        changeButton.setOnClickListener { onChangeClick() }
        // Only on a fresh start; after recreation the passcode screen is already running or its
        // result has come back, and asking again would stack a second one.
        if (savedInstanceState == null) {
            startActivityForResult(Intent(this, EnterPassCodeActivity::class.java), REQUEST_PASSCODE)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to the superclass.
        if (requestCode != REQUEST_PASSCODE) return
        val passCode = data?.getStringExtra(EnterPassCodeActivity.INTENT_PASS_CODE)
        // A missing passcode counts as a cancel, because the change cannot go on without it, so
        // the screen closes with RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK && passCode != null) {
            presenter.currentPassCode = passCode
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun onChangeClick() {
        // Both fields are checked so that both show their errors.
        val valid = listOf(oldPassword, newPassword).map { it.check() }.all { it }
        if (!valid) return
        // Disabled while the write runs so a second tap cannot start another change; it is enabled
        // again once writePassword returns.
        changeButton.isEnabled = false
        lifecycleScope.launch {
            presenter.writePassword(oldPassword.text(), newPassword.text())
            changeButton.isEnabled = true
        }
    }

    /**
     * Gives an empty string when the layout has no EditText or its text is null, so the rules
     * always get a string.
     */
    private fun Validation.text() = textInputLayout.editText?.text?.toString().orEmpty()

    /** Shows the message of the first failing rule on the field; true when all rules pass. */
    private fun Validation.check(): Boolean {
        // Rules are tried in order and the first failing one picks the message; when none fails,
        // failed is null and any earlier error is cleared.
        val failed = rules.firstOrNull { !it.validate(text()) }
        textInputLayout.error = failed?.let { getString(it.errorMessageRes) }
        return failed == null
    }

    /**
     * Reached through ChangePasswordView once the presenter has written the new password.
     */
    override fun afterSuccessChangePassword() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /**
         * Request code of the passcode screen, matched in onActivityResult.
         */
        private const val REQUEST_PASSCODE = 1
    }
}
