/*
 * Robolectric tests of app start. They check the application object's wiring: its managers, the
 * account database, analytics and Intercom. They check where SplashActivity routes with no account
 * and with a logged-in saved account. They also check that a seed wallet kept in preferences moves
 * into the account database. setup() runs the splash through create, start and resume before the
 * intent it started is read.
 */
package com.elrabex.wallet.start

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.elrabex.sdk.crypto.WavesCrypto
import com.elrabex.wallet.App
import com.elrabex.wallet.data.storage.AccountStorageImpl
import com.elrabex.wallet.domain.entity.account.SeedAccount
import com.elrabex.wallet.v2.data.analytics.ProviderType
import com.elrabex.wallet.v2.data.analytics.analytics
import com.elrabex.wallet.v2.data.local.PreferencesHelper
import com.elrabex.wallet.v2.ui.auth.AuthActivity
import com.elrabex.wallet.v2.ui.auth.passcode.enter.EnterPassCodeActivity
import com.elrabex.wallet.v2.ui.splash.SplashActivity
import com.elrabex.wallet.v2.util.ClientEnvironment
import com.elrabex.wallet.v2.util.PrefsUtil
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start as a device does it: the Application from the manifest, then the launcher activity.
 * Each launcher test prints the screen it reached.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * A getter, so each access asks App again and gets the application Robolectric built for the
     * running test.
     */
    private val app get() = App.getAppContext()

    private fun launch(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Peeking leaves a for-result request in place, and the fallback takes a plain start; if
        // neither happened, next is null and the next line fails with a null-pointer error rather
        // than an assertion.
        val next = shadowOf(splash).peekNextStartedActivityForResult()?.intent ?: shadowOf(splash).nextStartedActivity
        println("Reached screen: ${next.component!!.shortClassName.substringAfterLast('.')}")
        return next
    }

    @Test
    fun applicationStartsWithItsPartsJoined() {
        assertNotNull(app.mAccessManager)
        assertNotNull(app.prefHelper)
        assertNotNull(app.languageHelper.localeListener)
        assertNotNull(app.authHelper)
        assertNotNull(app.sentryHelper)
        assertNotNull(app.migrationUtil)
        assertNotNull(app.fcmTokenHolder)
        // A fresh install has no seed accounts; runBlocking waits for the suspending listing.
        assertEquals(emptyList<Any>(), runBlocking { app.mAccessManager.listSeedAccounts() })
        assertTrue(app.accountDatabase.isOpen)
        // An exact set, so adding or dropping an analytics provider fails this check.
        assertEquals(setOf(ProviderType.APPSFLYER, ProviderType.SNOWPLOW, ProviderType.LOG), analytics.providers.map { it.type }.toSet())
        assertTrue(Intercom.client() != null)
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED))
        // The name joins the environment name and "-accounts", giving "MAIN_NET-accounts", so the
        // app starts on main net here.
        assertEquals("${ClientEnvironment.MAIN_NET.name}-accounts", app.accountDatabase.openHelper.databaseName)
    }

    @Test
    fun launcherWithoutAccountOpensSignIn() {
        assertEquals(AuthActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun launcherWithSavedAccountAsksForItsPasscode() {
        val account = SeedAccount("main", "seed words".toByteArray(), 'W'.code.toByte())
        // The account is stored under "password" and its guid is marked as the logged-in one,
        // which is what sends the splash to the passcode screen rather than to sign-in.
        runBlocking { AccountStorageImpl(app.accountDatabase.accountDao()).saveAccount(account, "password") }
        PrefsUtil(app).setGlobalValue(PrefsUtil.GLOBAL_LOGGED_IN_GUID, account.guid)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Taking the request consumes it, so the plain next started activity read after the result
        // is the one launched in answer to it.
        val request = shadowOf(splash).nextStartedActivityForResult
        println("Reached screen: ${request.intent.component!!.shortClassName.substringAfterLast('.')}")
        assertEquals(EnterPassCodeActivity::class.java.name, request.intent.component!!.className)
        assertEquals(account.guid, request.intent.getStringExtra("intent_guid"))
        assertEquals(555, request.requestCode)
        // Plays the passcode screen returning success with a passcode, after which the splash goes
        // on to the home screen.
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("intent_pass_code", "1234"))
        assertEquals("com.elrabex.wallet.v2.ui.home.MainActivity", shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun oldSeedWalletsMoveIntoTheAccountDatabase() = runBlocking {
        val prefs = PrefsUtil(app)
        val account = SeedAccount("legacy", "legacy seed".toByteArray(), 'W'.code.toByte())
        // Writes the older preference layout: a guid list under "MAIN_NET_wallet_guids", then
        // name, address and the base58 seed encrypted with "pw", all under the account's guid.
        prefs.setGlobalValue(ClientEnvironment.MAIN_NET.name + "_wallet_guids", account.guid)
        prefs.setValue(account.guid, "wallet_name", account.name)
        prefs.setValue(account.guid, "wallet_address", account.address)
        prefs.setValue(account.guid, "wallet_secret", WavesCrypto.aesEncrypt(WavesCrypto.base58encode(account.seed), "pw"))
        val storage = AccountStorageImpl(app.accountDatabase.accountDao())

        app.migrationUtil.moveSeedWalletsToDatabase(ClientEnvironment.MAIN_NET, PreferencesHelper(app), prefs, storage)

        assertEquals(listOf("legacy"), storage.listSeedAccounts().map { it.name })
        // Read back with the same "pw" and byte, the secret equals the original seed text.
        assertEquals("legacy seed", storage.getAccount(account.guid, "pw", 'W'.code.toByte())!!.secret)
        // The empty default means this passes whether the guid list was removed or set to an empty
        // string.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(app).getString(ClientEnvironment.MAIN_NET.name + "_wallet_guids", ""))
    }
}
