/*
 * Robolectric tests that drive the passcode, change-password and fingerprint screens through their
 * views, then check the result each screen returns and the login state left in the access manager.
 * Each test starts its own BackendServer in setUp and stops it in tearDown. Most tests first make
 * a seed account through newSeedAccount, which runs the create-passcode screen. They then reopen
 * that account with enterScreen and the enter extension, which types a passcode and waits until
 * the screen either finishes or shows an error. Screen work completes asynchronously, so every
 * step waits with idleUntil or by idling the main looper.
 */
package com.elrabex.wallet.passcode

import com.elrabex.wallet.idleUntil
import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.elrabex.wallet.App
import com.elrabex.wallet.R
import com.elrabex.wallet.TestBackend
import com.elrabex.wallet.data.storage.AccountStorageImpl
import com.elrabex.wallet.v2.ui.auth.fingerprint.UseFingerprintActivity
import com.elrabex.wallet.v2.ui.auth.passcode.create.CreatePassCodeActivity
import com.elrabex.wallet.v2.ui.auth.passcode.enter.EnterPassCodeActivity
import com.elrabex.wallet.v2.ui.home.profile.change_password.ChangePasswordActivity
import com.elrabex.wallet.v2.util.EnvironmentManager
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager

/** The passcode screens against the passcode key store and the other services of the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PasscodeScreensTest {

    /**
     * Read on every access rather than stored, so each test gets the application Robolectric made
     * for that test.
     */
    private val app: App get() = RuntimeEnvironment.getApplication() as App
    /**
     * Assigned in setUp before each test and stopped in tearDown, so no server outlives its test.
     */
    private lateinit var backend: BackendServer

    private val seed = "seed words only for the passcode screens test"
    /**
     * The account password given to the create screen; tests compare it with the password the
     * enter screen returns, to show the passcode unlocks it.
     */
    private val password = "first-password"

    @Before
    fun setUp() {
        backend = TestBackend.start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Runs the tasks that are due now on the paused main looper, without moving the clock forward.
     */
    private fun idle() = shadowOf(getMainLooper()).idle()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Builds a new storage over the app's account DAO on each access, so reads see whatever the
     * screens wrote.
     */
    private val storage get() = AccountStorageImpl(app.accountDatabase.accountDao())

    /** Runs the create-passcode screen on [intent] with [passCode] typed twice; returns the finished screen. */
    private fun createPasscode(intent: Intent, passCode: String): Activity {
        // setup() takes the activity through create, start and resume, so its views exist before
        // anything is typed.
        val activity = Robolectric.buildActivity(CreatePassCodeActivity::class.java, intent).setup().get()
        activity.type(R.id.passcode_edit, passCode)
        // The same text goes in both fields, so the screen's confirmation matches.
        activity.type(R.id.passcode_confirm_edit, passCode)
        activity.click(R.id.passcode_create_button)
        idleUntil { activity.isFinishing }
        // A refused or cancelled create fails the calling test here rather than later.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return activity
    }

    /** Creates a new seed account behind [passCode]; returns its guid. */
    private fun newSeedAccount(passCode: String): String {
        // The create screen reads these four extras: seed, account name, password and the flag to
        // skip backup.
        val intent = Intent(app, CreatePassCodeActivity::class.java)
            .putExtra("intent_seed", seed)
            .putExtra("intent_account_name", "main")
            .putExtra("intent_password", password)
            .putExtra("intent_skip_backup", true)
        createPasscode(intent, passCode)
        // The guid is read back as the last logged-in one, which is what enterScreen needs to open
        // this account.
        return App.getAccessManager().getLastLoggedInGuid()
    }

    /**
     * The single idle lets work posted during start-up run before a test types anything.
     */
    private fun enterScreen(guid: String): FragmentActivity =
        Robolectric.buildActivity(EnterPassCodeActivity::class.java,
            Intent(app, EnterPassCodeActivity::class.java).putExtra("intent_guid", guid)).setup().get()
            .also { idle() }

    /** Types [passCode] on the enter screen and waits for the unlock or a new error text. */
    private fun FragmentActivity.enter(passCode: String): String {
        type(R.id.passcode_edit, passCode)
        // Clearing the error first lets the wait below tell a fresh error from the one left by the
        // last try; two wrong tries in a row show the same text, so without the clear the wait
        // would end at once.
        findViewById<TextView>(R.id.passcode_error).text = ""
        click(R.id.passcode_enter_button)
        // On unlock the error stays empty, so the returned text is empty.
        idleUntil { isFinishing || text(R.id.passcode_error).isNotEmpty() }
        return text(R.id.passcode_error)
    }

    @Test
    fun createdPasscodeUnlocksTheAccountWithItsPassword() {
        val guid = newSeedAccount("1234")
        // resetWallet(false) drops the login left by account creation, so the isAuthenticated
        // check below shows that the enter screen logged in again.
        App.getAccessManager().resetWallet(false)

        val activity = enterScreen(guid)
        activity.enter("1234")
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The enter screen hands back both the passcode and the account password in its result
        // intent.
        assertEquals("1234", result.resultIntent.getStringExtra("intent_pass_code"))
        assertEquals(password, result.resultIntent.getStringExtra("intent_password"))
        assertTrue(App.getAccessManager().isAuthenticated())
        assertEquals(guid, App.getAccessManager().getAccount().guid)
    }

    @Test
    fun wrongPasscodeReportsTheTriesLeftAndTheFourthLocksOut() {
        val activity = enterScreen(newSeedAccount("1234"))
        // The three wrong tries report 3, 2 and then 1 tries left, and the fourth shows the locked
        // text.
        for (left in 3 downTo 1) {
            assertEquals(app.getString(R.string.passcode_wrong_tries_left, left), activity.enter("0000"))
        }
        assertEquals(app.getString(R.string.passcode_locked), activity.enter("0000"))
        // After the lockout, passcode entry is disabled, the password route is offered and the
        // screen stays open.
        assertFalse(activity.findViewById<View>(R.id.passcode_enter_button).isEnabled)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.passcode_use_password_button).visibility)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun changedPasscodeReplacesTheOldOne() {
        val guid = newSeedAccount("1234")
        val account = App.getAccessManager().getAccount()
        // changePasscode builds the intent from the account, its password and the old passcode
        // 1234; the create screen then takes 5678.
        createPasscode(CreatePassCodeActivity.changePasscode(app, account, password, "1234"), "5678")

        val activity = enterScreen(guid)
        // The old passcode now counts as the first wrong try, which leaves 3.
        assertEquals(app.getString(R.string.passcode_wrong_tries_left, 3), activity.enter("1234"))
        activity.enter("5678")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(password, shadowOf(activity).resultIntent.getStringExtra("intent_password"))
    }

    /** Opens the change-password screen and answers its passcode check with [passCode]. */
    private fun changePasswordScreen(passCode: String): Activity {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // On start the change-password screen opens the enter screen for a result. The test checks
        // that request and answers it with RESULT_OK and the passcode, as if the passcode had been
        // typed.
        val check = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EnterPassCodeActivity::class.java.name, check.intent.component!!.className)
        shadowOf(activity).receiveResult(check.intent, Activity.RESULT_OK, Intent().putExtra("intent_pass_code", passCode))
        idle()
        return activity
    }

    @Test
    fun changedSeedPasswordDecryptsTheAccount() {
        val guid = newSeedAccount("1234")
        val address = App.getAccessManager().getAccount().address
        val activity = changePasswordScreen("1234")
        activity.type(R.id.old_password_edit, password)
        activity.type(R.id.new_password_edit, "second-password")
        activity.click(R.id.change_password_button)
        // The change runs asynchronously, so the test waits until the screen finishes.
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        val netCode = EnvironmentManager.netCode
        // Decrypting with the new password gives the same address; the read with the old password
        // must throw.
        assertEquals(address, runBlocking { storage.getAccount(guid, "second-password", netCode) }!!.address)
        assertTrue(runCatching { runBlocking { storage.getAccount(guid, password, netCode) } }.isFailure)
        App.getAccessManager().resetWallet(false)
        val enter = enterScreen(guid)
        enter.enter("1234")
        // The passcode 1234 still unlocks the account, and the enter screen now returns the new
        // password.
        assertEquals("second-password", shadowOf(enter).resultIntent.getStringExtra("intent_password"))
    }

    @Test
    fun emptyOrShortPasswordIsRefused() {
        newSeedAccount("1234")
        val activity = changePasswordScreen("1234")
        activity.type(R.id.old_password_edit, "")
        // The old password is empty and the new one is five letters padded with spaces; both
        // fields must get the too-short error.
        activity.type(R.id.new_password_edit, "  short  ")
        activity.click(R.id.change_password_button)
        idle()
        val error = app.getString(R.string.passcode_password_too_short)
        assertEquals(error, activity.findViewById<TextInputLayout>(R.id.old_password_layout).error)
        assertEquals(error, activity.findViewById<TextInputLayout>(R.id.new_password_layout).error)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun fingerprintUnlocksOnceTurnedOn() {
        // A shadow of the system FingerprintManager; detected hardware and one enrolled
        // fingerprint let the screens offer fingerprint unlock.
        val sensor: ShadowFingerprintManager = Shadow.extract(app.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        val guid = newSeedAccount("1234")
        // The guid and passcode are passed in, so turning fingerprint on can store the passcode
        // for this account.
        val use = Robolectric.buildActivity(UseFingerprintActivity::class.java, Intent(app, UseFingerprintActivity::class.java)
            .putExtra("intent_guid", guid).putExtra("intent_pass_code", "1234")).setup().get()
        use.click(R.id.use_fingerprint_button)
        idle()
        // Reports a successful scan to the authentication that the button click started.
        sensor.authenticationSucceeds()
        idle()
        assertTrue(App.getAccessManager().isUseFingerPrint(guid))
        App.getAccessManager().resetWallet(false)

        val activity = enterScreen(guid)
        // Nothing is clicked here; the scan alone finishes the enter screen and returns the stored
        // passcode 1234.
        sensor.authenticationSucceeds()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("1234", shadowOf(activity).resultIntent.getStringExtra("intent_pass_code"))
        assertTrue(App.getAccessManager().isAuthenticated())
    }
}
