/*
 * onCreate binds the views and routes the button to onCreateClick, which validates the two fields
 * and hands the account, password and new passcode to the presenter. The view methods below are
 * the callbacks. onSuccessCreatePassCode sets the result and finishes, onFailCreatePassCode lets
 * the user try again, and the rest update analytics, progress and the error text. Every input
 * besides the two fields comes from the launching intent's extras, which are read each time they
 * are needed.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.elrabex.wallet.R
import com.elrabex.wallet.domain.entity.account.EmailAccount
import com.elrabex.wallet.domain.entity.account.SeedAccount
import com.elrabex.wallet.domain.entity.account.WavesAccount
import com.elrabex.wallet.v2.data.analytics.AnalyticEvents
import com.elrabex.wallet.v2.data.analytics.Analytics
import com.elrabex.wallet.v2.ui.base.view.BaseMvpActivity
import com.elrabex.wallet.v2.ui.home.MainActivity
import com.elrabex.wallet.v2.util.EnvironmentManager

/**
 * Takes a new passcode, entered twice. Without [INTENT_CHANGE_PASSCODE] it puts the new seed or
 * email account given in the extras behind it and opens the main screen; with it, it moves the
 * stored account [INTENT_GUID] to the new passcode. Either way it finishes with RESULT_OK and the
 * extras [INTENT_PASS_CODE] and [INTENT_PASSWORD].
 */
class CreatePassCodeActivity : BaseMvpActivity(), CreatePasscodeView {

    /**
     * Must be assigned before the button is pressed, because mvpPresenter and onCreateClick both
     * read it.
     */
    lateinit var presenter: CreatePassCodePresenter

    override val mvpPresenter get() = presenter

    private lateinit var passCodeEdit: EditText
    private lateinit var passCodeConfirmEdit: EditText
    private lateinit var errorText: TextView
    private lateinit var createButton: Button
    private lateinit var progress: View

    /**
     * Set only once validation passes, just before the presenter call, so onSuccessCreatePassCode
     * returns the code that was submitted even if the fields change later.
     */
    private var passCode = ""

    /**
     * Both flags default to false, so an intent without them takes the create path with a seed
     * account.
     */
    private val isChangePasscode get() = intent.getBooleanExtra(INTENT_CHANGE_PASSCODE, false)
    private val isEmailAccount get() = intent.getBooleanExtra("intent_is_email_account", false)

