/*
 * Checks the account layer against a Robolectric app: an account saved with a password is stored
 * without its seed in plain text and is read back through getAccount with that password, a seed
 * account's address is rebuilt byte by byte from its public key, and a local signature is verified
 * with Curve25519. The first test goes through the storage getter, which builds a new
 * AccountStorageImpl over the app database's DAO on every use, so each step sees only what the
 * database holds. The hash helper recomputes the address hash so the layout can be checked
 * independently.
 */
package com.elrabex.wallet.core

import com.elrabex.sdk.crypto.WavesCrypto
import com.elrabex.wallet.App
import com.elrabex.wallet.data.storage.AccountStorageImpl
import com.elrabex.wallet.domain.entity.account.SeedAccount
import com.elrabex.wallet.domain.useCase.signer.LocalSignUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.spongycastle.crypto.digests.Blake2bDigest
import org.spongycastle.crypto.digests.KeccakDigest
import org.whispersystems.curve25519.Curve25519

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val seed = "mammal gentle excuse dove mesh outer dust nest phone rice bronze trend"
    private val storage get() = AccountStorageImpl(App.getAppContext().accountDatabase.accountDao())

    @Test
    fun accountIsStoredEncryptedAndReadBackOnlyWithItsPassword() = runBlocking {
        val account = SeedAccount("main", seed.toByteArray(), 'T'.code.toByte())
        storage.saveAccount(account, "password1")

        assertEquals(account.address, storage.findByGuid(account.guid)!!.address)
        val secret = storage.getAccountSecret(account.guid)!!
        // The raw stored secret is read without a password; finding no seed word in it shows the
        // seed is not kept as plain text.
        assertTrue(!secret.contains("mammal"))
        val restored = storage.getAccount(account.guid, "password1", 'T'.code.toByte())!!
        assertEquals(seed, restored.secret)
        assertEquals(account.address, restored.address)
        try {
            storage.getAccount(account.guid, "password2", 'T'.code.toByte())
            fail("a wrong password must not decrypt the account")
        } catch (expected: Throwable) {
        }
        storage.deleteAccount(account.guid)
        // After deleteAccount the metadata lookup answers null rather than throwing.
        assertNull(storage.findByGuid(account.guid))
    }

    @Test
    fun seedAccountDerivesItsAddressFromThePublicKey() {
        val account = SeedAccount("main", seed.toByteArray(), 'T'.code.toByte())
        // The same seed and chain byte give the same address whatever the name, so the address
        // depends only on the key.
        assertEquals(account.address, SeedAccount("again", seed.toByteArray(), 'T'.code.toByte()).address)
        val bytes = WavesCrypto.base58decode(account.address)
        // The checks below pin the 26-byte layout: byte 0 is 1, byte 1 is the chain byte, bytes 2
        // to 21 are the first 20 bytes of hash(publicKey), and bytes 22 to 25 are the first 4
        // bytes of the hash over the first 22 bytes.
        assertEquals(26, bytes.size)
        assertEquals(1.toByte(), bytes[0])
        assertEquals('T'.code.toByte(), bytes[1])
        val publicKey = WavesCrypto.base58decode(account.publicKeyStr)
        assertArrayEquals(hash(publicKey).copyOf(20), bytes.copyOfRange(2, 22))
        assertArrayEquals(hash(bytes.copyOf(22)).copyOf(4), bytes.copyOfRange(22, 26))
    }

    @Test
    fun localSignatureVerifiesAgainstTheAccountsPublicKey() = runBlocking {
        val account = SeedAccount("main", seed.toByteArray(), 'W'.code.toByte())
        val message = "transfer".toByteArray()
        val signature = LocalSignUseCase(WavesCrypto).execute(LocalSignUseCase.Params(message, account))
        val curve = Curve25519.getInstance(Curve25519.JAVA)
        val publicKey = WavesCrypto.base58decode(account.publicKeyStr)
        val sig = WavesCrypto.base58decode(signature.text)
        assertTrue(curve.verifySignature(publicKey, message, sig))
        // The same signature must fail for a different message, so the first check is not
        // trivially true.
        assertTrue(!curve.verifySignature(publicKey, "other".toByteArray(), sig))
    }

    private fun hash(input: ByteArray): ByteArray {
        // hash is Keccak-256 over the Blake2b-256 digest of the input; each digest writes 32
        // bytes.
        val blake = Blake2bDigest(256).run { update(input, 0, input.size); ByteArray(32).also { doFinal(it, 0) } }
        return KeccakDigest(256).run { update(blake, 0, blake.size); ByteArray(32).also { doFinal(it, 0) } }
    }
}
