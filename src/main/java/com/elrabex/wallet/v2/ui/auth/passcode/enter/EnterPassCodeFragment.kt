/*
 * The passcode comes either from the edit field or from the fingerprint dialog. Both paths go
 * through validate, which hands it to the presenter together with a token-refresh callback. The
 * presenter answers through the view methods here. Success finishes the host activity with the
 * passcode and password. On a lockout, the password button starts a two-step chain of results:
 * first UseAccountPasswordActivity checks the account password, then CreatePassCodeActivity sets a
 * new passcode, and the screen finishes unlocked. A logout result of any final status restarts
 * authentication from a cleared task.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.enter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.commitNow
import com.elrabex.wallet.App
import com.elrabex.wallet.R
import com.elrabex.wallet.domain.entity.account.EmailAccount
import com.elrabex.wallet.engine.UseCaseResult
import com.elrabex.wallet.v2.ui.auth.AuthActivity
import com.elrabex.wallet.v2.ui.auth.fingerprint.FingerprintAuthDialogFragment
import com.elrabex.wallet.v2.ui.auth.passcode.create.CreatePassCodeActivity
import com.elrabex.wallet.v2.ui.auth.passcode.enter.use_account_password.UseAccountPasswordActivity
import com.elrabex.wallet.v2.ui.base.view.BaseMvpFragment

/**
 * The passcode entry of [EnterPassCodeActivity]. After the fourth wrong passcode it offers signing
 * in with the account password, which then sets a new passcode.
 */
class EnterPassCodeFragment : BaseMvpFragment(), EnterPasscodeView {

    /**
     * Must be set before onStart, where BaseMvpFragment attaches this view through mvpPresenter.
     */
    lateinit var presenter: EnterPassCodePresenter

    override val mvpPresenter get() = presenter

    private lateinit var passCodeEdit: EditText
    private lateinit var errorText: TextView
    private lateinit var enterButton: Button
    private lateinit var usePasswordButton: Button

    /**
     * Lazy, so the activity intent is read only after attachment. The guid stays fixed for the
     * fragment's life and falls back to the last logged-in guid.
     */
    private val guid: String by lazy {
        requireActivity().intent.getStringExtra(EnterPassCodeActivity.INTENT_GUID) ?: prefsUtil.lastLoggedInGuid
    }

