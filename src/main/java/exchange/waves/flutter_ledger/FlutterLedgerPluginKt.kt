package exchange.waves.flutter_ledger

import android.app.PendingIntent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.os.Build

/**
 * FLAG_IMMUTABLE exists only from API 23 (M), so older versions get FLAG_UPDATE_CURRENT alone.
 */
internal val pendingIntentFlags: Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
            getInterface(it)
        }
        .flatMap { usb ->
            (0 until usb.endpointCount).asSequence()
                .map {
                    usb.getEndpoint(it)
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
            getInterface(it)
        }
        .filter { usb ->
            usb.id == id && usb.alternateSetting == alternateSetting
        }
        .firstOrNull()
