/*
 * Represents an email-login account and maps wavesUserId, email and refreshToken onto the
 * WavesAccount guid, name and secret. The secondary constructor builds one from an encrypted
 * refresh token and a password. It leaves idToken and accessToken null and the three key strings
 * empty.
 */
package com.elrabex.wallet.domain.entity.account

import com.elrabex.sdk.crypto.WavesCrypto

data class EmailAccount(val email: String,
                        override val wavesUserId: String,
                        override val address: String,
                        val idToken: String?,
                        val accessToken: String?,
                        val refreshToken: String,
                        override val publicKeyStr: String,
                        val localPubKey: String,
                        val localPrivateKey: String,
                        val isMfaEnabled: Boolean,
                        val subscribedToNews: Boolean) : WavesAccount {

    override val guid: String
        get() = wavesUserId

    override val name: String
        get() = email

    override val secret: String
        get() = refreshToken

    /**
     * To get refreshToken, encryptedRefreshToken is AES-decrypted with password and the result is
     * base58-decoded. The decoded bytes are then turned into a String.
     */
    constructor(email: String, wavesUserId: String, address: String, encryptedRefreshToken: String,
                password: String, isMfaEnabled: Boolean, subscribedToNews: Boolean) : this(
            email = email,
            wavesUserId = wavesUserId,
            address = address,
            idToken = null,
            accessToken = null,
            refreshToken = String(WavesCrypto.base58decode(
                    WavesCrypto.aesDecrypt(encryptedRefreshToken, password))),
            publicKeyStr = "",
            localPubKey = "",
            localPrivateKey = "",
            isMfaEnabled = isMfaEnabled,
            subscribedToNews = subscribedToNews)
}
