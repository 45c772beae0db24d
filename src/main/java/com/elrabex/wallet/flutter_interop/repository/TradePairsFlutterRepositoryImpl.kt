/*
 * Suspends the caller while a Dart handler, reached through an engine from IFlutterEngineCache,
 * computes rate details for a set of trade pairs. The pair names go out over a method channel, and
 * the anonymous Result callback resumes the coroutine. A successful reply is decoded from a list
 * of maps into RateDetails. A Dart error or a missing handler resumes the caller with an exception
 * instead.
 */
package com.elrabex.wallet.flutter_interop.repository

import android.content.Context
import com.elrabex.wallet.data.flutter_interop.TradePairsFlutterRepository
import com.elrabex.wallet.domain.entity.RateDetails
import com.elrabex.wallet.domain.entity.userData.TradePair
import com.elrabex.wallet.flutter_interop.IFlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

class TradePairsFlutterRepositoryImpl(
    private val context: Context,
    private val flutterEngineCache: IFlutterEngineCache
) : TradePairsFlutterRepository {

    override suspend fun loadRateDetails(tradePairs: Collection<TradePair>): List<RateDetails> {
        return suspendCancellableCoroutine { continuation ->
            val flutterEngine = flutterEngineCache.get(context, "tradePairsBridge")

            // A new channel object is built on each call; the name string is what ties it to the
            // matching handler on the engine's messenger.
            val channel = MethodChannel(
                flutterEngine.dartExecutor.binaryMessenger,
                "com.elrabex.channel.tradePairsBridge"
            )

            // Only the names cross the channel, so two pairs become a two-element list of strings
            // in the collection's iteration order.
            val tradePairsName = tradePairs.map { it.assetPairName }

            channel.invokeMethod("getDetailPairRates", tradePairsName, object : MethodChannel.Result {
                // The reply must be a list of maps, each holding String amountAssetId and
                // priceAssetId plus Double rate and changes; any other shape resumes the caller
                // with the exception.
                override fun success(serializedRates: Any?) = continuation.resumeWith(runCatching {
                    // A failed check throws IllegalStateException, which runCatching turns into a
                    // failed resume. An empty list passes and yields an empty result.
                    check(serializedRates is List<*>)

                    val rates = serializedRates.map { serializedRate ->
                        serializedRate as Map<*, *>

                        RateDetails(
                            amountAssetId = serializedRate["amountAssetId"] as String,
                            priceAssetId = serializedRate["priceAssetId"] as String,
                            rate = serializedRate["rate"] as Double,
                            changes = serializedRate["changes"] as Double
                        )
                    }

                    rates
                })

                // The error code and details are dropped, so only the message reaches the caller,
                // and that message may be null.
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    continuation.resumeWithException(RuntimeException(errorMessage))
                }

                override fun notImplemented() {
                    continuation.resumeWithException(NotImplementedError("wft"))
                }
            })
        }
    }
}
