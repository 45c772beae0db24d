/*
 * Address book entry that pairs a wallet address with a display name.
 */
package com.elrabex.wallet.data.local.userData

data class AddressBookUserEntity(
    val address: String,
    val name: String
)
