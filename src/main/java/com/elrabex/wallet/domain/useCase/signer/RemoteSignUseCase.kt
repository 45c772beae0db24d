/*
 * Signs bytes for an email account in two steps: it first signs them locally with the account's
 * local private key, then sends the data and that local signature, both base64-encoded, to the
 * remote signing repository along with the account's id token. The remote reply is converted from
 * base64 to base58, the same encoding local signing returns.
 */
package com.elrabex.wallet.domain.useCase.signer

import com.elrabex.sdk.crypto.WavesCrypto
import com.elrabex.wallet.domain.entity.Signature
import com.elrabex.wallet.domain.entity.account.EmailAccount
import com.elrabex.wallet.domain.repository.IdWavesExchangeApiRepository
import com.elrabex.wallet.domain.useCase.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteSignUseCase(
        private val idWavesExchangeApiRepository: IdWavesExchangeApiRepository,
        private val wavesCrypto: WavesCrypto
) : UseCase<RemoteSignUseCase.Params, Signature> {

    override suspend fun execute(params: Params?): Signature = withContext(Dispatchers.IO) {
        requireNotNull(params)

        // A null id token throws IllegalStateException, so no request is sent without a token.
        val authToken = checkNotNull(params.account.idToken)
        val localSignature = wavesCrypto.signBytesWithPrivateKey(
                params.dataBytes, params.account.localPrivateKey
        )

        val signature = idWavesExchangeApiRepository.sign(
                wavesCrypto.base64encode(params.dataBytes),
                wavesCrypto.base64encode(localSignature),
                authToken
        )

        // the remote signature comes back base64-encoded; re-encode it as base58
        Signature(wavesCrypto.base58encode(wavesCrypto.base64decode(signature.text)))
    }

    data class Params(val dataBytes: ByteArray, val account: EmailAccount)
}
