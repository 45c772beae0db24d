/*
 * Boots the wallet process. After Dagger injection it starts analytics, the security provider and
 * locale handling, then publishes the access manager statically and builds the per-environment
 * account database. Seed wallets are moved into that database before startup continues. The
 * companion's static accessors give code without injection the application and access manager, and
 * they only work once onCreate has assigned them. Some steps run in GlobalScope coroutines
 * alongside the main thread, while the wallet move blocks the main thread until it is done.
 */
package com.elrabex.wallet

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import app.push.FcmTokenListener
import app.prefs.locale.LocaleChangeListener
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.iid.FirebaseInstanceId
import com.uber.rxdogtag.RxDogTag
import com.elrabex.sdk.WavesSdk
import com.elrabex.sdk.utils.Environment
import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.data.database.room.AccountDatabase
import com.elrabex.wallet.data.database.room.UserDataDatabaseHolder
import com.elrabex.wallet.data.database.room.migration1To2
import com.elrabex.wallet.data.storage.AccountStorageImpl
import com.elrabex.wallet.injection.component.DaggerApplicationV2Component
import com.elrabex.wallet.v2.data.analytics.AnalyticEvents
import com.elrabex.wallet.v2.data.analytics.Analytics
import com.elrabex.wallet.v2.data.analytics.analytics
import com.elrabex.wallet.v2.data.analytics.providers.AppsflyerProvider
import com.elrabex.wallet.v2.data.analytics.providers.LoggerProvider
import com.elrabex.wallet.v2.data.analytics.providers.SnowplowProvider
import com.elrabex.wallet.v2.data.helpers.AuthHelper
import com.elrabex.wallet.v2.data.helpers.FcmTokenHolder
import com.elrabex.wallet.v2.data.helpers.LanguageHelper
import com.elrabex.wallet.v2.data.helpers.SentryHelper
import com.elrabex.wallet.v2.data.local.PreferencesHelper
import com.elrabex.wallet.v2.data.manager.AccessManagerImpl
import com.elrabex.wallet.v2.data.model.local.Language
import com.elrabex.wallet.v2.util.ClientEnvironment
import com.elrabex.wallet.v2.util.EnvironmentManager
import com.elrabex.wallet.v2.util.MigrationUtil
import com.elrabex.wallet.v2.util.PrefsUtil
import com.yariksoffice.lingver.Lingver
import com.yariksoffice.lingver.store.PreferenceLocaleStore
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class App : DaggerApplication() {

    companion object {

        /**
         * Holds the injected access manager once onCreate copies it in; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var accessManager: AccessManagerImpl
        private lateinit var appContext: App

        /**
         * JvmStatic lets Java callers reach these accessors as plain static methods on App.
         */
        @JvmStatic
        fun getAppContext(): App {
            return App.appContext
        }

        @JvmStatic
        fun getAccessManager(): AccessManagerImpl {
            return App.accessManager
        }
    }

    @Inject
    lateinit var mAccessManager: AccessManagerImpl
    @Inject
    lateinit var prefHelper: PreferencesHelper
    @Inject
    lateinit var languageHelper: LanguageHelper
    @Inject
    lateinit var authHelper: AuthHelper
    @Inject
    lateinit var sentryHelper: SentryHelper
    @Inject
    lateinit var migrationUtil: MigrationUtil
    @Inject
    lateinit var fcmTokenHolder: FcmTokenHolder

    /**
     * JvmField exposes this to Java as a public field, created together with the application
     * instance.
     */
    @JvmField
    val userDataDatabaseHolder = UserDataDatabaseHolder()

    /**
     * Assigned in onCreate from a Room builder whose file name depends on the stored environment.
     */
    lateinit var accountDatabase: AccountDatabase

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerApplicationV2Component.builder()
                .create(this)
    }

    override fun onCreate() {
        // Set before super.onCreate, which runs the Dagger injection, so anything created during
        // injection can already call getAppContext.
        App.appContext = this

        super.onCreate()

        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this)
        AppsFlyerLib.getInstance().start(this)

        RxDogTag.install()

        with(Analytics.instance) {
            preferencesHelper = PreferencesHelper(this@App)
            register(AppsflyerProvider(this@App))
            register(SnowplowProvider(this@App))
            register(LoggerProvider())
        }

        // Runs off the main thread because installing the security provider can block; a failure
        // is logged and reported but does not stop startup.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                ProviderInstaller.installIfNeeded(appContext)
            } catch (e: Exception) {
                Timber.e(e)
                sentryHelper.logException(e)
            }
        }

        // The stored language decides the startup locale, and that same locale is the default of
        // the preference-backed store handed to Lingver.
        val defaultLocale = Language.getLocale(languageHelper.preferencesHelper.language)
        val defaultLocaleStore = PreferenceLocaleStore(this, defaultLocale)
        Lingver.init(this, defaultLocaleStore)
        Lingver.getInstance().setLocale(this, defaultLocale)

        languageHelper.preferencesHelper.language = languageHelper.preferencesHelper.language
        languageHelper.localeListener = LocaleChangeListener(this, languageHelper)

        // Locale changes written to the Flutter shared preferences reach the listener created just
        // above.
        AppHelpers.getFlutterSharedPreferences(this)
                .registerOnSharedPreferenceChangeListener(languageHelper.localeListener)
        // Must come before the coroutines below, which read accessManager through the companion.
        App.accessManager = mAccessManager
        WavesSdk.init(this, Environment.DEFAULT)

        EnvironmentManager.update()

        // Configures the database for the last logged-in user in the background; the rest of
        // onCreate does not wait for it.
        GlobalScope.launch(Dispatchers.IO) {
            val lastLoggedInUserId = accessManager.getLastLoggedInGuid()
            authHelper.configureDB(lastLoggedInUserId)
        }

        val globalPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        // getString is nullable in its signature, so the elvis repeats the MAIN_NET default.
        val env = globalPrefs.getString("global_current_environment", ClientEnvironment.MAIN_NET.name)
                ?: ClientEnvironment.MAIN_NET.name

        // An unknown stored name falls back to MAIN_NET here, but the database file name below
        // still uses the raw string.
        val environment =
                ClientEnvironment.environments.find { it.name == env } ?: ClientEnvironment.MAIN_NET
        // One account database file exists per stored environment string, so switching
        // environments opens a separate file.
        val builder = Room.databaseBuilder(this, AccountDatabase::class.java, "$env-accounts")
        builder.addMigrations(migration1To2)
        accountDatabase = builder.build()

        // Blocks the main thread until seed wallets are moved into the new account database, so
        // code running after onCreate finds them there.
        runBlocking {
            val preferencesHelper = PreferencesHelper(this@App)
            val prefsUtil = PrefsUtil(this@App)
            val accountStorage = AccountStorageImpl(accountDatabase.accountDao())

            migrationUtil.moveSeedWalletsToDatabase(environment, preferencesHelper, prefsUtil, accountStorage)
        }

        // Allow vector drawables to be loaded from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")
        FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener(FcmTokenListener(this))

        // Any failure inside this coroutine is caught and dropped, so the app-open event is simply
        // not sent.
        GlobalScope.launch {
            try {
                // replace acts on every substring match, so "en" becomes "en_US" and "ru" becomes
                // "ru_RU"; codes containing neither substring pass through unchanged.
                val language = prefHelper.language
                        .replace("en", "en_US")
                        .replace("ru", "ru_RU")

                val wallets = accessManager.listSeedAccounts()
                // getPackageInfo throws NameNotFoundException when the package is absent, which
                // maps to false.
                val installed = try {
                    packageManager.getPackageInfo("exchange.waves.invest", 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }

                // openCount carries the number of seed accounts, not a count of launches.
                analytics.trackEvent(AnalyticEvents.User.AppOpenEvent(
                        openCount = wallets.size,
                        language = language,
                        hasAnotherAddress = installed))
            }catch (err: Throwable){}
        }

        // Creates a throwaway WebView and destroys it at once; the locale is set again right
        // after.
        WebView(this).destroy()

        // Reapplies the locale Lingver holds, after everything above that could have changed the
        // configuration.
        Lingver.getInstance().setLocale(this, Lingver.getInstance().getLocale())

        // Keeps the app in light mode whatever the system night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
