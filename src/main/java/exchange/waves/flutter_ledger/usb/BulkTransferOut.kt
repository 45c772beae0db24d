/*
 * Writes the call's data to the plugin's open USB connection in bulk transfers and answers the
 * method call with the total number of bytes sent. It checks the device and the connection first,
 * then resolves the endpoint from endpointNumber and direction before sending.
 */
package exchange.waves.flutter_ledger.usb

import exchange.waves.flutter_ledger.FlutterLedgerPlugin
import exchange.waves.flutter_ledger.findEndpoint
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class BulkTransferOut(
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
        val data = call.argument<ByteArray>("data")!!
        val timeout = call.argument<Number>("timeout")!!.toInt()

        val androidUsbEndpoint =
            plugin.usbDevice?.findEndpoint(endpoint["endpointNumber"] as Int, endpoint["direction"] as Int)

        // Sent in 16 KiB chunks; stops at the first failed transfer.
        var transferred: Int? = null
        // For example, 40000 bytes go out as chunks of 16384, 16384 and 7232.
        for (chunk in data.asList().chunked(16 * 1024).map { it.toByteArray() }) {
            val sent = plugin.usbDeviceConnection!!.bulkTransfer(
                androidUsbEndpoint,
                chunk,
                chunk.size,
                timeout
            )
            if (sent < 0) break
            // Stays null until a chunk succeeds, so the first success sets the count and later
            // ones add to it.
            transferred = transferred?.plus(sent) ?: sent
        }

        // Null here means no chunk was sent: either the first transfer failed or data was empty. A
        // failure after some chunks still reports the partial total as success.
        if (transferred == null) result.error("unknown", "bulkTransferOut error", null)
        else result.success(transferred)
    }
}
