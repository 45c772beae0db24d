/*
 * JSON body that sends a new FCM token under fcm_uid.
 */
package com.elrabex.wallet.data.remote.requests.push_notifications

import com.google.gson.annotations.SerializedName

data class ChangeFcmTokenRequest(
        @SerializedName("fcm_uid")
        val newFcmUid: String
)
