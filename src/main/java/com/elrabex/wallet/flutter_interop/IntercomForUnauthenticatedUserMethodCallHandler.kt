package com.elrabex.wallet.flutter_interop

import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.elrabex.wallet.base.AppHelpers
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.intercom.android.sdk.Intercom

class IntercomForUnauthenticatedUserMethodCallHandler(private val context: Context) :
    MethodChannel.MethodCallHandler {
    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        if (call.method == "openIntercom") {
            // The service can be absent. In that case, and when no operator is known, carrierName
            // stays null and is passed on as null.
            val telephonyManager =
                ContextCompat.getSystemService(context, TelephonyManager::class.java)
            val carrierName = telephonyManager?.networkOperatorName

            // The anonymous user is registered first, so the attributes and the messenger attach
            // to that user.
            Intercom.client().registerUnidentifiedUser()
            Intercom.client().updateUser(AppHelpers.getIntercomAttributes(carrierName))
            Intercom.client().displayMessenger()
            result.success(null)
        }
    }
}
