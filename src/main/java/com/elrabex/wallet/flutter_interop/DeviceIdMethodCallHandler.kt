package com.elrabex.wallet.flutter_interop

import android.provider.Settings
import com.elrabex.wallet.App
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Answers "getDeviceId" with the device's ANDROID_ID, the id the Intercom attributes carry too.
 */
class DeviceIdMethodCallHandler : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "getDeviceId") {
            result.success(Settings.Secure.getString(App.getAppContext().contentResolver, Settings.Secure.ANDROID_ID))
        } else {
            result.notImplemented()
        }
    }
}
