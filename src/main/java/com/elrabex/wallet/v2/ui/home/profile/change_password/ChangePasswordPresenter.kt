/*
 * Re-encrypts the logged-in seed account under a new password and rebuilds the wallet.
 * writePassword first loads the account with the old password on the IO dispatcher, then makes a
 * random key password and AES-encrypts the new password with it. It sends that key password,
 * together with currentPassCode, through the repository, and only then saves the account and the
 * encrypted password locally. Any failure is logged and shown on the view instead of being
 * rethrown.
 */
package com.elrabex.wallet.v2.ui.home.profile.change_password

import com.elrabex.sdk.crypto.WavesCrypto
import com.elrabex.sdk.utils.randomString
import com.elrabex.wallet.domain.AccessManager
import com.elrabex.wallet.domain.entity.account.SeedAccount
import com.elrabex.wallet.domain.repository.FirebaseAuthRepository
import com.elrabex.wallet.domain.storage.AccountStorage
import com.elrabex.wallet.v2.data.helpers.SentryHelper
import com.elrabex.wallet.v2.ui.base.presenter.BasePresenter
import com.elrabex.wallet.v2.util.EnvironmentManager
import com.elrabex.wallet.v2.util.PrefsUtil
import com.elrabex.wallet.v2.util.WavesWallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import timber.log.Timber

@InjectViewState
class ChangePasswordPresenter(
        val firebaseAuthRepository: FirebaseAuthRepository,
        val prefs: PrefsUtil,
        val accessManager: AccessManager,
        val accountStorage: AccountStorage,
        val sentryHelper: SentryHelper
) : BasePresenter<ChangePasswordView>() {

    var isPasswordChanging: Boolean = false
    var isPasswordVisible = false
    var isPasscodeEnabled = false
    /**
     * Must be set before writePassword runs, because it is sent with the new key password; it
     * starts empty.
     */
    var currentPassCode: String = ""

    suspend fun writePassword(oldPassword: String, newPassword: String) {
        try {
            val authData = withContext(Dispatchers.IO) {
                val guid = accessManager.getLoggedInGuid()
                val netCode = EnvironmentManager.netCode

                // If getAccount returns null, checkNotNull throws, and a non-seed account fails
                // the cast; both end in the catch as an error message.
                val seedAccount = checkNotNull(accountStorage.getAccount(guid, oldPassword, netCode)) as SeedAccount
                val account = SeedAccount(seedAccount.name, seedAccount.seed, EnvironmentManager.netCode,
                        seedAccount.guid, seedAccount.wavesUserId)
                val keyPassword = randomString()
                AuthData(
                        account, newPassword, WavesCrypto.aesEncrypt(newPassword, keyPassword), keyPassword
                )
            }

            // This remote save runs before any local write, so if it fails, the stored account and
            // prefs keep their old values.
            firebaseAuthRepository.saveNewPasscode(accessManager.getLoggedInGuid(), currentPassCode, authData.keyPassword)
                    .awaitFirst()

            withContext(Dispatchers.IO) {
                val guid = accessManager.getLoggedInGuid()
                accountStorage.saveAccount(authData.account, authData.newPassword)
                prefs.setValue(guid, "encrypted_password", authData.encryptedPassword)
            }

            val guid = accessManager.getLoggedInGuid()
            // Reached only after both local writes succeed.
            WavesWallet.createWallet(accessManager.getWalletData(guid), newPassword, guid)

            viewState.afterSuccessChangePassword()
        } catch (e: Throwable) {
            e.printStackTrace()
            sentryHelper.logException(e)
            Timber.e(e, "CreatePassCodeActivity")

            viewState.showErrorMessage(e.message ?: "Error")
        }
    }

    /**
     * Carries the values built in the first IO block to the remote and local save steps.
     */
    data class AuthData(val account: SeedAccount,
                        val newPassword: String,
                        val encryptedPassword: String,
                        val keyPassword: String
    )
}
