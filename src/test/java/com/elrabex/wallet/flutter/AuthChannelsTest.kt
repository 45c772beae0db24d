/*
 * Each test opens a MethodChannel on the messenger of AuthActivity's engine, invokes a method
 * there and checks the reply, the values pushed back, the account storage or the activities
 * started. setUp builds a fresh AuthActivity before every test and tearDown resets its
 * authenticated account. Reply throws AssertionError on error and notImplemented, so only a
 * success answer passes; the one test that expects an error passes its own Result. Native pushes
 * are captured by setting a handler on the Dart end of a channel and collecting each call's
 * arguments.
 */
package com.elrabex.wallet.flutter

import com.elrabex.wallet.idleUntil
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.elrabex.wallet.domain.entity.RateDetails
import com.elrabex.wallet.domain.entity.account.SeedAccount
import com.elrabex.wallet.domain.entity.userData.TradePair
import com.elrabex.wallet.flutter_interop.FlutterEngineCacheImpl
import com.elrabex.wallet.flutter_interop.repository.TradePairsFlutterRepositoryImpl
import com.elrabex.wallet.v2.ui.auth.AuthActivity
import com.elrabex.wallet.v2.ui.auth.passcode.create.CreatePassCodeActivity
import com.elrabex.wallet.v2.ui.auth.passcode.enter.EnterPassCodeActivity
import com.elrabex.wallet.v2.ui.home.MainActivity
import com.elrabex.wallet.v2.util.EnvironmentManager
import com.elrabex.wallet.v2.util.PrefsUtil
import io.flutter.plugin.common.MethodChannel
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Plays the Dart side of AuthActivity's engine against the app's own channel handlers. */
@RunWith(RobolectricTestRunner::class)
class AuthChannelsTest {
    /**
     * Base accounts channel name; observe pushes come on this name with ".observe" appended.
     */
    private val accounts = "com.elrabex.channel.accounts"
    private lateinit var activity: AuthActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Clears the account a test may have authenticated, for example through setAccount.
        activity.accountStorage.resetAuthenticatedAccount()
    }

    private class Reply : MethodChannel.Result {
        var done = false
        var value: Any? = null
        override fun success(result: Any?) { value = result; done = true }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = throw AssertionError("$errorCode $errorMessage")
        override fun notImplemented() = throw AssertionError("notImplemented")
    }

    private fun dart(channel: String) = MethodChannel(activity.requireFlutterEngine().dartExecutor.dartMessenger, channel)

    /** A Dart call that awaits its reply. */
    private fun call(channel: String, method: String, args: Any? = null): Any? {
        val reply = Reply()
        dart(channel).invokeMethod(method, args, reply)
        // done is set only by success, after value has been stored.
        idleUntil { reply.done }
        return reply.value
    }

    private fun saveSeedAccount(name: String, password: String) =
        SeedAccount(name, "$name seed words".toByteArray(), EnvironmentManager.netCode).also {
            // saveAccount suspends, so it runs inside runBlocking before the account is returned.
            runBlocking { activity.accountStorage.saveAccount(it, password) }
        }

    @Test
    fun storedGuidAndEncryptedPasswordAreReadBack() {
        assertNull(call(accounts, "storeGuidAndEncryptedPassword", mapOf("guid" to "g1", "encryptedPassword" to "enc1")))
        assertEquals("enc1", call(accounts, "getEncryptedPassword", "g1"))
        assertEquals("g1", call(accounts, "getCurrentGuid"))
    }

    @Test
    fun seedAccountIsSetObservedAndLoggedOut() {
        val pushes = mutableListOf<Any?>()
        // Acting as Dart on the observe channel, this handler records the argument of every push
        // the app sends.
        dart("$accounts.observe").setMethodCallHandler { call, _ -> pushes += call.arguments }
        assertNull(call(accounts, "observeAccount"))
        // Observing twice is allowed; each call pushes the current state, which is still null
        // here.
        assertNull(call(accounts, "observeAccount"))
        assertNull(call(accounts, "setAccount", mapOf("name" to "Main", "seed" to "one two three")))

        val account = call(accounts, "getAccount") as Map<*, *>
        assertEquals("Main", account["name"])
        assertEquals("one two three", account["seed"])
        // The address is derived natively from the seed, so only its presence is checked.
        assertTrue((account["address"] as String).isNotEmpty())
        // Pushes arrive asynchronously; wait until the account just set has been pushed.
        idleUntil { pushes.lastOrNull() == account }

        assertNull(call(accounts, "logout"))
        assertNull(call(accounts, "getAccount"))
        // logout pushes null once more.
        idleUntil { pushes.size >= 3 && pushes.last() == null }
        // Each observeAccount sends the current state once; later updates are pushed once.
        assertEquals(listOf(null, null, account, null), pushes)
    }

    @Test
    fun accountsInDatabaseAreListedAndFoundByGuid() {
        val first = saveSeedAccount("First", "password-1")
        val second = saveSeedAccount("Second", "password-2")

        val listed = call(accounts, "listAccounts") as List<*>
        // The order of listAccounts is not relied on, only the set of guids.
        assertEquals(setOf(first.guid, second.guid), listed.map { (it as Map<*, *>)["guid"] }.toSet())

        val found = call(accounts, "getAccountMetadataByGuid", second.guid) as Map<*, *>
        // The metadata holds exactly these four keys, and a seed account reports emailAccount
        // false.
        assertEquals(mapOf("guid" to second.guid, "name" to "Second", "address" to second.address, "emailAccount" to false), found)
        assertNull(call(accounts, "getAccountMetadataByGuid", "unknown"))

        assertNull(call(accounts, "deleteEncryptedAccount", second.guid))
        // Deleting an unknown guid still answers a null success rather than an error.
        assertNull(call(accounts, "deleteEncryptedAccount", "unknown"))
        assertEquals(listOf(first.guid), (call(accounts, "listAccounts") as List<*>).map { (it as Map<*, *>)["guid"] })
    }

    @Test
    fun decryptAccountAnswersLoginData() {
        val account = saveSeedAccount("Saved", "password-3")
        val loginData = call(accounts, "decryptAccount", mapOf("accountPassword" to "password-3", "guid" to account.guid)) as Map<*, *>
        assertEquals("Saved", loginData["name"])
        // The password used for decryption comes back with the login data, and this saved account
        // reports backupSkipped true.
        assertEquals("password-3", loginData["password"])
        assertEquals("Saved seed words", loginData["secret"])
        assertEquals(true, loginData["backupSkipped"])
    }

    @Test
    fun setAccountWithNeitherSeedNorEmailFails() {
        var error: String? = null
        // Uses its own Result because Reply would throw on the expected error.
        dart(accounts).invokeMethod("setAccount", mapOf("name" to "Nobody"), object : MethodChannel.Result {
            override fun success(result: Any?) = throw AssertionError("answered $result")
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { error = errorMessage }
            override fun notImplemented() = throw AssertionError("notImplemented")
        })
        shadowOf(Looper.getMainLooper()).idle()
        // The handler rejects a map that has only a name, and no account becomes authenticated.
        assertEquals("Strange account", error)
        assertFalse(activity.accountStorage.isAuthenticated)
    }

    @Test
    fun userUuidIsSavedAndRead() {
        assertNull(call("com.elrabex.channel.uses_uuid", "saveUserUuid", "uuid-7"))
        assertEquals("uuid-7", call("com.elrabex.channel.uses_uuid", "getUserUuid"))
    }

    @Test
    fun deviceIdIsTheAndroidId() {
        // Robolectric lets the test write ANDROID_ID, which getDeviceId then returns.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-42")
        assertEquals("device-42", call("com.elrabex.deviceId", "getDeviceId"))
    }

    @Test
    fun firebaseTokenIsAnsweredAndObserved() {
        // Sets the holder's token flow directly; getFirebaseToken answers its current value.
        activity.fcmTokenHolder._fcmToken.value = "fcm-token"
        assertEquals("fcm-token", call("com.elrabex.firebase", "com.elrabex.getFirebaseToken"))

        val pushed = mutableListOf<Any?>()
        dart("com.elrabex.firebase").setMethodCallHandler { call, _ -> pushed += call.arguments }
        // Each observe call pushes the current token once, so two calls give two "fcm-token"
        // pushes.
        assertNull(call("com.elrabex.firebase", "com.elrabex.observeFirebaseToken"))
        assertNull(call("com.elrabex.firebase", "com.elrabex.observeFirebaseToken"))
        activity.fcmTokenHolder._fcmToken.value = "fcm-token-2"
        idleUntil { "fcm-token-2" in pushed }
        // The later change is pushed exactly once, although observe was called twice.
        assertEquals(listOf("fcm-token", "fcm-token", "fcm-token-2"), pushed)
    }

    @Test
    fun intercomOpensForAnUnidentifiedUser() {
        assertNull(call("authChannel", "openIntercom"))
        // No user is identified here, and openIntercom still shows the messenger.
        assertTrue(Intercom.client().isMessengerVisible)
    }

    @Test
    fun passcodeCreationStartsCreatePassCodeWithExtras() {
        call("authChannel", "openCreatePasscode", mapOf(
            "email" to "a@b.c", "userId" to "u1", "address" to "3Pabc", "refreshToken" to "rt", "publicKey" to "pk",
            "localPubKey" to "lpk", "localPrivateKey" to "lsk", "password" to "pw", "isNewAccount" to true))
        // The email sign-up map, with isNewAccount true, starts CreatePassCodeActivity with its
        // fields as extras plus the email-account and creation flags.
        val email = shadowOf(activity).nextStartedActivity
        assertEquals(CreatePassCodeActivity::class.java.name, email.component?.className)
        assertEquals("a@b.c", email.getStringExtra("email"))
        assertEquals("lsk", email.getStringExtra("localPrivateKey"))
        assertTrue(email.getBooleanExtra("intent_is_email_account", false))
        assertTrue(email.getBooleanExtra("intent_process_account_creation", false))

        call("com.elrabex.passcode", "createPasscode", mapOf(
            "loginData" to mapOf("name" to "Seed", "password" to "pw2", "secret" to "s e e d", "backupSkipped" to false),
            "signInEventType" to "import_manual"))
        // A loginData map for a seed account starts the same screen in import mode, with the seed,
        // name and password as extras.
        val seed = shadowOf(activity).nextStartedActivity
        assertEquals(CreatePassCodeActivity::class.java.name, seed.component?.className)
        assertEquals("s e e d", seed.getStringExtra("intent_seed"))
        assertEquals("Seed", seed.getStringExtra("intent_account_name"))
        assertEquals("pw2", seed.getStringExtra("intent_password"))
        assertTrue(seed.getBooleanExtra("intent_process_account_import", false))
        // The getter's default is true, so false here was actually written, from backupSkipped
        // false.
        assertFalse(seed.getBooleanExtra("intent_skip_backup", true))
    }

    @Test
    fun checkPasscodeAsksFor555AndItsResultOpensMain() {
        call("com.elrabex.passcode", "checkPasscode", "g9")
        val forResult = shadowOf(activity).nextStartedActivityForResult
        // The passcode check is started for a result with request code 555 and the guid as
        // intent_guid.
        assertEquals(555, forResult.requestCode)
        assertEquals(EnterPassCodeActivity::class.java.name, forResult.intent.component?.className)
        assertEquals("g9", forResult.intent.getStringExtra("intent_guid"))

        // An OK result for that request opens MainActivity and finishes AuthActivity.
        shadowOf(activity).receiveResult(forResult.intent, Activity.RESULT_OK, Intent())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lockedWalletAsksForItsPasscodeOnResume() {
        PrefsUtil(activity).setGlobalValue(PrefsUtil.GLOBAL_LOGGED_IN_GUID, "g7")
        // A stored logged-in guid with no authenticated account makes the new AuthActivity lock
        // the wallet.
        activity.accountStorage.resetAuthenticatedAccount()
        val locked = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // setup() runs the activity through resume, so the passcode request has already been
        // started.
        val forResult = shadowOf(locked).nextStartedActivityForResult
        assertEquals(555, forResult.requestCode)
        assertEquals("g7", forResult.intent.getStringExtra("intent_guid"))
    }

    @Test
    fun ratesComeBackFromTheDartPeer() {
        // Engine cached under "tradePairsBridge"; the repository's rate calls go over it.
        val engine = FlutterEngineCacheImpl.get(activity, "tradePairsBridge")
        var reply: Any? = null
        // Acts as the Dart peer: by default it maps each "amount/price" argument to a rate map
        // with rate 2.5 and changes -0.1, and once reply is set it answers that value instead.
        MethodChannel(engine.dartExecutor.dartMessenger, "com.elrabex.channel.tradePairsBridge").setMethodCallHandler { call, result ->
            result.success(reply ?: (call.arguments as List<*>).map {
                val (amount, price) = (it as String).split("/")
                mapOf("amountAssetId" to amount, "priceAssetId" to price, "rate" to 2.5, "changes" to -0.1)
            })
        }
        val repository = TradePairsFlutterRepositoryImpl(activity, FlutterEngineCacheImpl)
        // Runs the suspend load on the main scope, wraps its outcome with runCatching and waits
        // until it is set.
        fun load(): Result<Any> {
            var outcome: Result<Any>? = null
            MainScope().launch { outcome = runCatching { repository.loadRateDetails(listOf(TradePair("", "USD"))) } }
            idleUntil { outcome != null }
            return outcome!!
        }
        try {
            val rates = load().getOrThrow()
            // The pair's empty amount asset id comes back as "WAVES" in RateDetails.
            assertEquals(listOf(RateDetails("WAVES", "USD", 2.5, -0.1)), rates)

            reply = "not a list"
            // A reply that is not a list fails the load with IllegalStateException.
            assertTrue(load().exceptionOrNull() is IllegalStateException)
        } finally {
            // Disposed in finally, so the cached engine is released even when an assertion fails.
            FlutterEngineCacheImpl.dispose(engine)
        }
    }
}
