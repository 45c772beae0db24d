/*
 * Decrypts an account's stored encrypted password on the IO dispatcher. It checks that the guid,
 * passcode and encrypted password are non-empty, fetches a password encryption key from the auth
 * repository using the guid and passcode, and AES-decrypts the password with that key. A
 * NetworkException is handed to ParsePasscodeErrorUseCase for conversion.
 */
package com.elrabex.wallet.domain.useCase.passcode

import com.elrabex.sdk.crypto.WavesCrypto
import com.elrabex.sdk.net.NetworkException
import com.elrabex.wallet.domain.repository.FirebaseAuthRepository
import com.elrabex.wallet.domain.useCase.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirstOrDefault

class DecryptAccountPasswordUseCase(
    private val firebaseAuthRepository: FirebaseAuthRepository,
    private val wavesCrypto: WavesCrypto,
    private val parsePasscodeErrorUseCase: ParsePasscodeErrorUseCase
) : UseCase<DecryptAccountPasswordUseCase.Params, String> {

    override suspend fun execute(params: Params?): String = withContext(Dispatchers.IO) {
        requireNotNull(params)

        if (params.guid.isEmpty()) throw IllegalStateException("guid is empty")

        if (params.passcode.isEmpty()) throw IllegalStateException("passcode is empty")

        if (params.encryptedPassword.isEmpty()) throw IllegalStateException("encrypted password is empty")

        try {
            // If the key stream completes without emitting, the key is null and is passed to
            // aesDecrypt as is.
            val passwordEncryptionKey = firebaseAuthRepository.retrievePasswordEncryptionKey(params.guid, params.passcode)
                .awaitFirstOrDefault(null)
            wavesCrypto.aesDecrypt(params.encryptedPassword, passwordEncryptionKey)
        } catch (e: NetworkException) {
            // The parser either returns an InvalidPasscodeException or rethrows the original
            // error, so this line always throws.
            throw parsePasscodeErrorUseCase.execute(ParsePasscodeErrorUseCase.Params(e))
        }
    }

    data class Params(
        val guid: String,
        val passcode: String,
        val encryptedPassword: String
    )
}
