/*
 * Declares a cache that hands out a FlutterEngine for a context and entry point name, and takes an
 * engine back to dispose of it.
 */
package com.elrabex.wallet.flutter_interop;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;

public interface IFlutterEngineCache {
    FlutterEngine get(Context context, String entryPoint);

    void dispose(FlutterEngine engine);
}
