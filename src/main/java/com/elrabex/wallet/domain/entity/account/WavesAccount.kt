/*
 * Read-only description of one account: ids, address, public key, name and secret.
 */
package com.elrabex.wallet.domain.entity.account

interface WavesAccount {
    val guid: String

    val address: String

    val publicKeyStr: String

    val name: String

    val wavesUserId: String

    val secret: String
}
