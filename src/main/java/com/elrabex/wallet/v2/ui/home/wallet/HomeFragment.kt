/*
 * Hosts a Flutter home screen and links three method channels (settings, deeplink and address book
 * migration) to native Android flows. Each channel is built lazily on the Flutter engine's binary
 * messenger. Handlers are set in onViewCreated and cleared in onDestroyView, while the migration
 * coroutine scope lives until onDestroy. Passcode, password and fingerprint flows run as awaited
 * activity results or dialogs, and the passcode and password changes answer Dart with success or a
 * "canceled" error.
 */
package com.elrabex.wallet.v2.ui.home.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.elrabex.wallet.base.flutter.BaseFlutterFragment
import com.elrabex.wallet.domain.storage.userData.AddressBookUserStorage
import com.elrabex.wallet.flutter_interop.address_book.AddressBookMigrationMethodCallHandler
import com.elrabex.wallet.v2.ui.auth.AuthActivity
import com.elrabex.wallet.v2.ui.auth.fingerprint.FingerprintAuthDialogFragment
import com.elrabex.wallet.v2.ui.auth.passcode.create.CreatePassCodeActivity
import com.elrabex.wallet.v2.ui.auth.passcode.enter.EnterPassCodeActivity
import com.elrabex.wallet.v2.ui.home.profile.change_password.ChangePasswordActivity
import com.elrabex.wallet.v2.util.extensions.awaitActivityResult
import com.elrabex.wallet.v2.util.extensions.showError
import app.ui.home.methodchannel.DeeplinkChannelHandler
import app.ui.home.methodchannel.HomeSettingsMethodHandler
import app.ui.home.methodchannel.LogoutResultObserver
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class HomeFragment : BaseFlutterFragment() {
    override val defaultEntrypoint: String = "homePageEn"
    override val entrypointRu: String = "homePageRu"
    override fun shouldAttachEngineToActivity(): Boolean {
        return true
    }

    @Inject
    lateinit var addressBookUserStorage: AddressBookUserStorage

    val viewModel: HomeViewModel by viewModel()

    /**
     * Building a channel needs the Flutter engine, so the first access must come after the engine
     * exists; onViewCreated is the first place that touches it.
     */
    private val settingsChannel: MethodChannel by lazy {
        MethodChannel(
            requireBinaryMessenger(),
            "com.elrabex.settings"
        )
    }

    /**
     * NONE skips locking, so the first access has to happen on a single thread, as it does from
     * onViewCreated on the main thread.
     */
    val deeplinkChannel: MethodChannel by lazy(LazyThreadSafetyMode.NONE) {
        MethodChannel(
            requireBinaryMessenger(),
            "deeplink"
        )
    }

    private val addressBookMigrationChannel: MethodChannel by lazy {
        MethodChannel(
            requireBinaryMessenger(),
            "com.elrabex.address_book_migration"
        )
    }

    /**
     * The lazy block reads migrationScope and the injected storage only on first access, after
     * construction and injection have filled them.
     */
    private val addressBookMigrationHandler by lazy {
        AddressBookMigrationMethodCallHandler(migrationScope, addressBookUserStorage)
    }

    /**
     * The scope is cancelled only in onDestroy, so migration work keeps running when the view is
     * recreated.
     */
    private val migrationScope = MainScope()

    private fun requireBinaryMessenger(): BinaryMessenger {
        return requireFlutterEngine().dartExecutor.binaryMessenger
    }

    override fun onDestroy() {
        migrationScope.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The handlers hold a reference to this fragment, so they are cleared to stop Dart calls
        // from reaching a fragment whose view is gone.
        settingsChannel.setMethodCallHandler(null)
        deeplinkChannel.setMethodCallHandler(null)
        addressBookMigrationChannel.setMethodCallHandler(null)

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingsChannel.setMethodCallHandler(HomeSettingsMethodHandler(this))
        deeplinkChannel.setMethodCallHandler(DeeplinkChannelHandler(this))
        addressBookMigrationChannel.setMethodCallHandler(addressBookMigrationHandler)

        // Tying the observer to viewLifecycleOwner removes it together with the view, which avoids
        // duplicate observers after recreation.
        viewModel.logoutResult.data.observe(viewLifecycleOwner, LogoutResultObserver(this))
    }

    fun startAuth(reEntryArg: String?) {
        requireActivity().finish()

        val intent =
            Intent(requireActivity(), AuthActivity::class.java)

        // These flags clear the existing task, so the auth screen starts a fresh stack and Back
        // cannot return to home.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TOP

        startActivity(intent)
    }

    /**
     * Activities are launched from the main thread. A missing passcode extra makes requireNotNull
     * throw, and that exception goes to the caller.
     */
    suspend fun checkPasscode(): String = withContext(Dispatchers.Main) {
        return@withContext requireNotNull(
            awaitActivityResult(EnterPassCodeActivity::class.java).getString("intent_pass_code")
        )
    }

    suspend fun changePasscode(result: MethodChannel.Result) {
        try {
            val data = awaitActivityResult(EnterPassCodeActivity::class.java)

            // Missing extras become empty strings instead of failing the flow.
            val oldPassCode = data.getString("intent_pass_code").orEmpty()
            val oldPassword = data.getString("intent_password").orEmpty()

            // If no account is signed in, requireNotNull throws here, and the catch below reports
            // "canceled".
            val intent = CreatePassCodeActivity.changePasscode(
                requireContext(),
                requireNotNull(accountStorage.authenticatedAccount.value),
                oldPassword,
                oldPassCode
            )

            awaitActivityResult(intent)

            result.success(null)
        } catch (ex: Throwable) {
            result.error("canceled", null, null)
        }
    }

    suspend fun changePassword(result: MethodChannel.Result) {
        try {
            awaitActivityResult(ChangePasswordActivity::class.java)

            result.success(null)
        } catch (ex: Throwable) {
            result.error("canceled", null, null)
        }
    }

    private suspend fun showFingerprintDialog(guid: String, passCode: String) {
        withContext(Dispatchers.Main) {
            val fingerprintAuthDialogFragment = FingerprintAuthDialogFragment.newInstance(
                guid,
                passCode
            )

            // A non-cancelable dialog cannot be dismissed with Back or an outside tap, so it ends
            // only through its own result.
            fingerprintAuthDialogFragment.isCancelable = false

            try {
                // Suspends until the dialog reports its result
                fingerprintAuthDialogFragment.launch(childFragmentManager)
            } catch (ex: Throwable) {
                // The error is shown, then passed on so that fingerprint use stays off.
                showError(ex.localizedMessage.orEmpty(), null)
                throw ex
            }
        }
    }

    suspend fun toggleFingerprint(result: MethodChannel.Result) {
        // The passcode prompt and the fingerprint dialog are passed as callbacks, and success is
        // sent only after setFingerprint returns.
        viewModel.setFingerprint(::checkPasscode, ::showFingerprintDialog)

        result.success(null)
    }
}
