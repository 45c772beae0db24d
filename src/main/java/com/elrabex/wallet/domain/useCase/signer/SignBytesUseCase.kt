/*
 * Chooses the signer from the account's runtime type: seed accounts sign on the device with their
 * own key, and email accounts go through the remote signer. Either way, callers get one base58
 * Signature.
 */
package com.elrabex.wallet.domain.useCase.signer

import com.elrabex.wallet.domain.entity.Signature
import com.elrabex.wallet.domain.entity.account.EmailAccount
import com.elrabex.wallet.domain.entity.account.SeedAccount
import com.elrabex.wallet.domain.entity.account.WavesAccount
import com.elrabex.wallet.domain.useCase.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignBytesUseCase(
        private val localSignUseCase: LocalSignUseCase,
        private val remoteSignUseCase: RemoteSignUseCase
) : UseCase<SignBytesUseCase.Params, Signature> {

    override suspend fun execute(params: Params?): Signature = withContext(Dispatchers.IO) {
        requireNotNull(params)
        // Any other WavesAccount subtype throws IllegalArgumentException, so a new account type
        // needs its own branch here.
        when (params.account) {
            is SeedAccount -> localSignUseCase.execute(LocalSignUseCase.Params(params.bytes, params.account))
            is EmailAccount -> remoteSignUseCase.execute(RemoteSignUseCase.Params(params.bytes, params.account))
            else -> throw IllegalArgumentException("unknown account type")
        }
    }

    data class Params(val bytes: ByteArray, val account: WavesAccount)
}
