/*
 * Holds the three fields that Gson writes into the refresh request's JSON.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.enter

data class RefreshTokenParams(
    private val email: String,
    private val password: String,
    private val refreshToken: String,
)
