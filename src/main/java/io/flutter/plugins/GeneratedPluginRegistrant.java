package io.flutter.plugins;

import exchange.waves.flutter_intercom.FlutterIntercomPlugin;
import exchange.waves.flutter_ledger.FlutterLedgerPlugin;
import exchange.waves.geetest_captcha_plugin.GeetestCaptchaPlugin;
import exchange.waves.installed_app.InstalledAppPlugin;
import io.flutter.embedding.engine.FlutterEngine;

/** Registers the app's Flutter plugins on an engine (the file the Flutter tool writes for an app). */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new FlutterIntercomPlugin());
        flutterEngine.getPlugins().add(new GeetestCaptchaPlugin());
        flutterEngine.getPlugins().add(new InstalledAppPlugin());
        flutterEngine.getPlugins().add(new FlutterLedgerPlugin());
    }
}
