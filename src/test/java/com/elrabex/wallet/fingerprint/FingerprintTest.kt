/*
 * Drives fingerprint unlock under Robolectric with a shadowed FingerprintManager. A test enrolls a
 * finger, calls HomeFragment's settings channel as the Dart side would and answers the passcode
 * screen it starts. It then makes the shadow sensor match or fail and checks the dialog, the
 * activity result and the access manager's per-guid flag. Each Reply starts at the NONE sentinel,
 * so a reply still pending can be told apart from a null success. Every step that posts work is
 * followed by idling the main looper, because channel handlers, activity results and dialog
 * changes run there.
 */
package com.elrabex.wallet.fingerprint

import android.app.Activity
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elrabex.wallet.App
import com.elrabex.wallet.R
import com.elrabex.wallet.domain.entity.account.SeedAccount
import com.elrabex.wallet.v2.ui.auth.fingerprint.FingerprintAuthDialogFragment
import com.elrabex.wallet.v2.ui.auth.fingerprint.FingerprintAuthDialogFragment.FingerprintState
import com.elrabex.wallet.v2.ui.auth.fingerprint.UseFingerprintActivity
import com.elrabex.wallet.v2.ui.home.MainActivity
import com.elrabex.wallet.v2.ui.home.wallet.HomeFragment
import com.elrabex.wallet.v2.util.PrefsUtil
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager

/** Fingerprint unlock: the biometric status, the toggle on the home screen, the dialog and its stored pass code. */
@RunWith(RobolectricTestRunner::class)
class FingerprintTest {

    private val app: App get() = RuntimeEnvironment.getApplication() as App
    /**
     * Shadow of the app's FingerprintManager; tests steer hardware presence, enrolled fingers and
     * match results through it.
     */
    private val sensor: ShadowFingerprintManager get() = Shadow.extract(app.getSystemService(FingerprintManager::class.java))
    private val access get() = App.getAccessManager()

    private class Reply : MethodChannel.Result {
        var value: Any? = NONE
        override fun success(result: Any?) { value = result }
        override fun error(code: String, message: String?, details: Any?) { value = "error:$code" }
        override fun notImplemented() { value = "notImplemented" }
    }

    private fun idle() = shadowOf(getMainLooper()).idle()

    private fun enrollFinger() {
        sensor.setIsHardwareDetected(true)
        // Sets hardware present and one enrolled fingerprint; before this call,
        // checkBiometricStatus answers false in the first test.
        sensor.setDefaultFingerprints(1)
    }

    private lateinit var home: MainActivity
    private lateinit var fragment: HomeFragment

    private fun startHome() {
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // single() fails the test if MainActivity hosts no HomeFragment or more than one.
        fragment = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private fun call(method: String, args: Any? = null): Reply = Reply().also {
        // Invokes on the fragment's own engine messenger, so the app's handler for the settings
        // channel answers into the Reply.
        MethodChannel(fragment.flutterEngine!!.dartExecutor.dartMessenger, "com.elrabex.settings").invokeMethod(method, args, it)
        idle()
    }

    /** Answers the passcode screen that the home screen opened with [passCode]. */
    private fun answerPasscode(passCode: String) {
        // Takes the latest activity started for a result and delivers RESULT_OK with the pass code
        // extra, as the passcode screen would.
        val started = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("intent_pass_code", passCode))
        idle()
    }

    private fun homeDialog() = fragment.childFragmentManager.findFragmentByTag("fingerprintDialog") as FingerprintAuthDialogFragment?

    private fun useScreen(guid: String = "g1", passCode: String = "1234"): UseFingerprintActivity =
        Robolectric.buildActivity(UseFingerprintActivity::class.java, Intent(app, UseFingerprintActivity::class.java)
            .putExtra("intent_guid", guid).putExtra("intent_pass_code", passCode)).setup().get()

    private fun FragmentActivity.dialog() =
        supportFragmentManager.findFragmentByTag("fingerprintDialog") as FingerprintAuthDialogFragment?

