/*
 * Dispatches events to registered providers through a shared singleton instance. For each
 * provider, trackEvent builds a fresh parameter map from the event, the user address and the user
 * type, then calls provider.log. Providers must be registered before tracking. preferencesHelper
 * must be assigned before setUserType, and before trackEvent whenever userType is still "unknown".
 */
package com.elrabex.wallet.v2.data.analytics

import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.v2.data.local.PreferencesHelper

import io.sentry.Sentry

class Analytics {

  lateinit var preferencesHelper: PreferencesHelper

  val providers = ArrayList<AnalyticsProvider>()

  var address = ""
  @JvmField
  var userType = "unknown"

  fun logAnalyticsException(key: String, value: Any?) {
    Sentry.captureException(Exception("Can't convert param for analytics event: $key : $value"))
  }

  fun register(provider: AnalyticsProvider) {
    providers += provider
  }

  fun setUserType(userType: String) {
    this.userType = userType
    // The user type is saved both in the app preferences and in the Flutter shared preferences, so
    // trackEvent can recover it when the in-memory value is "unknown".
    preferencesHelper.mPref.edit().putString("userType", userType).apply()
    AppHelpers.getFlutterSharedPreferences(preferencesHelper.context).edit().putString("flutter.analytics.lastUserType", userType).apply()
  }

  fun trackEvent(event: AnalyticEvents) {
    // If no registered provider matches the event's types, nothing is logged.
    val availableProviders = providers.filter { event.providers.contains(it.type) }
    availableProviders.forEach { provider ->
      val userAddress = address.takeIf { it.isNotEmpty() } ?: "unknown"
      val userTypeString = if (userType == "unknown") {
        preferencesHelper.mPref.getString("userType", "unknown")
      } else userType

      val params = mutableMapOf<String, Any?>()
      event.label?.let { params["label"] = it }
      event.value?.let { params["value"] = it }
      // Amplitude gets event params under a "params." prefix, for example hasAnother becomes
      // "params.hasAnother"; other providers get the bare key.
      event.params.forEach { entry ->
        if (provider.type == ProviderType.AMPLITUDE) {
          params["params." + entry.key] = entry.value
        } else {
          params[entry.key] = entry.value
        }
      }

      // These are written after the event params, so for non-Amplitude providers they overwrite
      // any event param with the same key.
      params["address"] = userAddress
      params["userType"] = userTypeString

      params["app"] = "MAE"

      // The value is converted to a Double, so an openCount of 3 becomes 3.0; if the conversion
      // yields null, Sentry gets an exception and the entry becomes Unit.
      if (params.containsKey("value")) {
        params["value"] = AppHelpers.anyToDouble(params["value"]) ?: run {
          logAnalyticsException("value", params["value"])
          Unit
        }
      }

      // "params.amount" can only exist in Amplitude maps and "amount" only in the others, because
      // of the prefixing above.
      if (params.containsKey("params.amount")) {
        params["params.amount"] = AppHelpers.anyToDouble(params["params.amount"]) ?: run {
          logAnalyticsException("params.amount", params["params.amount"])
          Unit
        }
      }
      if (params.containsKey("amount")) {
        params["amount"] = AppHelpers.anyToDouble(params["amount"]) ?: run {
          logAnalyticsException("amount", params["amount"])
          Unit
        }
      }
      provider.log(event, params)
    }
  }

  companion object {
    @JvmField
    val instance = Analytics()

    fun setUserId(userId: String) {
      instance.providers.forEach { it.setUserId(userId) }
    }

    /**
     * Email accounts are recorded as "cognito" and all others as "seed".
     */
    fun setEmailAccount(isEmailAccount: Boolean) {
      instance.setUserType(if (isEmailAccount) "cognito" else "seed")
    }
  }
}
