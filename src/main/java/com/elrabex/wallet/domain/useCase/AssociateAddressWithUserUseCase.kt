/*
 * Links a Waves account to a user on the exchange API. It fetches an OAuth2 token for the account
 * and network, then either creates a new user or attaches the address to the given uid. Errors
 * from the token or repository calls are swallowed, and the uid passed in is returned.
 */
package com.elrabex.wallet.domain.useCase

import com.elrabex.wallet.domain.entity.account.WavesAccount
import com.elrabex.wallet.domain.repository.WavesExchangeApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssociateAddressWithUserUseCase(
    private val getOAuth2TokenUseCase: GetOAuth2TokenUseCase,
    private val wavesExchangeApiRepository: WavesExchangeApiRepository
) : UseCase<AssociateAddressWithUserUseCase.Params, String>{
    override suspend fun execute(params: Params?) = withContext(Dispatchers.IO) {
        // A null params throws here, outside the try, so that error reaches the caller instead of
        // becoming the fallback uid.
        requireNotNull(params)
        val uid = params.uid
        try {
            val accessToken = getOAuth2TokenUseCase.execute(GetOAuth2TokenUseCase.Params(
                account = params.account,
                netCode = params.netCode
            ))
            if (uid.isNullOrEmpty()) {
                wavesExchangeApiRepository.createNewUser(accessToken)
            } else {
                wavesExchangeApiRepository.associateAddressWithUser(accessToken, uid)
            }
        } catch (th: Throwable){
            // On failure the caller gets its own uid back, or an empty string if none was given.
            uid ?: ""
        }
    }

    data class Params(
      val account: WavesAccount,
      val netCode: Byte,
      val uid: String?
    )
}
