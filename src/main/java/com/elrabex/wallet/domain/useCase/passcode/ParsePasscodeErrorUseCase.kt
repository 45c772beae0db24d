/*
 * Converts a failed passcode request into an InvalidPasscodeException holding the number of
 * remaining attempts, by reading the error body as text. A "lastTry" body gives four minus that
 * value, "not found" or "erased" gives zero, and anything else rethrows the original error.
 */
package com.elrabex.wallet.domain.useCase.passcode

import com.elrabex.sdk.net.NetworkException
import com.elrabex.wallet.domain.exceptions.InvalidPasscodeException
import com.elrabex.wallet.domain.useCase.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ParsePasscodeErrorUseCase : UseCase<ParsePasscodeErrorUseCase.Params, InvalidPasscodeException> {

    override suspend fun execute(params: Params?): InvalidPasscodeException = withContext(Dispatchers.IO) {
        requireNotNull(params)

        // A missing response or body becomes an empty string and falls through to the rethrow.
        val errorString = params.error.response?.errorBody()?.string() ?: ""
        if (errorString.contains("lastTry")) {
            // Keeps the text from the first "{" to the last "}", so a body of err {"lastTry":1}
            // parses to lastTry 1, which gives 3 attempts.
            val errorJson = errorString.substring(errorString.indexOf("{"), errorString.lastIndexOf("}") + 1)
            val json = JSONObject(errorJson)
            val lastTry = json.get("lastTry") as Int
            // Remaining passcode attempts out of four
            val passcodeAttempts = 4 - lastTry
            InvalidPasscodeException(passcodeAttempts)
        } else if (errorString.contains("not found") || errorString.contains("erased")) {
            InvalidPasscodeException(0)
        } else {
            throw params.error
        }
    }

    data class Params(
        val error: NetworkException
    )
}
