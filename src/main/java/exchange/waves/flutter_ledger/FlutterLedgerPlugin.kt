/*
 * Connects the "flutter_ledger" method channel to Android's USB host API. Attaching takes the
 * application context and the USB manager and creates a single-thread executor. Calls list
 * devices, check or request permission, open and close one device, claim or release its
 * interfaces, and queue bulk transfers. The open device and its connection are kept in two
 * volatile fields, and the transfer tasks receive the plugin itself. Transfer replies are posted
 * back to the main thread. Detaching shuts down the executor and closes the device.
 */
package exchange.waves.flutter_ledger

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import exchange.waves.flutter_ledger.usb.BulkTransferIn
import exchange.waves.flutter_ledger.usb.BulkTransferOut
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Action of the permission broadcast; the receiver listens only for it, and the intent that
 * carries it names this app's package.
 */
private const val ACTION_USB_PERMISSION = "exchange.waves.flutter_ledger.USB_PERMISSION"

/**
 * USB host access for a Ledger device: one open device at a time, bulk transfers run one after
 * another off the main thread.
 */
class FlutterLedgerPlugin : FlutterPlugin, MethodCallHandler {
    @Volatile var usbDevice: UsbDevice? = null
    @Volatile var usbDeviceConnection: UsbDeviceConnection? = null

    private lateinit var channel: MethodChannel
    private lateinit var context: Context
    private lateinit var usbManager: UsbManager
    private lateinit var transfers: ExecutorService
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        // A new executor is created on each attach; shutdown() on detach lets queued tasks finish
        // but accepts no new ones.
        transfers = Executors.newSingleThreadExecutor()
        channel = MethodChannel(binding.binaryMessenger, "flutter_ledger")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        transfers.shutdown()
        closeDevice()
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "getDeviceList" -> result.success(usbManager.deviceList.values.map {
                // deviceList is keyed by device name, so identifier is also the key that
                // findDevice looks up.
                mapOf("identifier" to it.deviceName, "vendorId" to it.vendorId, "productId" to it.productId)
            })
            "hasPermission" -> {
                // The elvis branch sends an error and leaves onMethodCall at once; deviceNotFound
                // returns Unit, so it can be returned.
                val device = findDevice(call) ?: return deviceNotFound(result)
                result.success(usbManager.hasPermission(device))
            }
            "requestPermission" -> {
                val device = findDevice(call) ?: return deviceNotFound(result)
                // When permission is already granted, the call answers true at once and registers
                // no receiver.
                if (usbManager.hasPermission(device)) return result.success(true)
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        context.unregisterReceiver(this)
                        // The intent is immutable, so the answer is read from the manager, not its extras.
                        result.success(usbManager.hasPermission(device))
                    }
                }
                val filter = IntentFilter(ACTION_USB_PERMISSION)
                // From API 33 a receiver registered at runtime must state whether it is exported;
                // RECEIVER_NOT_EXPORTED stops other apps' broadcasts from reaching it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    context.registerReceiver(receiver, filter)
                }
                // setPackage limits delivery of the broadcast to this app.
                val intent = Intent(ACTION_USB_PERMISSION).setPackage(context.packageName)
                // With request code 0 and FLAG_UPDATE_CURRENT, every request reuses one
                // PendingIntent. The answer arrives later through the receiver, not here.
                usbManager.requestPermission(device, PendingIntent.getBroadcast(context, 0, intent, pendingIntentFlags))
            }
            "openDevice" -> {
                val device = findDevice(call) ?: return deviceNotFound(result)
                // Any earlier connection is closed first, so at most one device is open.
                closeDevice()
                usbDeviceConnection = usbManager.openDevice(device)
                // usbDevice is set only when the open succeeds, so after a failure both fields
                // stay null.
                usbDevice = device.takeIf { usbDeviceConnection != null }
                result.success(usbDeviceConnection != null)
            }
            "closeDevice" -> {
                closeDevice()
                result.success(null)
            }
            "claimInterface", "releaseInterface" -> {
                // Interface calls need an open device. usbDevice is non-null whenever the
                // connection is, because openDevice and closeDevice set both fields.
                val connection = usbDeviceConnection ?: return result.error("IllegalState", "usbDeviceConnection null", null)
                // id and alternateSetting are required arguments; a missing one throws at !!.
                val usbInterface = usbDevice!!.findInterface(call.argument<Int>("id")!!, call.argument<Int>("alternateSetting")!!)
                    ?: return result.error("IllegalArgument", "interface not found", null)
                // Claiming passes force = true, so a kernel driver that holds the interface is
                // detached first.
                result.success(
                    if (call.method == "claimInterface") connection.claimInterface(usbInterface, true)
                    else connection.releaseInterface(usbInterface)
                )
            }
            "bulkTransferIn" -> transfers.execute(BulkTransferIn(this, MainThreadResult(result), call))
            "bulkTransferOut" -> transfers.execute(BulkTransferOut(this, MainThreadResult(result), call))
            else -> result.notImplemented()
        }
    }

    /**
     * A missing identifier argument or an unplugged device gives null.
     */
    private fun findDevice(call: MethodCall): UsbDevice? = usbManager.deviceList[call.argument<String>("identifier")]

    private fun deviceNotFound(result: Result) = result.error("IllegalArgument", "device not found", null)

    private fun closeDevice() {
        usbDeviceConnection?.close()
        usbDeviceConnection = null
        usbDevice = null
    }

    /** Hands a transfer's reply back to the main thread, where replies to Flutter belong. */
    private inner class MainThreadResult(private val result: Result) : Result {
        override fun success(value: Any?) {
            mainHandler.post { result.success(value) }
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            mainHandler.post { result.error(errorCode, errorMessage, errorDetails) }
        }

        override fun notImplemented() {
            mainHandler.post { result.notImplemented() }
        }
    }
}

/**
 * FLAG_IMMUTABLE exists only from API 23 (M), so older versions get FLAG_UPDATE_CURRENT alone.
 */
internal val pendingIntentFlags: Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // With FLAG_UPDATE_CURRENT, a PendingIntent that matches an earlier one keeps its identity
        // and takes this intent's extras.
        PendingIntent.FLAG_UPDATE_CURRENT or
            PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }

/**
 * Scans every interface in order and returns the first endpoint matching both number and
 * direction, or null when none matches.
 */
internal fun UsbDevice.findEndpoint(endpointNumber: Int, direction: Int): UsbEndpoint? =
    (0 until interfaceCount).asSequence()
        .map {
            // The sequence is lazy, so interfaces and endpoints are fetched only until the first
            // match.
            getInterface(it)
        }
        .flatMap { usbInterface ->
            (0 until usbInterface.endpointCount).asSequence()
                .map {
                    usbInterface.getEndpoint(it)
                }
        }
        .filter { endpoint ->
            endpoint.endpointNumber == endpointNumber && endpoint.direction == direction
        }
        .firstOrNull()

/**
 * Both id and alternateSetting must match, since one interface id can appear once per alternate
 * setting.
 */
internal fun UsbDevice.findInterface(id: Int, alternateSetting: Int): UsbInterface? =
    (0 until interfaceCount).asSequence()
        .map {
            // Interfaces are read in index order. For example, a device with interface 0 in
            // alternate settings 0 and 1 has two entries with id 0, and asking for (0, 1) returns
            // the second.
            getInterface(it)
        }
        .filter { usbInterface ->
            usbInterface.id == id && usbInterface.alternateSetting == alternateSetting
        }
        .firstOrNull()
