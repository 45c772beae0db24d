/*
 * Answers whether a password opens a stored account. A null account or any storage exception
 * counts as false.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.enter.use_account_password

import com.elrabex.wallet.domain.storage.AccountStorage
import com.elrabex.wallet.v2.ui.base.presenter.BasePresenter
import com.elrabex.wallet.v2.util.EnvironmentManager
import kotlinx.coroutines.CancellationException
import moxy.InjectViewState

@InjectViewState
class UseAccountPasswordPresenter(private val accountStorage: AccountStorage) : BasePresenter<UseAccountPasswordView>() {

    /** True when [password] decrypts the stored account [guid]. */
    suspend fun isAccountPassword(guid: String, password: String): Boolean =
            try {
                accountStorage.getAccount(guid, password, EnvironmentManager.netCode) != null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
}