    override fun configLayoutRes() = R.layout.fragment_enter_passcode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        passCodeEdit = view.findViewById(R.id.passcode_edit)
        errorText = view.findViewById(R.id.passcode_error)
        enterButton = view.findViewById(R.id.passcode_enter_button)
        usePasswordButton = view.findViewById(R.id.passcode_use_password_button)
        enterButton.setOnClickListener { validate(passCodeEdit.text.toString()) }
        usePasswordButton.setOnClickListener { presenter.signInWithPassword(guid, false) }
        // Any status other than LOADING restarts auth, so a failed logout also leaves this screen.
        // The observer stops with the view's lifecycle.
        presenter.logoutResult.status.observe(viewLifecycleOwner) { status ->
            if (status != UseCaseResult.Status.LOADING) startAuth()
        }
        // Only on first creation, so recreation does not stack a second fingerprint dialog.
        if (savedInstanceState == null && App.getAccessManager().isUseFingerPrint(guid)) {
            FingerprintAuthDialogFragment.newInstance(guid, "").apply {
                setFingerPrintDialogListener(object : FingerprintAuthDialogFragment.FingerPrintDialogListener {
                    // The value the dialog recovers is treated as the passcode itself.
                    override fun onSuccessRecognizedFingerprint(decrypted: String) = onFingerprintPasscode(decrypted)
                })
            }.show(childFragmentManager, FingerprintAuthDialogFragment.TAG)
        }
    }

    /** Validates the passcode that the fingerprint dialog recovered. */
    fun onFingerprintPasscode(passCode: String) = validate(passCode)

    private fun validate(passCode: String) {
        // Empty input is ignored, and the button stays enabled.
        if (passCode.isEmpty()) return
        // The button stays disabled until the presenter answers; onFailValidatePassCode re-enables
        // it unless the screen is locked.
        enterButton.isEnabled = false
        presenter.validate(guid, passCode, ::refreshTokens)
    }

    /** Email accounts renew their tokens through the Dart side of a child Flutter fragment. */
    private suspend fun refreshTokens(params: RefreshTokenParams): EmailAccount {
        // An interop fragment already present under the tag is reused. Otherwise commitNow adds
        // one synchronously, so it is attached before refreshTokens runs on it.
        val fragment = childFragmentManager.findFragmentByTag(REFRESH_TOKENS_TAG) as RefreshEmailTokensInteropFragment?
                ?: RefreshEmailTokensInteropFragment().also {
                    childFragmentManager.commitNow { add(R.id.passcode_refresh_tokens_container, it, REFRESH_TOKENS_TAG) }
                }
        return fragment.refreshTokens(params)
    }

    override fun onSuccessValidatePassCode(password: String, passCode: String) {
        (requireActivity() as EnterPassCodeActivity).finishUnlocked(passCode, password)
    }

    override fun onFailValidatePassCode(showError: Boolean, errorMsg: String?) {
        passCodeEdit.text.clear()
        // When locked, entry is disabled and the account-password route is shown; otherwise the
        // route stays hidden.
        enterButton.isEnabled = !showError
        usePasswordButton.visibility = if (showError) View.VISIBLE else View.GONE
        // "WRONG PASSCODE:3" gives 3. "WRONG PASSCODE:x" or a message without the prefix gives
        // null, and that message is shown as it is.
        val triesLeft = errorMsg?.takeIf { it.startsWith(WRONG_PASSCODE) }?.removePrefix(WRONG_PASSCODE)?.toIntOrNull()
        // The locked text wins over a tries-left count.
        errorText.text = when {
            showError -> getString(R.string.passcode_locked)
            triesLeft != null -> getString(R.string.passcode_wrong_tries_left, triesLeft)
            else -> errorMsg.orEmpty()
        }
    }

    override fun signInWithSeedAccount(fromWelcomeScreen: Boolean) {
        // The answer returns as REQUEST_ACCOUNT_PASSWORD. The guid extra key matches
        // UseAccountPasswordActivity.INTENT_GUID ("intent_guid").
        startActivityForResult(Intent(requireContext(), UseAccountPasswordActivity::class.java)
                .putExtra(EnterPassCodeActivity.INTENT_GUID, guid), REQUEST_ACCOUNT_PASSWORD)
    }

    override fun signInWithEmailAccount(fromWelcomeScreen: Boolean) {
        // No result is awaited here, so this screen stays underneath.
        startActivity(Intent(requireContext(), SignInWithEmailActivity::class.java)
                .putExtra("after_over_attempts", true))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result ends the chain, and the screen stays locked.
        if (resultCode != Activity.RESULT_OK || data == null) return
        // Both requested screens return the password under "intent_password". Without it, nothing
        // happens.
        val password = data.getStringExtra(EnterPassCodeActivity.INTENT_PASSWORD) ?: return
        when (requestCode) {
            // Step one succeeded, so the verified password is used to set a new passcode for the
            // same guid.
            REQUEST_ACCOUNT_PASSWORD -> startActivityForResult(
                    CreatePassCodeActivity.changePasscode(requireContext(), guid, password), REQUEST_NEW_PASSCODE)
            // Step two succeeded. The new passcode (empty if missing) and the returned password
            // unlock the host activity.
            REQUEST_NEW_PASSCODE -> (requireActivity() as EnterPassCodeActivity).finishUnlocked(
                    data.getStringExtra(EnterPassCodeActivity.INTENT_PASS_CODE).orEmpty(), password)
        }
    }

    /**
     * Logging out ends in a logoutResult status, which the observer turns into startAuth.
     */
    override fun showTokenExpiredDialog(guid: String) {
        AlertDialog.Builder(requireContext())
                .setMessage(R.string.passcode_token_expired)
                .setPositiveButton(R.string.passcode_logout) { _, _ -> presenter.logout(guid) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    private fun startAuth() {
        startActivity(Intent(requireContext(), AuthActivity::class.java).apply {
            // Clearing the task removes the locked screen from the back stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        requireActivity().finish()
    }

    companion object {
        /**
         * The prefix that presenter error messages must carry for the tries-left count to be
         * parsed.
         */
        private const val WRONG_PASSCODE = "WRONG PASSCODE:"
        private const val REFRESH_TOKENS_TAG = "refreshTokens"
        /**
         * Request codes for the two steps of the account-password chain, in order.
         */
        private const val REQUEST_ACCOUNT_PASSWORD = 1
        private const val REQUEST_NEW_PASSCODE = 2
    }
}
