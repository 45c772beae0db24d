/*
 * Robolectric tests that register the app's generated Flutter plugins on a FlutterEngine and call
 * them over method channels as Dart would. They then check the replies and their effects on the
 * Intercom client, the package manager, a local captcha backend and a simulated USB device. setUp
 * builds and registers a fresh engine for every test, and tearDown destroys it. call() sends each
 * method through the engine's messenger and pumps the main looper until its Reply holds an
 * outcome. The USB test swaps in LoopbackUsbConnection through @Config, so bytes written out come
 * back in.
 */
package exchange.waves

import android.app.Activity
import android.content.pm.PackageInfo
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Looper.getMainLooper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import backend.BackendServer
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.push.IntercomPushClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbDeviceConnection
import java.time.Duration

/** Registers the app's plugins on an engine and plays the Dart side of their channels. */
@RunWith(RobolectricTestRunner::class)
class PluginsTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var engine: FlutterEngine

    @Before
    fun setUp() {
        engine = FlutterEngine(context)
        GeneratedPluginRegistrant.registerWith(engine)
    }

    @After
    fun tearDown() = engine.destroy()

    /**
     * Records an outcome and sets done for each of the three kinds, which is what stops call()
     * waiting. A success keeps its value, and an error becomes "code: message", e.g.
     * "WRONG_ARGUMENTS_NUMBER: Expected arguments: apiKey, appId".
     */
    private class Reply : MethodChannel.Result {
        var done = false
        var value: Any? = null
        var error: String? = null
        override fun success(result: Any?) { value = result; done = true }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { error = "$errorCode: $errorMessage"; done = true }
        override fun notImplemented() { error = "notImplemented"; done = true }
    }

    /** A Dart call: runs the main looper (where work from other threads lands) until the reply. */
    private fun call(channel: String, method: String, args: Any? = null): Reply {
        val reply = Reply()
        MethodChannel(engine.dartExecutor.dartMessenger, channel).invokeMethod(method, args, reply)
        // At most 1000 rounds of idling and a 10 ms sleep, about ten seconds, before failing with
        // an AssertionError; the sleep lets work on other threads post its reply to the main
        // looper.
        repeat(1000) {
            shadowOf(getMainLooper()).idle()
            if (reply.done) return reply
            Thread.sleep(10)
        }
        throw AssertionError("no reply to $method")
    }

    private fun intercom(method: String, args: Any? = null) = call("flutter_intercom", method, args)

    @Test
    fun intercomMethods() {
        // From these two cases, an extra key gives WRONG_ARGUMENTS_NUMBER, while a missing key
        // gives REQUIRED_ARGUMENT_EXPECTED naming it, even though one key is fewer than the two
        // expected.
        assertEquals("WRONG_ARGUMENTS_NUMBER: Expected arguments: apiKey, appId",
            intercom("initIntercom", mapOf("apiKey" to "k", "appId" to "a", "extra" to 1)).error)
        assertEquals("REQUIRED_ARGUMENT_EXPECTED: Required argument: appId",
            intercom("initIntercom", mapOf("apiKey" to "k")).error)
        assertNull(intercom("initIntercom", mapOf("apiKey" to "key-1", "appId" to "app-1")).value)
        assertEquals("app-1", Intercom.client().appId)

        // The custom attributes land in the user attributes, and the plugin adds platform
        // "Android" beside them.
        assertNull(intercom("openIntercomUnauthenticated", mapOf("customAttrs" to mapOf("lang" to "en"))).value)
        assertTrue(Intercom.client().isMessengerVisible)
        assertEquals("en", Intercom.client().userAttributes["lang"])
        assertEquals("Android", Intercom.client().userAttributes["platform"])

        // The user id joins the uid and the address tail with an underscore: "u1" and "3PAbcdWXYZ"
        // give "u1_WXYZ", both as the reply and as the client's user id.
        val reply = intercom("openIntercom", mapOf("address" to "3PAbcdWXYZ", "associateAddressUserUid" to "u1"))
        assertEquals("u1_WXYZ", reply.value)
        assertEquals("u1_WXYZ", Intercom.client().userId)
        assertEquals("REQUIRED_ARGUMENT_EXPECTED: Required argument: associateAddressUserUid",
            intercom("openIntercom", mapOf("address" to "3PAbcdWXYZ")).error)

        assertNull(intercom("hideIntercom").value)
        assertFalse(Intercom.client().isMessengerVisible)
        assertNull(intercom("setFirebaseToken", mapOf("token" to "fcm-1")).value)
        assertEquals("fcm-1", IntercomPushClient.getSentToken())
        assertNull(intercom("logoutIntercom").value)
        assertFalse(Intercom.client().isUserRegistered)
        assertEquals("notImplemented", intercom("showHelpCenter").error)
    }

    @Test
    fun intercomHidesAfterAMinuteInBackground() {
        // Robolectric installs no manifest providers: start the one that tracks the process lifecycle.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        // A started activity puts the process in the foreground, so pausing and stopping this one
        // afterwards sends it to the background.
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        intercom("initIntercom", mapOf("apiKey" to "key-1", "appId" to "app-1"))
        intercom("openIntercomUnauthenticated", emptyMap<String, Any>())
        host.pause().stop()
        // idleFor moves the looper's clock and runs the delayed posts due in that span without
        // real waiting. The messenger is still shown at 59 s and hidden by 61 s, so the hide falls
        // in between.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertTrue(Intercom.client().isMessengerVisible)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(Intercom.client().isMessengerVisible)
    }

    @Test
    fun checkApp() {
        // Only this package exists in the shadow package manager, so the absent name answers
        // false.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.wallet" })
        assertEquals(true, call("installed_app", "checkApp", mapOf("packageName" to "com.example.wallet")).value)
        assertEquals(false, call("installed_app", "checkApp", mapOf("packageName" to "com.example.absent")).value)
        // With packageName missing, the plugin answers an error whose text starts with the
        // exception name.
        assertTrue(call("installed_app", "checkApp", emptyMap<String, Any>()).error!!.startsWith("NullPointerException"))
    }

    @Test
    fun captchaIsValidatedByTheServer() {
        // A local server on a free port; it is stopped in finally so its threads and port are
        // released even when an assertion fails.
        val backend = BackendServer.start()
        try {
            // The captcha dialog needs an activity, so one is attached to the engine's plugins
            // before the call.
            engine.plugins.attachToActivity(Robolectric.buildActivity(Activity::class.java).setup().get())
            val base = backend.baseUrl() + BackendServer.CAPTCHA
            val args = mapOf("api1" to base + "register", "api2" to base + "validate", "corners" to 8,
                "lang" to "en", "timeout" to 10000, "webviewTimeout" to 10000, "debug" to true)
            val result = call("geetest_captcha_plugin", "showCaptchaDialog", args).value as Map<*, *>
            assertEquals("success", result["result"])
            // The seccode must be the validate value plus "|jordan", the rule the backend's
            // validate checks.
            assertEquals(result["geetest_validate"].toString() + "|jordan", result["geetest_seccode"])
            // isPassed holds only after the server accepted this challenge, so the plugin reached
            // validate with matching values.
            assertTrue(backend.captcha().isPassed(result["geetest_challenge"] as String))

            val missing = call("geetest_captcha_plugin", "showCaptchaDialog", args - "lang")
            assertTrue(missing.error!!.startsWith("NullPointerException"))
        } finally {
            backend.stop()
        }
    }

    /** A USB device that sends back what it is sent: OUT transfers fill it, IN transfers drain it. */
    @Implements(UsbDeviceConnection::class)
    class LoopbackUsbConnection : ShadowUsbDeviceConnection() {
        /**
         * One FIFO shared by both directions; synchronized guards it against transfers from more
         * than one thread.
         */
        private val held = ArrayDeque<Byte>()

        @Implementation
        override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int = synchronized(held) {
            if (endpoint.direction == UsbConstants.USB_DIR_OUT) {
                buffer.take(length).forEach(held::addLast)
                length
            } else {
                // A read gives the lesser of the asked length and what is held. Writing 5 bytes
                // and then asking for 64 returns 5, and an empty queue returns 0.
                val count = minOf(length, held.size)
                repeat(count) { buffer[it] = held.removeFirst() }
                count
            }
        }
    }

    private fun ledgerDevice(): UsbDevice {
        // Interface 0 with two 64-byte bulk endpoints: 0x81 has the IN bit set and number 1, and
        // 0x02 is OUT number 2. These match the endpointNumber and direction maps the test sends.
        val usbInterface = UsbInterface(0, 0, "ledger", UsbConstants.USB_CLASS_VENDOR_SPEC, 0, 0)
        usbInterface.setEndpoints(arrayOf(UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
            UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)))
        val configuration = UsbConfiguration(1, "ledger", 0, 0).apply { setInterfaces(arrayOf(usbInterface)) }
        // Builds the device through UsbDevice.Builder with a serial reader answering "0001"; the
        // vendor id is the one asserted after listing.
        return UsbDevice.Builder("/dev/bus/usb/001/002", 0x2c97, 0x4011, 0, 0, 0, "Ledger", "Nano", "1.0",
            arrayOf(configuration), null, false, false, false, false, false).build(object : IUsbSerialReader.Stub() {
            override fun getSerial(packageName: String?) = "0001"
        })
    }

    @Test
    @Config(shadows = [LoopbackUsbConnection::class])
    fun ledgerBulkTransfers() {
        val inEndpoint = mapOf("endpointNumber" to 1, "direction" to UsbConstants.USB_DIR_IN)
        val read = mapOf("endpoint" to inEndpoint, "maxLength" to 64, "timeout" to 1000)
        // With no device opened, a transfer answers this error.
        assertEquals("IllegalState: usbDevice null", call("flutter_ledger", "bulkTransferIn", read).error)

        // Added with permission granted, which is why hasPermission and requestPermission answer
        // true.
        shadowOf(context.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(ledgerDevice(), true)
        val device = (call("flutter_ledger", "getDeviceList").value as List<*>).single() as Map<*, *>
        assertEquals(0x2c97, device["vendorId"])
        // The identifier from the listing names the device in the later calls.
        val id = mapOf("identifier" to device["identifier"])
        assertEquals(true, call("flutter_ledger", "hasPermission", id).value)
        assertEquals(true, call("flutter_ledger", "requestPermission", id).value)
        assertEquals(true, call("flutter_ledger", "openDevice", id).value)
        assertEquals(true, call("flutter_ledger", "claimInterface", mapOf("id" to 0, "alternateSetting" to 0)).value)

        val apdu = byteArrayOf(0xe0.toByte(), 0x01, 0x00, 0x00, 0x00)
        val outEndpoint = mapOf("endpointNumber" to 2, "direction" to UsbConstants.USB_DIR_OUT)
        val written = call("flutter_ledger", "bulkTransferOut", mapOf("endpoint" to outEndpoint, "data" to apdu, "timeout" to 1000))
        // The loopback answers the written count, 5 for these five bytes.
        assertEquals(5, written.value)
        assertEquals(apdu.toList(), call("flutter_ledger", "bulkTransferIn", read).value)

        assertEquals(true, call("flutter_ledger", "releaseInterface", mapOf("id" to 0, "alternateSetting" to 0)).value)
        assertNull(call("flutter_ledger", "closeDevice").value)
        // After closeDevice the plugin answers as it did before any device was opened.
        assertEquals("IllegalState: usbDevice null", call("flutter_ledger", "bulkTransferIn", read).error)
    }
}
