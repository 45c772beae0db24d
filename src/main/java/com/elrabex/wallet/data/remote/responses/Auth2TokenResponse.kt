/*
 * Gson model of an OAuth2-style token reply; keys missing from the JSON keep the defaults, so
 * tokenType stays bearer and expiresIn 0.
 */
package com.elrabex.wallet.data.remote.responses

import com.google.gson.annotations.SerializedName

data class Auth2TokenResponse (
        @SerializedName("access_token")
        var accessToken: String = "",

        @SerializedName("token_type")
        var tokenType: String = "bearer",

        @SerializedName("expires_in")
        var expiresIn: Long = 0,

        @SerializedName("refresh_token")
        var refreshToken: String = ""
)
