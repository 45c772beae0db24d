/*
 * Holds the user id returned by a login, "" when absent.
 */
package com.elrabex.wallet.data.remote.responses

import com.google.gson.annotations.SerializedName

data class UserLoginResponse(
        @SerializedName("uid")
        val uid: String = ""
)
