/*
 * JSON body naming one push notification topic by its string.
 */
package com.elrabex.wallet.data.remote.requests.push_notifications

import com.google.gson.annotations.SerializedName

data class TopicSubscriptionRequest(
        @SerializedName("topic")
        val topic: String
)
