package exchange.waves.flutter_intercom

import io.intercom.android.sdk.Intercom

/**
 * Run after a minute in the background: closes the Intercom UI, as the plugin's hideIntercom does.
 */
internal object IdleTimeoutTask {
    val task = Runnable {
        // Nothing to hide while Intercom has not been initialised (client() throws then).
        try {
            Intercom.client().hideIntercom()
        } catch (e: IllegalStateException) {
        }
    }
}
