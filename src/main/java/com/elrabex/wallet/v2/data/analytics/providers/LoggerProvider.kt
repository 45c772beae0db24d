/*
 * Writes each event and each user id change to Timber under the tag "DummyAnalyticsManager"
 * instead of sending them anywhere.
 */
package com.elrabex.wallet.v2.data.analytics.providers

import com.elrabex.wallet.v2.data.analytics.AnalyticEvents
import com.elrabex.wallet.v2.data.analytics.AnalyticsProvider
import com.elrabex.wallet.v2.data.analytics.ProviderType

import timber.log.Timber

class LoggerProvider : AnalyticsProvider {

  override val type: ProviderType = ProviderType.LOG

  override fun log(event: AnalyticEvents, parameters: Map<String, Any?>) {
    val category = event.provideCategory(this)
    val name = event.provideName(this)
    // Output looks like "Tracking event 'User_App_Open' with args(label=en, value=3.0, ...)". Maps
    // from Analytics.trackEvent always hold address, userType and app, so the args part is present
    // for them.
    Timber
        .tag("DummyAnalyticsManager")
        .i("Tracking event '${category}_${name}' ${
          if (parameters.isEmpty()) ""
          else "with args(${parameters.map { "${it.key}=${it.value}" }.joinToString(", ")})"
        }")
  }

  override fun setUserId(userId: String) {
    Timber
        .tag("DummyAnalyticsManager")
        .i("Tracking set new userId: '${userId}'")
  }

}
