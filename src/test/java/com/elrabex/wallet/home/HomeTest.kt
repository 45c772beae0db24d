/*
 * Exercises HomeFragment from the Dart side. start builds MainActivity, idles the main looper and
 * finds its single HomeFragment; call then invokes a channel on the fragment's engine and returns
 * a Reply that holds the answer, or NONE if none came. answer handles screens the fragment starts
 * for a result, and the class name it returns shows which screen was asked. signIn first sets an
 * account on the view model's access manager where a method needs one. The last tests cover the
 * news dialog served by TestBackend and the developer options, which write preferences and restart
 * the app.
 */
package com.elrabex.wallet.home

import com.elrabex.wallet.TestBackend
import com.elrabex.wallet.idleUntil
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.os.Process
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.elrabex.wallet.App
import com.elrabex.wallet.R
import com.elrabex.wallet.domain.entity.account.SeedAccount
import com.elrabex.wallet.domain.entity.userData.AddressBookUser
import com.elrabex.wallet.v2.ui.auth.AuthActivity
import com.elrabex.wallet.v2.ui.auth.passcode.create.CreatePassCodeActivity
import com.elrabex.wallet.v2.ui.auth.passcode.enter.EnterPassCodeActivity
import com.elrabex.wallet.v2.ui.home.MainActivity
import com.elrabex.wallet.v2.ui.home.profile.change_password.ChangePasswordActivity
import com.elrabex.wallet.v2.ui.home.profile.settings.DevOptionsActivity
import com.elrabex.wallet.v2.ui.home.wallet.HomeFragment
import com.elrabex.wallet.v2.ui.splash.SplashActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess

