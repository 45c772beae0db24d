/*
 * Declares analytics destinations and their kinds, plus a top-level property that reads
 * Analytics.instance on each access.
 */
package com.elrabex.wallet.v2.data.analytics

/** A destination of analytics events. */
interface AnalyticsProvider {
  val type: ProviderType

  fun log(event: AnalyticEvents, parameters: Map<String, Any?>)

  fun setUserId(userId: String)
}

enum class ProviderType {
  SNOWPLOW, APPSFLYER, AMPLITUDE, LOG
}

val analytics: Analytics
  get() = Analytics.instance
