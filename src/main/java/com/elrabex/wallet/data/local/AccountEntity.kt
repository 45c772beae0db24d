/*
 * Stored account record holding the name, address and password-encrypted secret, with accountType
 * telling seed accounts from email accounts.
 */
package com.elrabex.wallet.data.local

data class AccountEntity(
    @JvmField val guid: String,
    @JvmField val accountName: String,
    @JvmField val address: String,
    @JvmField val accountSecret: String,
    @JvmField val wavesUserId: String? = null,
    //seed - 0, email - 1
    @JvmField val accountType: Int,
    @JvmField val isMfaEnabled: Boolean,
    @JvmField val subscribedToNews: Boolean
)
