/*
 * Reads one bulk transfer from the plugin's open USB connection and answers the pending method
 * call with the bytes or an error. It checks the device and the connection first. Then it resolves
 * the endpoint from the call's endpointNumber and direction and reads up to maxLength bytes within
 * timeout.
 */
package exchange.waves.flutter_ledger.usb

import exchange.waves.flutter_ledger.FlutterLedgerPlugin
import exchange.waves.flutter_ledger.findEndpoint
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class BulkTransferIn(
    private val plugin: FlutterLedgerPlugin,
    private val result: MethodChannel.Result,
    private val call: MethodCall
) : Runnable {
    override fun run() {
        if (plugin.usbDevice == null) {
            result.error(
                "IllegalState",
                "usbDevice null",
                null
            )
            return
        }
        if (plugin.usbDeviceConnection == null) {
            result.error(
                "IllegalState",
                "usbDeviceConnection null",
                null
            )
            return
        }

        val endpoint = call.argument<Map<String, Any?>>("endpoint")!!
        val maxLength = call.argument<Number>("maxLength")!!.toInt()
        val androidUsbEndpoint =
            plugin.usbDevice!!.findEndpoint(endpoint["endpointNumber"] as Int, endpoint["direction"] as Int)
        val timeout = call.argument<Number>("timeout")!!.toInt()

        // The buffer is sized to maxLength; take keeps only the bytes actually read, so 5 bytes
        // read into a 64-byte buffer return a 5-element list.
        val buffer = ByteArray(maxLength)
        val bytesRead = plugin.usbDeviceConnection!!.bulkTransfer(
            androidUsbEndpoint,
            buffer,
            maxLength,
            timeout
        )
        // A negative count from bulkTransfer marks a failed read.
        if (bytesRead < 0) {
            result.error("unknown", "bulkTransferIn error", null)
        } else {
            result.success(buffer.take(bytesRead))
        }
    }
}