    /** Presses the screen's start button; returns the dialog it shows. */
    private fun UseFingerprintActivity.openDialog(): FingerprintAuthDialogFragment {
        findViewById<View>(R.id.use_fingerprint_button).performClick()
        idle()
        return dialog()!!
    }

    @Test
    fun checkBiometricStatusIsAvailableOnlyWithAnEnrolledFinger() {
        startHome()
        assertEquals(false, (call("checkBiometricStatus", "g1").value as Map<*, *>)["biometricsAvailable"])
        enrollFinger()
        assertEquals(true, (call("checkBiometricStatus", "g1").value as Map<*, *>)["biometricsAvailable"])
    }

    @Test
    fun biometricsChangedTurnsFingerprintOnAfterAMatchAndOffOnTheNextCall() {
        enrollFinger()
        startHome()
        // Sets g1 as the authenticated account, so biometricsChanged acts on that guid.
        fragment.accountStorage.setAuthenticatedAccount(SeedAccount("main", "seed words for the test".toByteArray(), 'W'.code.toByte(), "g1"))
        val on = call("biometricsChanged")
        answerPasscode("1111")
        val dialog = homeDialog()!!
        // After the passcode the dialog is up but no reply has come yet: turning fingerprint on
        // waits for a matching finger.
        assertEquals(NONE, on.value)
        sensor.authenticationSucceeds()
        idle()
        // The match answers a null success, stores the flag for g1 and removes the dialog.
        assertNull(on.value)
        assertTrue(access.isUseFingerPrint("g1"))
        assertFalse(dialog.isAdded)

        // With the flag on, the next call turns it off right after the passcode, with no
        // fingerprint dialog in between.
        val off = call("biometricsChanged")
        answerPasscode("1111")
        assertNull(off.value)
        assertFalse(access.isUseFingerPrint("g1"))
    }

    @Test
    fun aMismatchKeepsTheDialogWaitingAndRestartsIdentification() {
        enrollFinger()
        val screen = useScreen()
        val dialog = screen.openDialog()
        sensor.authenticationFails()
        idle()
        // A failed match only changes the dialog's state; the dialog stays added and the screen
        // keeps running.
        assertEquals(FingerprintState.NOT_RECOGNIZED, dialog.fingerprintState)
        assertTrue(dialog.isAdded)
        assertFalse(screen.isFinishing)

        // Advancing the looper clock by two seconds runs the delayed reset back to DEFAULT, after
        // which a match is accepted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(FingerprintState.DEFAULT, dialog.fingerprintState)
        sensor.authenticationSucceeds()
        idle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(access.isUseFingerPrint("g1"))
        // The pass code from the intent is kept in prefs under g1, non-empty and not equal to the
        // plain "1234".
        val stored = PrefsUtil(app).getValue("g1", FingerprintAuthDialogFragment.KEY_ENCRYPTED_PASS_CODE)
        assertTrue(stored.isNotEmpty())
        assertNotEquals("1234", stored)
    }

    @Test
    fun cancelAndTheBackKeyCloseTheDialogWithoutTurningFingerprintOn() {
        enrollFinger()
        val screen = useScreen()
        screen.openDialog().requireView().findViewById<View>(R.id.fingerprint_cancel_button).performClick()
        idle()
        // The cancel button removes the dialog from the fragment manager.
        assertNull(screen.dialog())

        val dialog = screen.openDialog().requireDialog()
        // The dialog handles the back key only after both the down and the up event.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertNull(screen.dialog())
        // Neither way of closing the dialog finishes the screen or turns fingerprint on.
        assertFalse(screen.isFinishing)
        assertFalse(access.isUseFingerPrint("g1"))

        screen.findViewById<View>(R.id.use_fingerprint_back_button).performClick()
        // Only the screen's own back button finishes it, with RESULT_CANCELED.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }

    private companion object {
        /**
         * Identity sentinel: a Reply still holding NONE has received nothing.
         */
        val NONE = Any()
    }
}
