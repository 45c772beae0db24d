/*
 * Obtains an OAuth2 token from the exchange API for a logged-in account. The nested
 * PasswordGenerator signs a timestamped message with the account through SignBytesUseCase. execute
 * then sends the account's public key with the resulting "timestamp:signature" password to the
 * repository.
 */
package com.elrabex.wallet.domain.useCase

import com.google.common.primitives.Bytes
import com.elrabex.wallet.domain.entity.account.WavesAccount
import com.elrabex.wallet.domain.repository.WavesExchangeApiRepository
import com.elrabex.wallet.domain.useCase.signer.SignBytesUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetOAuth2TokenUseCase(
        private val exchangeApiRepository: WavesExchangeApiRepository,
        signBytesUseCase: SignBytesUseCase,
        private val passwordGenerator: PasswordGenerator
) : UseCase<GetOAuth2TokenUseCase.Params, String> {

    /**
     * Runs on the IO dispatcher. A null params fails in requireNotNull with
     * IllegalArgumentException, and a null account throws IllegalStateException, both before any
     * signing or network call.
     */
    override suspend fun execute(params: Params?): String {
        return withContext(Dispatchers.IO) {
            val requiredParams = requireNotNull(params)
            val account = requiredParams.account ?: throw IllegalStateException("Account is null. Not logged in?")

            // The network byte becomes a one-character string through its char code and forms the
            // first field of the signed message.
            val password = passwordGenerator.createPassword(requiredParams.netCode.toInt().toChar().toString(), account)

            return@withContext exchangeApiRepository.getWavesApiOauth2Token(account.publicKeyStr, password)
        }
    }

    data class Params(
            val account: WavesAccount?,
            val netCode: Byte
    )

    class PasswordGenerator(
            private val signBytesUseCase: SignBytesUseCase
    ) {
        suspend fun createPassword(netCodeString: String, account: WavesAccount): String {
            return withContext(Dispatchers.IO) {
                // Password expires one week from now, in seconds
                val timestamp = (System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000) / 1000
                val msgString = "${netCodeString}:waves.exchange:$timestamp"
                // A fixed four-byte prefix precedes the text bytes, and the signature covers both.
                val msgBytes = Bytes.concat(byteArrayOf(-1, -1, -1, 1), msgString.toByteArray())

                val params = SignBytesUseCase.Params(msgBytes, account)
                val signature = signBytesUseCase.execute(params)

                // The timestamp appears unsigned in front of the signature text, with the same
                // value that went into the signed message.
                return@withContext "${timestamp}:${signature.text}"
            }
        }
    }
}
