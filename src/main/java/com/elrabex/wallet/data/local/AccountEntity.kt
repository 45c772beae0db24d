package com.elrabex.wallet.data.local

/**
 * accountSecret is the AES-encrypted, base58-encoded secret.
 */
data class AccountEntity(
    val guid: String,
    val accountName: String,
    val address: String,
    val accountSecret: String,
    val wavesUserId: String? = null,
    //seed - 0, email - 1
    val accountType: Int,
    val isMfaEnabled: Boolean,
    val subscribedToNews: Boolean
)
