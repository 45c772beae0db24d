/*
 * Keeps one Flutter engine per entrypoint name in a process-wide map. The first request for a name
 * creates and starts an engine, and later requests reuse it. dispose drops every map entry that
 * points to the given engine and then destroys it. The map is a plain HashMap with no locking.
 */
package com.elrabex.wallet.flutter_interop

import android.content.Context
import app.flutter.entrypoint.EntrypointNameHandler
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformViewsController

object FlutterEngineCacheImpl : IFlutterEngineCache {
    internal val engines = HashMap<String, FlutterEngine>()

    override fun get(context: Context, entrypointName: String): FlutterEngine {
        val currentEngine = engines[entrypointName]
        if (currentEngine != null) {
            return currentEngine
        }

        val newEngine =
            FlutterEngine(
                context,
                null,
                null,
                PlatformViewsController(),
                null,
                true,
                false
            )

        // The channel is registered before the Dart entrypoint runs, so the handler already exists
        // when the Dart code starts.
        MethodChannel(newEngine.dartExecutor.binaryMessenger, "com.elrabex.entrypoint")
            .setMethodCallHandler(EntrypointNameHandler(entrypointName))

        newEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())

        // Cached only after startup, so a second get with the same name returns this same
        // instance.
        engines[entrypointName] = newEngine

        return newEngine
    }

    override fun dispose(flutterEngine: FlutterEngine) {
        engines.values.removeAll { engine -> engine == flutterEngine }
        flutterEngine.destroy()
    }
}
