/*
 * Describes analytics events as fixed objects that carry a category, a name, an optional label and
 * value, extra params, a schema version and the provider types meant to receive them.
 * Analytics.trackEvent sends an event only to registered providers whose type is in its providers
 * list. Each provider builds the event name from provideCategory and provideName. Categories are
 * nested objects, and the events declared inside them reuse their categoryName.
 */
package com.elrabex.wallet.v2.data.analytics

import com.elrabex.wallet.v2.data.analytics.ProviderType.AMPLITUDE
import com.elrabex.wallet.v2.data.analytics.ProviderType.APPSFLYER
import com.elrabex.wallet.v2.data.analytics.ProviderType.LOG
import com.elrabex.wallet.v2.data.analytics.ProviderType.SNOWPLOW

abstract class AnalyticEvents(
  val category: String,
  val name: String,
  val label: String? = null,
  val value: Any? = null,
  val params: Map<String, Any?> = mapOf(),
  val schemaVersion: String = "2-0-0",
  val providers: List<ProviderType> = listOf(SNOWPLOW, APPSFLYER, AMPLITUDE, LOG)
) {

  abstract class AnalyticsCategory(val categoryName: String)

  object User: AnalyticsCategory("User") {
    object ImportAddressSuccess : AnalyticEvents(
      User.categoryName,
      "Import_Address_Success",
      "seed",
      providers = listOf(AMPLITUDE, SNOWPLOW)
    )

    /**
     * openCount becomes value and language becomes label; "2-0-1" is passed as schemaVersion, so
     * Snowplow's schema URI ends in 2-0-1 instead of the default.
     */
    class AppOpenEvent(
      openCount: Int,
      language: String,
      hasAnotherAddress: Boolean
    ) : AnalyticEvents(
      User.categoryName,
      "App_Open",
      language,
      openCount,
      mapOf("hasAnother" to hasAnotherAddress),
      "2-0-1"
    )

    class SignUpEvent(
      source: String?
    ) : AnalyticEvents(
      User.categoryName,
      "SignUp_Complite",
      source
    )

    class LoginEvent(
      source: String?
    ) : AnalyticEvents(
      User.categoryName,
      "SignIn_Complite",
      source
    )
  }


  /**
   * Both getters return the same string for every provider; a subclass can override them to name
   * one event differently per provider.
   */
  open fun provideCategory(provider: AnalyticsProvider) = category

  open fun provideName(provider: AnalyticsProvider) = name
}
