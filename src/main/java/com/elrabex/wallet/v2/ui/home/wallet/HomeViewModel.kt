/*
 * View model for the home wallet screen. It toggles fingerprint unlock for the logged-in account,
 * checks a passcode and reports the outcome over a Flutter MethodChannel, and starts logout.
 * Logout results reach observers through logoutResult.
 */
package com.elrabex.wallet.v2.ui.home.wallet

import androidx.lifecycle.ViewModel
import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.domain.AccessManager
import com.elrabex.wallet.domain.entity.account.WavesAccount
import com.elrabex.wallet.domain.storage.AccountStorage
import com.elrabex.wallet.domain.useCase.LogoutUseCase
import com.elrabex.wallet.engine.UseCaseResult
import io.flutter.plugin.common.MethodChannel

class HomeViewModel(
    val logoutUseCase: LogoutUseCase,
    val accountStorage: AccountStorage,
    val accessManager: AccessManager
) : ViewModel() {

    /**
     * Observers get the logout outcome here, either through the use case or as the empty string
     * posted when no account is authenticated.
     */
    val logoutResult = UseCaseResult<String>()

    /**
     * Turns fingerprint use off for the logged-in account if it is on; otherwise reads the
     * passcode, saves the fingerprint and turns it on. Any failure silently ends the toggle.
     */
    suspend fun setFingerprint(
        readPasscode: suspend () -> String,
        saveFingerprint: suspend (guid: String, passcode: String) -> Unit
    ) {
        val guid: String
        val passcode: String
        // Both values must be read before any setting changes, so a failed passcode read leaves
        // fingerprint use untouched.
        try {
            guid = accessManager.getLoggedInGuid()
            passcode = readPasscode()
        } catch (t: Throwable) {
            return
        }

        try {
            if (accessManager.isUseFingerPrint(guid)) {
                accessManager.setUseFingerPrint(guid, false)
                return
            }
            saveFingerprint(guid, passcode)
        } catch (t: Throwable) {
            return
        }

        // Runs only after saveFingerprint returned normally, so the flag is never turned on
        // without a saved fingerprint.
        try {
            accessManager.setUseFingerPrint(guid, true)
        } catch (ignore: Throwable) {
        }
    }

    /**
     * The string returned by passcodeCheck is ignored. Returning normally means success(null), and
     * any throw sends an error with the "Passcode check failed" code.
     */
    suspend fun checkPasscode(passcodeCheck: suspend () -> String, result: MethodChannel.Result) {
        try {
            passcodeCheck()
            result.success(null)
        } catch (t: Throwable) {
            result.error("Passcode check failed", null, null)
        }
    }

    suspend fun logout() {
        val wavesAccount: WavesAccount? = accountStorage.getAuthenticatedAccount().value
        if (wavesAccount != null) {
            AppHelpers.subscribe(
                logoutUseCase,
                logoutResult,
                LogoutUseCase.Params(wavesAccount.guid)
            )
        } else {
            // Posting keeps observers from waiting when there is nothing to log out.
            logoutResult.data.postValue("")
        }
    }
}
