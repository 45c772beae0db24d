/*
 * Both public methods start a coroutine on the presenter's main scope and run their work inside
 * reportingFailure. Any exception in that work stops the remaining steps and becomes an error
 * message plus onFailCreatePassCode. registerPassCode is the step they share. createPassCode then
 * saves the given account, makes it current and runs the sign-in side effects. changePassCode
 * first loads the stored account with the password and only then re-registers. The view gets
 * onSuccessCreatePassCode only when every step before it has returned.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.create

import com.elrabex.sdk.crypto.WavesCrypto
import com.elrabex.sdk.utils.randomString
import com.elrabex.wallet.domain.AccessManager
import com.elrabex.wallet.domain.entity.account.EmailAccount
import com.elrabex.wallet.domain.entity.account.WavesAccount
import com.elrabex.wallet.domain.repository.FirebaseAuthRepository
import com.elrabex.wallet.domain.storage.AccountStorage
import com.elrabex.wallet.domain.useCase.AssociateAddressWithUserUseCase
import com.elrabex.wallet.v2.data.analytics.Analytics
import com.elrabex.wallet.v2.data.helpers.SentryHelper
import com.elrabex.wallet.v2.ui.auth.passcode.SubscribeToPushNotificationsDelegate
import com.elrabex.wallet.v2.ui.base.presenter.BasePresenter
import com.elrabex.wallet.v2.util.EnvironmentManager
import com.elrabex.wallet.v2.util.PrefsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import timber.log.Timber

/**
 * Puts an account behind a passcode: the account password is encrypted with a random key, the key
 * is registered at the passcode key store under the passcode, and the encrypted password is kept
 * for the guid. [EnterPassCodePresenter][com.elrabex.wallet.v2.ui.auth.passcode.enter.EnterPassCodePresenter]
 * reverses these steps.
 */
@InjectViewState
class CreatePassCodePresenter(
        private val firebaseAuthRepository: FirebaseAuthRepository,
        private val prefs: PrefsUtil,
        private val accessManager: AccessManager,
        private val associateAddressWithUserUseCase: AssociateAddressWithUserUseCase,
        private val sentryHelper: SentryHelper,
        private val accountStorage: AccountStorage,
        private val subscribeToPushNotificationsDelegate: SubscribeToPushNotificationsDelegate
) : BasePresenter<CreatePasscodeView>() {

    /**
     * Saves a new account encrypted with [password], makes it the current one and protects it
     * with [passCode]. [skipBackup] is stored for seed accounts only.
     */
    fun createPassCode(account: WavesAccount, password: String, passCode: String, skipBackup: Boolean?, isNewAccount: Boolean) {
        // The coroutine belongs to the presenter's MainScope, which BasePresenter cancels in
        // onDestroy.
        launch {
            reportingFailure {
                // Registration comes first, so a failed key-store save leaves the account unsaved
                // and not current.
                registerPassCode(account.guid, password, passCode)
                // Disk work runs on the IO dispatcher. Execution then returns to the main thread,
                // where viewState is touched.
                withContext(Dispatchers.IO) {
                    accountStorage.saveAccount(account, password)
                    // A null skipBackup writes nothing. The key is the guid with "skip_backup"
                    // appended: guid "abc" gives "abcskip_backup".
                    skipBackup?.let { prefs.setValueInternal(account.guid + "skip_backup", it) }
                }
                // The account becomes current only after storage has accepted it.
                accessManager.setAccount(account)
                Analytics.setEmailAccount(account is EmailAccount)
                // This cannot fail the flow, because associateAddressWithUser catches its own
                // errors.
                associateAddressWithUser(account)
                subscribeToPushNotificationsDelegate.subscribeToPushNotifications(account)
                // A new account is tracked as ACTION_SIGN_UP (1), any other as ACTION_LOGIN (0).
                viewState.trackLoginEvent(if (isNewAccount) ACTION_SIGN_UP else ACTION_LOGIN)
                viewState.onSuccessCreatePassCode(password, account.name)
            }
        }
    }

    /** Puts the stored account [guid], unlocked by [password], behind the new [passCode]. */
    fun changePassCode(guid: String, password: String, passCode: String) {
        launch {
            reportingFailure {
                // checkNotNull throws IllegalStateException when storage returns no account, so
                // registration is never reached and the old passcode stays in place.
                val account = checkNotNull(accountStorage.getAccount(guid, password, EnvironmentManager.netCode))
                registerPassCode(guid, password, passCode)
                accessManager.setAccount(account)
                viewState.onSuccessCreatePassCode(password, account.name)
            }
        }
    }

    /**
     * The progress bar is shown before the block and hidden in finally on both outcomes. An
     * exception without a message is shown as "Error".
     */
    private suspend fun reportingFailure(block: suspend () -> Unit) {
        viewState.showProgressBar(true)
        try {
            block()
        } catch (e: Throwable) {
            Timber.e(e, "Failed to create passcode")
            sentryHelper.logException(e)
            viewState.showErrorMessage(e.message ?: "Error")
            viewState.onFailCreatePassCode()
        } finally {
            viewState.showProgressBar(false)
        }
    }

    /**
     * Each call draws a fresh random key password, so a changed passcode is bound to a new key.
     * The remote save is awaited before the local write, so a failed save keeps the previous local
     * encrypted password. The failed-input count for the guid is reset last.
     */
    private suspend fun registerPassCode(guid: String, password: String, passCode: String) {
        val keyPassword = randomString()
        // AES encryption of the account password runs off the main thread. Only the encrypted
        // password is kept locally, under the guid and "encrypted_password".
        val encryptedPassword = withContext(Dispatchers.IO) { WavesCrypto.aesEncrypt(password, keyPassword) }
        // awaitFirst suspends until the Rx source emits. It throws if the source errors or
        // completes without a value.
        firebaseAuthRepository.saveNewPasscode(guid, passCode, keyPassword).awaitFirst()
        prefs.setValue(guid, "encrypted_password", encryptedPassword)
        accessManager.resetPassCodeInputFails(guid)
    }

    /** As at unlock: a failed association is only logged. */
    private suspend fun associateAddressWithUser(account: WavesAccount) {
        try {
            // An email account already carries its user id. Any other account goes through the use
            // case, which receives the uid stored by an earlier association.
            val associatedUserUid = if (account is EmailAccount) {
                account.wavesUserId
            } else {
                associateAddressWithUserUseCase.execute(AssociateAddressWithUserUseCase.Params(
                        account = account,
                        netCode = EnvironmentManager.netCode,
                        uid = preferencesHelper.getAssociateAddressUserUid()))
            }
            // The returned uid replaces the stored one and is passed to the next association.
            preferencesHelper.setAssociateAddressUserUid(associatedUserUid)
            Analytics.setUserId(associatedUserUid)
        } catch (e: Throwable) {
            // The failure is only reported, and passcode creation carries on.
            sentryHelper.logException(e)
        }
    }

    /**
     * Values passed to trackLoginEvent.
     */
    companion object {
        const val ACTION_LOGIN = 0
        const val ACTION_SIGN_UP = 1
    }
}
