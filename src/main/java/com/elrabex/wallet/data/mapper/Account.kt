/*
 * Converts between stored AccountEntity rows and domain accounts. Writing an account
 * base58-encodes its secret (seed bytes or refresh token) and AES-encrypts it with the password.
 * Reading decrypts that secret and picks the account class from accountType. Every conversion that
 * encrypts or decrypts runs under one shared Mutex, so those crypto calls never overlap.
 */
package com.elrabex.wallet.data.mapper

import com.elrabex.sdk.crypto.WavesCrypto
import com.elrabex.wallet.data.local.AccountEntity
import com.elrabex.wallet.domain.entity.account.AccountMetadata
import com.elrabex.wallet.domain.entity.account.EmailAccount
import com.elrabex.wallet.domain.entity.account.SeedAccount
import com.elrabex.wallet.domain.entity.account.WavesAccount
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One lock shared by the three suspend mappers; callers waiting on withLock suspend instead of
 * blocking a thread.
 */
val mutex = Mutex()

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun EmailAccount.toAccountEntity(password: String) =
    mutex.withLock {
        // guid takes the wavesUserId value. The refresh token is turned into UTF-8 bytes,
        // base58-encoded, then encrypted; type 1 marks an email account.
        AccountEntity(
            guid = wavesUserId,
            accountName = email,
            address = address,
            accountSecret = WavesCrypto.aesEncrypt(
                WavesCrypto.base58encode(refreshToken.toByteArray()),
                password
            ),
            wavesUserId = wavesUserId,
            accountType = 1,
            isMfaEnabled = isMfaEnabled,
            subscribedToNews = subscribedToNews
        )
    }

/**
 * Needs no password or lock because it copies only plain fields; emailAccount is true only for
 * accountType 1.
 */
fun AccountEntity.toAccountMetadata() =
    AccountMetadata(
        address = address,
        name = accountName,
        guid = guid,
        emailAccount = accountType == 1
    )

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun AccountEntity.toWavesAccount(password: String, networkByte: Byte): WavesAccount =
    mutex.withLock {
        // Reverses the write path: for type 0, decrypting yields the base58 text, which is then
        // decoded back to the seed bytes. Any unknown type throws.
        when (accountType) {
            0 ->
                SeedAccount(
                    name = accountName,
                    seed = WavesCrypto.base58decode(
                        WavesCrypto.aesDecrypt(accountSecret, password)
                    ),
                    schemeByte = networkByte,
                    guid = guid,
                    wavesUserId = wavesUserId ?: ""
                )
            // EmailAccount's secondary constructor decrypts the secret with the password.
            1 ->
                EmailAccount(
                    email = accountName,
                    wavesUserId = wavesUserId ?: "",
                    address = address,
                    encryptedRefreshToken = accountSecret,
                    password = password,
                    isMfaEnabled = isMfaEnabled,
                    subscribedToNews = subscribedToNews
                )
            else -> throw IllegalStateException("unknown account type")
        }
    }

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun SeedAccount.toAccountEntity(password: String) =
    mutex.withLock {
        // Seed accounts store the encrypted base58 seed, and their MFA and news flags are always
        // written as false.
        AccountEntity(
            guid = guid,
            accountName = name,
            address = address,
            accountSecret = WavesCrypto.aesEncrypt(
                WavesCrypto.base58encode(seed),
                password
            ),
            wavesUserId = wavesUserId,
            accountType = 0,
            isMfaEnabled = false,
            subscribedToNews = false
        )
    }
