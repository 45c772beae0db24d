/*
 * Sends events to Snowplow as self-describing JSON through a tracker created once, when the
 * provider is constructed. The schema URI comes from the event's provider-specific category and
 * name plus its schemaVersion. A fixed "version" entry is added to every payload, and the user id
 * is set on the tracker's subject.
 */
package com.elrabex.wallet.v2.data.analytics.providers

import android.app.Application

import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.internal.tracker.TrackerControllerImpl
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.elrabex.wallet.v2.data.analytics.AnalyticEvents
import com.elrabex.wallet.v2.data.analytics.AnalyticsProvider
import com.elrabex.wallet.v2.data.analytics.ProviderType

class SnowplowProvider(context: Application) : AnalyticsProvider {
  val tracker: TrackerControllerImpl =
      Snowplow.createTracker(
          context,
          "androidTracker",
          NetworkConfiguration("https://collector.example", HttpMethod.POST),
          TrackerConfiguration("SNOWPLOW_APP_ID").apply {
            // Payloads are sent without base64 encoding, platform context is attached, and
            // exceptions are not tracked automatically.
            base64encoding(false)
            platformContext(true)
            exceptionAutotracking(false)
          }
      ) as TrackerControllerImpl

  override val type: ProviderType = ProviderType.SNOWPLOW

  override fun log(event: AnalyticEvents, parameters: Map<String, Any?>) {
    // For AppOpenEvent the path after the vendor prefix is "User_App_Open/jsonschema/2-0-1", so a
    // matching schema must exist for each event and version.
    val schemaUri = "iglu:exchange.waves.sp/" +
        "${event.provideCategory(this)}_${event.provideName(this)}/jsonschema/${event.schemaVersion}"
    // Removing "params.amount" changes nothing for maps from Analytics, which only add that key
    // for Amplitude. The added "version" entry replaces any param with that key.
    val params = parameters
        .filterKeys { it != "params.amount" }
        .toMutableMap()
        .apply { this += mapOf("version" to "2.28.3") }
    SelfDescribing(SelfDescribingJson(schemaUri, params)).let {
      tracker.track(it)
    }
  }

  /**
   * The user id set on the subject is attached to events tracked afterwards.
   */
  override fun setUserId(userId: String) {
    tracker.subject.userId = userId
  }
}