/** The home screen: HomeFragment's channels played from the Dart side, the news and the developer options. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val app: App get() = RuntimeEnvironment.getApplication() as App
    /**
     * Default shared preferences, where the shown news ids and the environment are kept.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    private lateinit var activity: MainActivity
    private lateinit var fragment: HomeFragment

    /** What Dart got back: the reply value, "error:<code>", or NONE while none came. */
    private class Reply : MethodChannel.Result {
        var value: Any? = NONE
        override fun success(result: Any?) { value = result }
        override fun error(code: String, message: String?, details: Any?) { value = "error:$code" }
        override fun notImplemented() { value = "notImplemented" }
    }

    private fun idle() = shadowOf(getMainLooper()).idle()

    private fun start(intent: Intent = Intent(app, MainActivity::class.java)): HomeFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        fragment = fragment()
        return fragment
    }

    private fun fragment() = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    private fun channel(name: String) = MethodChannel(fragment.flutterEngine!!.dartExecutor.dartMessenger, name)

    private fun call(method: String, args: Any? = null, name: String = "com.elrabex.settings"): Reply =
        Reply().also { channel(name).invokeMethod(method, args, it); idle() }

    /** Unlocks an account as the passcode screen would, which also opens its address book. */
    private fun signIn(guid: String = "g1") = runBlocking {
        // setAccount suspends, hence runBlocking.
        fragment.viewModel.accessManager.setAccount(SeedAccount("main", "seed words for the test".toByteArray(), 'W'.code.toByte(), guid))
    }

    /** Answers the activity started for a result with [code] and [extras]; returns its class name. */
    private fun answer(code: Int, vararg extras: Pair<String, String>): String {
        val started = shadowOf(activity).nextStartedActivityForResult
        val data = Intent().apply { extras.forEach { putExtra(it.first, it.second) } }
        shadowOf(activity).receiveResult(started.intent, code, data)
        idle()
        // Returning the class name lets a test check which screen received the result.
        return started.intent.component!!.className
    }

    private fun nextStarted(): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Depth-first list of every TextView text in the tree; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun checkBiometricStatusRepliesAvailabilityAndTheAccountsSetting() {
        // Only the per-account flag is set and no fingerprint is enrolled, so availability is
        // false while the account setting reads true.
        start().viewModel.accessManager.setUseFingerPrint("g1", true)
        val reply = call("checkBiometricStatus", "g1")
        // Exact equality: the reply map holds only these two keys.
        assertEquals(mapOf("biometricsAvailable" to false, "biometricsEnabledForAccount" to true), reply.value)
    }

    @Test
    fun checkPasscodeRepliesNullAfterThePasscodeScreenAndAnErrorWhenCancelled() {
        start()
        val ok = call("checkPasscode")
        // An OK from EnterPassCodeActivity turns the pending reply into a null success.
        assertEquals(EnterPassCodeActivity::class.java.name, answer(Activity.RESULT_OK, "intent_pass_code" to "1111"))
        assertNull(ok.value)
        val cancelled = call("checkPasscode")
        answer(Activity.RESULT_CANCELED)
        // Cancelling replies with the error code "Passcode check failed".
        assertEquals("error:Passcode check failed", cancelled.value)
    }

    @Test
    fun changePasscodeGoesThroughBothPasscodeScreens() {
        start(); signIn()
        val reply = call("changePasscode")
        // The first screen must return the pass code and password; a CreatePassCodeActivity for
        // the new passcode follows, and the reply is checked after both are answered.
        assertEquals(EnterPassCodeActivity::class.java.name,
            answer(Activity.RESULT_OK, "intent_pass_code" to "1111", "intent_password" to "secret"))
        assertEquals(CreatePassCodeActivity::class.java.name, answer(Activity.RESULT_OK))
        assertNull(reply.value)
    }

    @Test
    fun biometricsChangedTurnsFingerprintOffAfterThePasscode() {
        start(); signIn("g2")
        fragment.viewModel.accessManager.setUseFingerPrint("g2", true)
        val reply = call("biometricsChanged")
        // Fingerprint was on for g2, so the passcode alone turns it off.
        answer(Activity.RESULT_OK, "intent_pass_code" to "1111")
        assertNull(reply.value)
        assertFalse(fragment.viewModel.accessManager.isUseFingerPrint("g2"))
    }

    @Test
    fun changeSeedPasswordRepliesCanceledWhenTheScreenIsLeft() {
        start()
        val reply = call("changeSeedPassword")
        assertEquals(ChangePasswordActivity::class.java.name, answer(Activity.RESULT_CANCELED))
        // Leaving ChangePasswordActivity answers the error code "canceled".
        assertEquals("error:canceled", reply.value)
    }

    @Test
    fun logoutResetsTheAccountAndEndsOnAuth() {
        start(); signIn()
        call("logout")
        // Logout completes asynchronously; wait until an activity has been started.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AuthActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(activity.isFinishing)
        assertNull(fragment.accountStorage.authenticatedAccount.value)
    }

    @Test
    fun startAuthOpensAuthInAFreshTask() {
        start()
        call("startAuth", "")
        val intent = nextStarted()
        assertEquals(AuthActivity::class.java.name, intent.component!!.className)
        // Exact equality, so no other flag is set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun openFaqAndOpenDevSettingsStartTheirScreens() {
        start()
        call("openFaq")
        assertEquals(Intent.ACTION_VIEW, nextStarted().action)
        call("openDevSettings")
        assertEquals(DevOptionsActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun openRateAppShowsAnErrorWhenNoStoreAnswers() {
        start()
        // Robolectric now fails any start of an intent that no activity resolves, so the store
        // link cannot open.
        shadowOf(app).checkActivities(true)
        call("openRateApp")
        // The error string appears somewhere in the window's views.
        assertTrue(texts(activity.window.decorView).contains(app.getString(R.string.common_market_error)))
    }

    @Test
    fun deeplinkOnReadySendsTheLaunchUri() {
        // The launch intent carries the deep-link URI.
        start(Intent(app, MainActivity::class.java).setData(Uri.parse("wallet://send?to=abc")))
        var received: Any? = NONE
        // Dart side of the deeplink channel: it records the arguments of onDeeplinkReceived and
        // answers every call.
        channel("deeplink").setMethodCallHandler { call: MethodCall, result ->
            if (call.method == "onDeeplinkReceived") received = call.arguments
            result.success(null)
        }
        val reply = call("onReady", name = "deeplink")
        // A second idle lets the URI push that follows onReady reach the handler.
        idle()
        assertNull(reply.value)
        assertEquals("wallet://send?to=abc", received)
    }

    @Test
    fun getAddressBookItemsListsTheStoredAddressBook() {
        start(); signIn()
        // The insert runs on the io scheduler and blocks until done, so the row exists before the
        // call.
        fragment.addressBookUserStorage.insert(AddressBookUser("3PAbc", "Alice")).subscribeOn(Schedulers.io()).blockingAwait()
        // Invoked directly rather than through call(), and awaited below until the reply leaves
        // NONE.
        val reply = Reply().also { channel("com.elrabex.address_book_migration").invokeMethod("getAddressBookItems", null, it) }
        // Reference comparison with the sentinel, so a null answer would also end the wait.
        idleUntil { reply.value !== NONE }
        assertEquals(listOf(mapOf("address" to "3PAbc", "name" to "Alice")), reply.value)
    }

    /** Starts MainActivity as the app injects it and waits for its news load. */
    private fun startAndLoadNews() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the presenter's coroutine job has no child jobs left, that is, until the
        // loads it launched have completed.
        idleUntil { activity.presenter.coroutineContext[Job]!!.children.none() }
    }

    @Test
    fun newsAreShownOnceAndNotAgain() {
        val backend = TestBackend.start()
        try {
            // Two notifications, each with an English title and subtitle.
            backend.setNews("""{"notifications":[{"id":"n1","title":{"en":"First news"},"subTitle":{"en":"Read me"}},
                {"id":"n2","title":{"en":"Second news"},"subTitle":{"en":"Me too"}}]}""")
            startAndLoadNews()
            val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString()
            assertTrue(shown.contains("First news") && shown.contains("Second news"))
            // Shown ids are saved comma-joined, in order.
            assertEquals("n1,n2", prefs.getString("showed_news_ids", null))
            // reset clears the recorded dialog, so getLatestDialog tells whether the second start
            // opens one.
            ShadowDialog.reset()
            startAndLoadNews()
            // Both ids are already stored, so no news dialog is shown again.
            assertNull(ShadowDialog.getLatestDialog())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun devOptionsSaveTheEnvironmentAndFlagsThenRestart() {
        val dev = Robolectric.buildActivity(DevOptionsActivity::class.java).setup().get()
        // Spinner index 1 is saved as "env_testnet", as checked below.
        dev.findViewById<Spinner>(R.id.environmentSpinner).setSelection(1)
        dev.findViewById<SwitchCompat>(R.id.useTestConfigSwitch).isChecked = true
        dev.findViewById<SwitchCompat>(R.id.useTestNewsSwitch).isChecked = true
        dev.findViewById<View>(R.id.saveButton).performClick()
        // Advances the clock by 300 ms so the work that save posts to the main looper has run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("env_testnet", prefs.getString("global_current_environment", null))
        assertTrue(dev.viewModel.preferencesHelper.useTest)
        assertTrue(dev.viewModel.preferencesHelper.preferences.getBoolean("key_use_test_news", false))
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The restart starts SplashActivity with the task cleared and kills the process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun devOptionsClearTheShownNewsIds() {
        // commit writes synchronously, so the activity sees the stored id.
        prefs.edit().putString("showed_news_ids", "n1").commit()
        val dev = Robolectric.buildActivity(DevOptionsActivity::class.java).setup().get()
        dev.findViewById<View>(R.id.clearNewsIdsButton).performClick()
        // The button removes the key rather than writing an empty value.
        assertFalse(prefs.contains("showed_news_ids"))
    }

    private companion object {
        val NONE = Any()
    }
}
