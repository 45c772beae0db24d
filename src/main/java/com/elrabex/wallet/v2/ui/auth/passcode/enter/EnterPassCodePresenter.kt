/*
 * Unlocks a stored account with a passcode and reports the outcome to the view. validate runs
 * validateInternal on the IO dispatcher, which decrypts the saved password, loads the account,
 * refreshes email-account tokens, stores the result in accessManager and associates its address,
 * then emits on validationPassedRelay. onFirstViewAttach zips that relay with
 * associationDoneRelay, so the view's success callback waits for both signals. Any failure in
 * validateInternal goes to handleError, which updates the per-guid fail counter and tells the view
 * whether to lock out, or routes AuthenticationException to handleFlutterException for token
 * errors.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.enter

import com.jakewharton.rxrelay2.PublishRelay
import com.elrabex.wallet.base.subscribe
import com.elrabex.wallet.domain.AccessManager
import com.elrabex.wallet.domain.entity.SupportException
import com.elrabex.wallet.domain.entity.account.EmailAccount
import com.elrabex.wallet.domain.entity.account.SeedAccount
import com.elrabex.wallet.domain.entity.account.WavesAccount
import com.elrabex.wallet.domain.exceptions.InvalidPasscodeException
import com.elrabex.wallet.domain.storage.AccountStorage
import com.elrabex.wallet.domain.useCase.AssociateAddressWithUserUseCase
import com.elrabex.wallet.domain.useCase.LogoutUseCase
import com.elrabex.wallet.domain.useCase.passcode.DecryptAccountPasswordUseCase
import com.elrabex.wallet.engine.UseCaseResult
import com.elrabex.wallet.v2.data.analytics.Analytics
import com.elrabex.wallet.v2.data.helpers.SentryHelper
import com.elrabex.wallet.v2.ui.auth.passcode.SubscribeToPushNotificationsDelegate
import com.elrabex.wallet.v2.ui.base.presenter.BasePresenter
import com.elrabex.wallet.v2.util.EnvironmentManager
import com.elrabex.wallet.v2.util.PrefsUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import timber.log.Timber

@InjectViewState
class EnterPassCodePresenter(private val decryptAccountPasswordUseCase: DecryptAccountPasswordUseCase,
                             private val prefs: PrefsUtil,
                             private val sentryHelper: SentryHelper,
                             private val associateAddressWithUserUseCase: AssociateAddressWithUserUseCase,
                             private val accessManager: AccessManager,
                             private val accountStorage: AccountStorage,
                             private val logoutUseCase: LogoutUseCase,
                             private val subscribeToPushNotificationsDelegate: SubscribeToPushNotificationsDelegate) :
        BasePresenter<EnterPasscodeView>() {

    /**
     * Runs on Main because it touches viewState. Only InvalidPasscodeException changes the stored
     * fail count; every other exception is reported with its own message and the current count.
     */
    private suspend fun handleError(e: Throwable, guid: String) {
        withContext(Dispatchers.Main) {
            Timber.e(e, "Failed to validate pin")
            if (e is AuthenticationException) {
                handleFlutterException(e, guid)
            } else {
                var error = e.message
                if (e is InvalidPasscodeException) {
                    // An attemptsLeft of 0 stores 4 fails, which reaches the lockout check below;
                    // otherwise 4 - attemptsLeft is stored, e.g. attemptsLeft 3 stores 1.
                    if (e.attemptsLeft == 0) {
                        accessManager.setPassCodeInputFails(guid, 4)
                        error = "WRONG PASSCODE:0"
                    } else {
                        accessManager.setPassCodeInputFails(guid, 4 - e.attemptsLeft)
                        error = "WRONG PASSCODE:${e.attemptsLeft}"
                    }
                }

                // The lockout flag comes from the stored count, not from this exception. A
                // non-passcode error after an earlier attemptsLeft 0 therefore still reports
                // lockout, since 4 is already stored.
                viewState.onFailValidatePassCode(accessManager.getPassCodeInputFails(guid) >= 4, error)
            }
        }
    }

    private suspend fun handleFlutterException(e: AuthenticationException, guid: String) {
        withContext(Dispatchers.Main) {
            // A null title becomes an empty string, which matches none of the three names and so
            // takes the generic branch.
            val title = e.title ?: ""
            val invalidAwsTokenErrors = listOf("NotAuthorizedException", "AccessDeniedException", "InvalidClientTokenId")
            if (title in invalidAwsTokenErrors) {
                // The when needs an else branch to be an expression, but the membership check
                // above means only 10001, 10002 or 10003 can be chosen here.
                val code = when (title) {
                    "NotAuthorizedException" -> 10001
                    "AccessDeniedException" -> 10002
                    "InvalidClientTokenId" -> 10003
                    else -> -1
                }
                sentryHelper.logException(SupportException(
                        "Unable to sign in with passcode",
                        e,
                        code,
                        mapOf("description" to title)))
                // Token errors show the expiry dialog and leave the fail count unchanged.
                viewState.showTokenExpiredDialog(guid)
            } else {
                // Wrapping in RuntimeException makes handleError take its
                // non-AuthenticationException branch, so control does not loop back here; the fail
                // count is not changed.
                handleError(RuntimeException(e.message, e), guid)
            }
        }
    }

    /**
     * Carries the (password, passCode) pair of a successful validation. A PublishRelay does not
     * replay, so values accepted before the zip in onFirstViewAttach subscribes are lost.
     */
    private val validationPassedRelay: PublishRelay<Pair<String, String>> = PublishRelay.create()
    /**
     * Receives one Unit per association attempt, whether it succeeded or failed.
     */
    private val associationDoneRelay: PublishRelay<Unit> = PublishRelay.create()

    /**
     * logout passes this object to the use case through subscribe to receive the result.
     */
    val logoutResult = UseCaseResult<String>()
    fun logout(guid: String) {
        launch { logoutUseCase.subscribe(logoutResult, LogoutUseCase.Params(guid)) }
    }

    /**
     * Only calls logout from inside a launched coroutine, so the use case starts from a nested
     * launch.
     */
    fun deleteAccountAndLogout(guid: String) {
        launch {
            logout(guid)
        }
    }

    /**
     * Seed accounts pass through unchanged. Email accounts are replaced by what the
     * caller-supplied refreshTokens returns for their email, the decrypted password and the stored
     * refresh token. Any other type throws IllegalStateException, which the catch in
     * validateInternal hands to handleError.
     */
    private suspend fun maybeRefreshTokens(account: WavesAccount, refreshTokens: suspend (params: RefreshTokenParams) -> EmailAccount, password: String): WavesAccount {
        return when (account) {
            is SeedAccount -> account
            is EmailAccount -> refreshTokens(RefreshTokenParams(account.email, password, account.refreshToken))
            else -> error("unknown account type")
        }
    }

    // Actions
    fun signInWithPassword(guid: String, fromWelcomeScreen: Boolean) {
        launch {
            // The sign-in screen depends on the stored account type for this guid.
            if (accountStorage.isEmailAccount(guid)) {
                viewState.signInWithEmailAccount(fromWelcomeScreen)
            } else {
                viewState.signInWithSeedAccount(fromWelcomeScreen)
            }
        }
    }

    private suspend fun associateAddressWithUser() {
        // A null account throws before the try, so it reaches handleError in validateInternal
        // instead of releasing associationDoneRelay.
        val account: WavesAccount = requireNotNull(accessManager.getAccount())
        val netCode = EnvironmentManager.netCode
        // The uid stored by an earlier association goes into the params together with the account
        // and the net code.
        val userUid = preferencesHelper.getAssociateAddressUserUid()
        val params = AssociateAddressWithUserUseCase.Params(
                account = account,
                netCode = netCode,
                uid = userUid
        )

        try {
            // Email accounts already carry their user id, other accounts are associated remotely
            val associatedUserUid = if (account is EmailAccount) {
                account.wavesUserId
            } else {
                associateAddressWithUserUseCase.execute(params)
            }
            // Each successful association overwrites the stored uid and sets it as the analytics
            // user id.
            preferencesHelper.setAssociateAddressUserUid(associatedUserUid)
            Analytics.setUserId(associatedUserUid)
            associationDoneRelay.accept(Unit)
        } catch (e: Throwable) {
            // Association failure still releases associationDoneRelay, so sign-in is never held back by it;
            // the error is only logged.
            associationDoneRelay.accept(Unit)
            sentryHelper.logException(e)
        }
    }

    fun validate(guid: String, passCode: String, refreshTokens: suspend (params: RefreshTokenParams) -> EmailAccount) {
        launch {
            validateInternal(guid, passCode, refreshTokens)
        }
    }

    /**
     * The steps must stay in this order. The account is stored before association reads it back
     * from accessManager, and the fail counter is reset and validationPassedRelay fired only after
     * every earlier step succeeded.
     */
    private suspend fun validateInternal(guid: String, passCode: String, refreshTokens: suspend (params: RefreshTokenParams) -> EmailAccount) {
        withContext(Dispatchers.IO) {
            val encryptedPassword = prefs.getValueInternal(guid + "encrypted_password", "")
            val params = DecryptAccountPasswordUseCase.Params(guid, passCode, encryptedPassword)
            try {
                val password = decryptAccountPasswordUseCase.execute(params)
                // A null account throws IllegalStateException here, which the catch below turns
                // into a failed validation.
                val account = checkNotNull(accountStorage.getAccount(guid, password, EnvironmentManager.netCode))
                // The refresh callback runs on Main, and withContext suspends until it returns the
                // refreshed account.
                val refreshedAccount = withContext(Dispatchers.Main) { maybeRefreshTokens(account, refreshTokens, password) }
                accessManager.setAccount(refreshedAccount)
                Analytics.setEmailAccount(refreshedAccount is EmailAccount)
                // associateAddressWithUser returns only after associationDoneRelay has emitted, so
                // that signal always precedes validationPassedRelay within one attempt.
                withContext(Dispatchers.Main) { associateAddressWithUser() }
                accessManager.resetPassCodeInputFails(guid)
                validationPassedRelay.accept(password to passCode)
                // Reads the account back from accessManager, so the refreshed account is the one
                // subscribed.
                subscribeToPushNotificationsDelegate.subscribeToPushNotifications(accessManager.getAccount())
            } catch (ex: Throwable) {
                // Every step above, including decryption, loading, refresh and association, ends
                // up here on failure.
                handleError(ex, guid)
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // zip pairs the n-th validation with the n-th association signal, so
        // onSuccessValidatePassCode runs only once both have arrived and always on the main
        // scheduler. autoDispose disposes the subscription with the presenter.
        val disposable: Disposable = Observable.zip(validationPassedRelay, associationDoneRelay,
                BiFunction { t1: Pair<String, String>, t2: Unit -> Pair(t1, t2) })
                .observeOn(schedulerProvider.main())
                .subscribe { (validated, _) ->
                    val (password, passCode) = validated
                    viewState.onSuccessValidatePassCode(password, passCode)
                }
        autoDispose(disposable)
    }

}
