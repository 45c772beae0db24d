/*
 * Asks the service to sign a payload on the IO dispatcher, then wraps the returned signature
 * string in the domain Signature type.
 */
package com.elrabex.wallet.data.repository

import com.elrabex.wallet.data.api.IdWavesExchangeApiService
import com.elrabex.wallet.data.remote.requests.SignRequest
import com.elrabex.wallet.domain.entity.Signature
import com.elrabex.wallet.domain.repository.IdWavesExchangeApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IdWavesExchangeApiRepositoryImpl(
        private val idWavesExchangeApiService: IdWavesExchangeApiService
) : IdWavesExchangeApiRepository {

    override suspend fun sign(payload: String, signaturePayload: String, token: String): Signature {
        return withContext(Dispatchers.IO) {
            // The token gets a "Bearer " prefix, so token abc is sent as "Bearer abc", and a fixed
            // app address is passed as the third argument.
            val response = idWavesExchangeApiService.sign(
                    SignRequest(payload, signaturePayload),
                    "Bearer ".plus(token),
                    "https://mobile.app.example/android")
            Signature(response.signature)
        }
    }

}
