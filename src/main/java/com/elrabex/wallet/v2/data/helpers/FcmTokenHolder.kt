package com.elrabex.wallet.v2.data.helpers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The current Firebase push token, null until one is known. */
class FcmTokenHolder {
    val _fcmToken = MutableStateFlow<String?>(null)

    val token: StateFlow<String?>
        get() = _fcmToken
}
