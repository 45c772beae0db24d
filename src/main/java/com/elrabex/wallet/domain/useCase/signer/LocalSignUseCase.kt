/*
 * Signs raw bytes on the device with the seed account's private key and returns the result as a
 * base58-encoded Signature, running on the IO dispatcher.
 */
package com.elrabex.wallet.domain.useCase.signer

import com.elrabex.sdk.crypto.WavesCrypto
import com.elrabex.wallet.domain.entity.Signature
import com.elrabex.wallet.domain.entity.account.SeedAccount
import com.elrabex.wallet.domain.useCase.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalSignUseCase(
        private val wavesCrypto: WavesCrypto
) : UseCase<LocalSignUseCase.Params, Signature> {

    override suspend fun execute(params: Params?): Signature = withContext(Dispatchers.IO) {
        // Null params throw IllegalArgumentException before any signing is attempted.
        requireNotNull(params)
        val signedBytes = wavesCrypto.signBytesWithPrivateKey(
                params.dataBytes, params.account.privateKeyAccount.privateKeyStr
        )
        // The raw signature bytes become base58 text.
        Signature(wavesCrypto.base58encode(signedBytes))
    }

    data class Params(val dataBytes: ByteArray, val account: SeedAccount)
}