    override fun configLayoutRes() = R.layout.activity_create_passcode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        passCodeEdit = findViewById(R.id.passcode_edit)
        passCodeConfirmEdit = findViewById(R.id.passcode_confirm_edit)
        errorText = findViewById(R.id.passcode_error)
        createButton = findViewById(R.id.passcode_create_button)
        progress = findViewById(R.id.passcode_progress)
        createButton.setOnClickListener { onCreateClick() }
    }

    private fun onCreateClick() {
        val entered = passCodeEdit.text.toString()
        errorText.text = when {
            // This check runs first, so "12a4" or "123" gets the length error even when both
            // fields match; "1234" against "1243" then gets the mismatch error. isDigit accepts
            // any Unicode decimal digit, not only ASCII.
            entered.length != PASSCODE_LENGTH || !entered.all { it.isDigit() } ->
                getString(R.string.passcode_length_error, PASSCODE_LENGTH)
            entered != passCodeConfirmEdit.text.toString() -> getString(R.string.passcode_mismatch_error)
            else -> ""
        }
        // A valid entry also clears any earlier error, since the text was set to "" above.
        if (errorText.text.isNotEmpty()) return

        passCode = entered
        // Disabled so a second tap cannot submit twice; onFailCreatePassCode enables it again, and
        // success finishes the activity.
        createButton.isEnabled = false
        if (isChangePasscode) {
            // requireExtra throws IllegalArgumentException if the guid or password extra is
            // missing.
            presenter.changePassCode(requireExtra(INTENT_GUID), requireExtra(INTENT_PASSWORD), passCode)
        } else {
            // The email flow reads its password from the "password" extra; only the seed flow
            // passes a skip-backup flag, and email passes null.
            val password = requireExtra(if (isEmailAccount) "password" else INTENT_PASSWORD)
            val skipBackup = if (isEmailAccount) null else intent.getBooleanExtra("intent_skip_backup", false)
            presenter.createPassCode(accountFromExtras(), password, passCode, skipBackup,
                    intent.getBooleanExtra("isNewAccount", false))
        }
    }

    private fun accountFromExtras(): WavesAccount =
            if (isEmailAccount) {
                // email, userId, address and refreshToken are required; the keys default to "",
                // and the id and access tokens may be null.
                EmailAccount(
                        email = requireExtra("email"),
                        wavesUserId = requireExtra("userId"),
                        address = requireExtra("address"),
                        idToken = intent.getStringExtra("idToken"),
                        accessToken = intent.getStringExtra("accessToken"),
                        refreshToken = requireExtra("refreshToken"),
                        publicKeyStr = intent.getStringExtra("publicKey").orEmpty(),
                        localPubKey = intent.getStringExtra("localPubKey").orEmpty(),
                        localPrivateKey = intent.getStringExtra("localPrivateKey").orEmpty(),
                        isMfaEnabled = intent.getBooleanExtra("isMfaEnabled", false),
                        subscribedToNews = intent.getBooleanExtra("isNeedReceiveNews", false))
            } else {
                // The seed text is turned into UTF-8 bytes.
                SeedAccount(requireExtra(INTENT_ACCOUNT_NAME), requireExtra("intent_seed").toByteArray(),
                        EnvironmentManager.netCode)
            }

    private fun requireExtra(key: String): String = requireNotNull(intent.getStringExtra(key)) { "No $key" }

    override fun onSuccessCreatePassCode(password: String, accountName: String) {
        // The result is set before finish(), so the caller receives RESULT_OK with the submitted
        // passcode and the password.
        setResult(Activity.RESULT_OK, Intent()
                .putExtra(INTENT_PASS_CODE, passCode)
                .putExtra(INTENT_PASSWORD, password))
        if (!isChangePasscode) {
            // CLEAR_TASK only takes effect together with NEW_TASK; the pair makes MainActivity the
            // only activity in the task, so back cannot return to this flow.
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
        finish()
    }

    override fun onFailCreatePassCode() {
        // Only re-enables the button; the error text arrives through showErrorMessage.
        createButton.isEnabled = true
    }

    override fun trackLoginEvent(actionType: Int) {
        val source = if (isEmailAccount) "email" else "seed"
        // Any actionType other than ACTION_SIGN_UP is tracked as a login.
        Analytics.instance.trackEvent(
                if (actionType == CreatePassCodePresenter.ACTION_SIGN_UP) AnalyticEvents.User.SignUpEvent(source)
                else AnalyticEvents.User.LoginEvent(source))
        if (intent.getBooleanExtra("intent_process_account_import", false)) {
            Analytics.instance.trackEvent(AnalyticEvents.User.ImportAddressSuccess)
        }
    }

    override fun showProgressBar(isShow: Boolean) {
        progress.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun showErrorMessage(msg: String) {
        errorText.text = msg
    }

    companion object {
        /**
         * The passcode must have exactly this length, which is also passed to the length error
         * message as its format argument.
         */
        const val PASSCODE_LENGTH = 4
        const val INTENT_GUID = "intent_guid"
        const val INTENT_ACCOUNT_NAME = "intent_account_name"
        const val INTENT_PASSWORD = "intent_password"
        const val INTENT_PASS_CODE = "intent_pass_code"
        const val INTENT_CHANGE_PASSCODE = "intent_change_passcode"

        /**
         * A new passcode for [account], unlocked by [oldPassword]. [oldPassCode] is not needed:
         * registering the new passcode replaces the old one.
         */
        @Suppress("UNUSED_PARAMETER")
        fun changePasscode(context: Context, account: WavesAccount, oldPassword: String, oldPassCode: String): Intent =
                changePasscode(context, account.guid, oldPassword)

        /** A new passcode for the stored account [guid], unlocked by [password]. */
        fun changePasscode(context: Context, guid: String, password: String): Intent =
                Intent(context, CreatePassCodeActivity::class.java)
                        .putExtra(INTENT_CHANGE_PASSCODE, true)
                        .putExtra(INTENT_GUID, guid)
                        .putExtra(INTENT_PASSWORD, password)
    }
}
