/*
 * JSON body registering a device, carrying only its language string.
 */
package com.elrabex.wallet.data.remote.requests.push_notifications

import com.google.gson.annotations.SerializedName

data class RegisterDeviceRequest(
        @SerializedName("language")
        val language: String
)
