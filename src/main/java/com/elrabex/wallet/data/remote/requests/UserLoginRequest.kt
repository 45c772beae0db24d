/*
 * JSON login body carrying a single uid, empty unless set.
 */
package com.elrabex.wallet.data.remote.requests

import com.google.gson.annotations.SerializedName

data class UserLoginRequest(

        @SerializedName("uid")
        var uid: String = ""
)
