/*
 * Runs the server-facing use cases under Robolectric against the in-process test backend. Each
 * test starts a new backend, which writes the stored environment configuration to point at it,
 * then builds a new injector component; the backend is stopped afterwards. The tests build use
 * cases from component providers, drive them with runBlocking, and check both the returned values
 * and the state the backend recorded.
 */
package com.elrabex.wallet.core

import backend.BackendServer
import com.elrabex.sdk.crypto.WavesCrypto
import com.elrabex.wallet.App
import com.elrabex.wallet.TestBackend
import com.elrabex.wallet.domain.entity.account.SeedAccount
import com.elrabex.wallet.domain.exceptions.InvalidPasscodeException
import com.elrabex.wallet.domain.useCase.AssociateAddressWithUserUseCase
import com.elrabex.wallet.domain.useCase.GetNewsUseCase
import com.elrabex.wallet.domain.useCase.GetOAuth2TokenUseCase
import com.elrabex.wallet.domain.useCase.passcode.DecryptAccountPasswordUseCase
import com.elrabex.wallet.domain.useCase.passcode.ParsePasscodeErrorUseCase
import com.elrabex.wallet.domain.useCase.pushes.RegisterDeviceUseCase
import com.elrabex.wallet.domain.useCase.pushes.SubscribeToOrderPushNotificationsUseCase
import com.elrabex.wallet.domain.useCase.pushes.SubscribeToTopicUseCase
import com.elrabex.wallet.domain.useCase.pushes.UnsubscribeFromOrderPushNotificationsUseCase
import com.elrabex.wallet.injection.component.DaggerApplicationV2Component
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The use cases that talk to the servers, wired as the injector wires them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendUseCasesTest {
    private lateinit var backend: BackendServer
    private lateinit var component: DaggerApplicationV2Component
    /**
     * Chain id byte of the "T" scheme that TestBackend configures: 'T' is 84.
     */
    private val netCode = 'T'.code.toByte()
    /**
     * Shared by the subscription, token and association tests.
     */
    private val account = SeedAccount("main", "trend bronze rice phone".toByteArray(), netCode)

    @Before
    fun setUp() {
        backend = TestBackend.start()
        component = DaggerApplicationV2Component.builder().create(App.getAppContext()) as DaggerApplicationV2Component
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * This is a getter, so each use creates a new subcomponent and asks it for a
     * GetOAuth2TokenUseCase.
     */
    private val tokenUseCase get() = component.CreatePassCodeActivitySubcomponentImpl(null).getGetOAuth2TokenUseCase()

    /**
     * Runs block and returns the attempts left from InvalidPasscodeException, or -1 when block
     * completes; any other exception propagates.
     */
    private fun attemptsLeft(block: suspend () -> Unit): Int = try {
        runBlocking { block() }
        -1
    } catch (e: InvalidPasscodeException) {
        e.attemptsLeft
    }

    @Test
    fun passcodeUnlocksThePasswordAndWrongOnesCountDownToErased() = runBlocking {
        val firebase = component.provideFirebaseAuthRepositoryProvider.get()
        // Stores passcode 1111 for guid1 with key-password as the secret it unlocks; awaitFirst
        // suspends until the save emits.
        firebase.saveNewPasscode("guid1", "1111", "key-password").awaitFirst()
        val decrypt = DecryptAccountPasswordUseCase(firebase, WavesCrypto, ParsePasscodeErrorUseCase())
        val encrypted = WavesCrypto.aesEncrypt("account password", "key-password")

        // With the right passcode, the ciphertext made with key-password decrypts to the plain
        // password.
        assertEquals("account password", decrypt.execute(DecryptAccountPasswordUseCase.Params("guid1", "1111", encrypted)))
        // Each wrong passcode lowers the attempts left by one: 3 after the first try, 0 after the
        // fourth.
        val left = (1..4).map { attemptsLeft { decrypt.execute(DecryptAccountPasswordUseCase.Params("guid1", "2222", encrypted)) } }
        assertEquals(listOf(3, 2, 1, 0), left)
        // Once the count is 0, even the right passcode is refused with 0 left.
        assertEquals(0, attemptsLeft { decrypt.execute(DecryptAccountPasswordUseCase.Params("guid1", "1111", encrypted)) })
        // An unknown guid also reports 0 attempts left.
        assertEquals(0, attemptsLeft { decrypt.execute(DecryptAccountPasswordUseCase.Params("unknown", "1111", encrypted)) })
    }

    @Test
    fun deviceIsRegisteredThenItsTokenChanged() = runBlocking {
        val register = RegisterDeviceUseCase(component.provideFcmStorageProvider.get(), component.wavesExchangeApiRepositoryImplProvider.get())
        register.execute(RegisterDeviceUseCase.Params("en", "token-1"))
        // The backend records the device under its token, with the language that was sent.
        assertEquals("en", backend.internal().device("token-1").language())
        // A second registration replaces token-1 with token-2 instead of adding a device, as the
        // next two checks show.
        register.execute(RegisterDeviceUseCase.Params("en", "token-2"))
        assertTrue(backend.internal().device("token-1") == null)
        assertEquals("en", backend.internal().device("token-2").language())
    }

    @Test
    fun orderTopicIsSubscribedAndRemoved() = runBlocking {
        val fcmStorage = component.provideFcmStorageProvider.get()
        val repository = component.wavesExchangeApiRepositoryImplProvider.get()
        RegisterDeviceUseCase(fcmStorage, repository).execute(RegisterDeviceUseCase.Params("en", "token-3"))
        SubscribeToOrderPushNotificationsUseCase(SubscribeToTopicUseCase(fcmStorage, repository, tokenUseCase), fcmStorage)
            .execute(SubscribeToOrderPushNotificationsUseCase.Params(account.address, GetOAuth2TokenUseCase.Params(account, netCode)))
        val topic = "push://${account.address}@orders"
        assertEquals(setOf(topic), backend.internal().device("token-3").topics())
        assertEquals(setOf(account.address), fcmStorage.getOrdersSubscriptions())

        // Unsubscribing through the use case the component builds clears both the backend's topics
        // and the local subscription set.
        component.getUnsubscribeFromOrderPushNotificationsUseCase().execute(UnsubscribeFromOrderPushNotificationsUseCase.Params(account.address))
        assertEquals(emptySet<String>(), backend.internal().device("token-3").topics())
        assertEquals(emptySet<String>(), fcmStorage.getOrdersSubscriptions())
    }

    @Test
    fun tokenIsGrantedOnlyForAValidSignature() = runBlocking {
        // The backend links the issued token to the public key of the account that asked for it.
        val token = tokenUseCase.execute(GetOAuth2TokenUseCase.Params(account, netCode))
        assertEquals(account.publicKeyStr, backend.oauth().accessToken(token).publicKey())

        // Delegates everything to account except the public key, which belongs to another seed, so
        // the key sent no longer matches the signature.
        val forged = object : com.elrabex.wallet.domain.entity.account.WavesAccount by account {
            override val publicKeyStr = SeedAccount("other", "other seed".toByteArray(), netCode).publicKeyStr
        }
        // runCatching keeps the refusal from failing the test; the check is only that the call
        // failed, not which exception it threw.
        val refused = runCatching { tokenUseCase.execute(GetOAuth2TokenUseCase.Params(forged, netCode)) }
        assertTrue(refused.isFailure)
    }

    @Test
    fun addressGetsANewUserThenIsLinkedToIt() = runBlocking {
        val associate = AssociateAddressWithUserUseCase(tokenUseCase, component.wavesExchangeApiRepositoryImplProvider.get())
        // With no existing user id, a new one is created and returned.
        val uid = associate.execute(AssociateAddressWithUserUseCase.Params(account, netCode, null))
        assertNotEquals("", uid)
        val second = SeedAccount("second", "second seed".toByteArray(), netCode)
        // Passing that id links a second address to the same user instead of creating another.
        assertEquals(uid, associate.execute(AssociateAddressWithUserUseCase.Params(second, netCode, uid)))
        assertEquals(uid, backend.internal().userOf(second.address))
    }

    @Test
    fun newsAreRead() = runBlocking {
        // One notification with an English title and subtitle; its id and title are read back
        // below.
        backend.setNews("""{"notifications":[{"id":"n1","startDate":1,"endDate":2,"logoUrl":"","title":{"en":"Hi"},"subTitle":{"en":"There"}}]}""")
        // The news file is fetched from the backend's configs path, and the untyped result is cast
        // to News.
        val news = GetNewsUseCase(component.provideConfigRepositoryProvider.get())
            .execute(GetNewsUseCase.Params(backend.baseUrl() + BackendServer.CONFIGS + "news.json")) as com.elrabex.wallet.domain.entity.News
        assertEquals(listOf("n1"), news.notifications.map { it.id })
        assertEquals("Hi", news.notifications[0].titles["en"])
    }
}
