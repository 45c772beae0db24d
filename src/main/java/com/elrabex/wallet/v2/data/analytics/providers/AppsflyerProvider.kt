/*
 * Forwards events to AppsFlyer under the name category_name, for example "User_App_Open". It works
 * on a copy of the parameters, drops "params.amount" and moves a numeric value to "af_revenue".
 * setUserId maps to the AppsFlyer customer user id.
 */
package com.elrabex.wallet.v2.data.analytics.providers

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.v2.data.analytics.AnalyticEvents
import com.elrabex.wallet.v2.data.analytics.AnalyticsProvider
import com.elrabex.wallet.v2.data.analytics.ProviderType

class AppsflyerProvider(val context: Context) : AnalyticsProvider {

  override val type: ProviderType = ProviderType.APPSFLYER

  override fun log(event: AnalyticEvents, parameters: Map<String, Any?>) {
    val category = event.provideCategory(this)
    val name = event.provideName(this)
    val mutableMap = mutableMapOf<String, Any?>()
    mutableMap.putAll(parameters)
    if (mutableMap.containsKey("params.amount")) {
      mutableMap.remove("params.amount")
    }

    // "value" is renamed only when it converts to a Double; otherwise it is left under "value".
    if (mutableMap.containsKey("value")) {
      val value = AppHelpers.anyToDouble(mutableMap["value"])
      if (value != null) {
        mutableMap["af_revenue"] = value
        mutableMap.remove("value")
      }
    }
    AppsFlyerLib.getInstance().logEvent(context, category + "_" + name, mutableMap.toMap())
  }

  override fun setUserId(userId: String) {
    AppsFlyerLib.getInstance().setCustomerUserId(userId)
  }
}
