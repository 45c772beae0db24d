/*
 * Gets asset data from Dart by calling methods on the assetsBridge channel of a Flutter engine
 * taken from flutterEngineCache. Each method switches to the main thread, takes the engine, builds
 * a channel, invokes a method and suspends until the reply callback resumes it. A success reply is
 * mapped into domain objects, and any mapping failure becomes the caller's exception. Error and
 * notImplemented replies are logged and also raised as exceptions in the caller. Both methods
 * share this flow and differ only in their arguments and in how they map each element.
 */
package com.elrabex.wallet.flutter_interop.repository

import android.content.Context
import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.data.flutter_interop.AssetsFlutterRepository
import com.elrabex.wallet.domain.entity.AssetBalance
import com.elrabex.wallet.domain.entity.AssetInfo
import com.elrabex.wallet.flutter_interop.IFlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.resumeWithException

class AssetsFlutterRepositoryImpl(
    private val context: Context,
    private val flutterEngineCache: IFlutterEngineCache
) : AssetsFlutterRepository {
    override suspend fun getAssetsByIds(assetIds: List<String?>?, address: String?):
            List<AssetBalance> {
        // Flutter platform channels must be used on the main thread, so the whole call runs on
        // Dispatchers.Main.
        return withContext(Dispatchers.Main) {
            // If the caller is cancelled, the Dart call still runs, and a later resume of the
            // cancelled continuation has no effect.
            suspendCancellableCoroutine { cont ->
                val args = mapOf("address" to address, "assetIds" to assetIds)

                // The engine is taken from the cache under the key "assetsBridge" on every call.
                val flutterEngine = flutterEngineCache.get(context, "assetsBridge")

                // A new channel object is made per call, and its name must match the one the Dart
                // side listens on.
                val channel = MethodChannel(
                    flutterEngine.dartExecutor.binaryMessenger,
                    "com.elrabex.channel.assetsBridge"
                )

                channel.invokeMethod("getAssetsById", args, object : MethodChannel.Result {
                    // A reply of the wrong shape resumes the caller with the exception.
                    override fun success(result: Any?) = cont.resumeWith(runCatching {
                        var assets: List<Map<String, Any?>>

                        if (result is List<*>) {
                            // Only the Map type is checked at runtime, so an element that is not a
                            // map throws ClassCastException here.
                            assets = result.map { it as Map<String, Any?> }
                        } else {
                            throw IllegalStateException("strange result")
                        }

                        // Each element must hold an "asset" map and an "assetBalance" map, or a
                        // cast throws and the whole call fails.
                        val mappedResult = assets.mapTo(mutableListOf(), {
                            val asset = it["asset"] as Map<String, Any?>
                            val assetInfo = AppHelpers.mapAssetInfo(asset)
                            val assetBalance = it["assetBalance"] as Map<String, Any?>

                            // The asset's precision is passed to each satoshi balance parse, while
                            // sponsorBalance goes through parseLong without it.
                            val decimals = assetInfo.precision

                            val sponsorBalance = AppHelpers.parseLong(assetBalance["sponsorBalance"])
                            val balance = AppHelpers.parseSatoshiValue(assetBalance["balance"], decimals)
                            // The id is read from the balance map, not from the asset map.
                            val assetId = assetBalance["assetId"] as String
                            val inOrderBalance = AppHelpers.parseSatoshiValue(assetBalance["inOrderBalance"], decimals)
                            val leasedBalance = AppHelpers.parseSatoshiValue(assetBalance["leasedBalance"], decimals)
                            val lockedBalance = AppHelpers.parseSatoshiValue(assetBalance["lockedBalance"], decimals)

                            // The arguments after assetInfo are the same constants for every
                            // element and are not read from the reply.
                            return@mapTo AssetBalance(
                                assetId,
                                balance,
                                leasedBalance,
                                inOrderBalance,
                                sponsorBalance,
                                lockedBalance,
                                false,
                                Int.MAX_VALUE,
                                false,
                                false,
                                assetInfo
                            )
                        })


                        mappedResult
                    })

                    // Only errorMessage is kept in the exception. errorCode and errorDetails are
                    // dropped.
                    override fun error(
                        errorCode: String,
                        errorMessage: String?,
                        errorDetails: Any?
                    ) {
                        val exception = RuntimeException(errorMessage)
                        Timber.e(exception)
                        cont.resumeWithException(exception)
                    }

                    override fun notImplemented() {
                        Timber.e("getAssetsById is not implemented")
                        cont.resumeWithException(NotImplementedError())
                    }
                })
            }
        }
    }

    /**
     * Uses the same channel flow as getAssetsByIds, but each reply element is a single asset map
     * with no balances.
     */
    override suspend fun searchAssets(
        query: String?,
        after: String?,
        limit: Int?,
        address: String?
    ): List<AssetInfo> {
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { cont ->
                val args = mapOf("query" to query, "after" to after, "limit" to limit, "address" to address)

                val flutterEngine = flutterEngineCache.get(context, "assetsBridge")

                val channel = MethodChannel(
                    flutterEngine.dartExecutor.binaryMessenger,
                    "com.elrabex.channel.assetsBridge"
                )

                channel.invokeMethod("searchAssets", args, object : MethodChannel.Result {
                    override fun success(result: Any?) = cont.resumeWith(runCatching {
                        var assets: List<Map<String, Any?>>

                        // A reply that is not a list, null included, fails the call with
                        // IllegalStateException.
                        if (result is List<*>) {
                            assets = result.map { it as Map<String, Any?> }
                        } else {
                            throw IllegalStateException("strange result")
                        }

                        val mappedResult = assets.mapTo(mutableListOf(), {
                            // Each element is mapped on its own, so one malformed map fails the
                            // whole search.
                            return@mapTo AppHelpers.mapAssetInfo(it)
                        })

                        mappedResult
                    })

                    override fun error(
                        errorCode: String,
                        errorMessage: String?,
                        errorDetails: Any?
                    ) {
                        val exception = RuntimeException(errorMessage)
                        Timber.e(exception)
                        cont.resumeWithException(exception)
                    }

                    override fun notImplemented() {
                        Timber.e("searchAssets is not implemented")
                        cont.resumeWithException(NotImplementedError())
                    }
                })
            }
        }
    }
}
