// Stand-in for the Flutter engine (not served by any registry): holds the in-process DartExecutor
// and the plugins attached to it. No rendering, no Dart VM.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.platform.PlatformViewsController;
import java.util.ArrayList;
import java.util.List;

public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final Plugins plugins = new Plugins();

    public FlutterEngine(Context context, FlutterLoader flutterLoader, FlutterJNI flutterJNI,
                         PlatformViewsController platformViewsController, String[] dartVmArgs,
                         boolean automaticallyRegisterPlugins, boolean waitForRestorationData) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (automaticallyRegisterPlugins) {
            // As Flutter does: the app's generated registrant, found by name.
            try {
                Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                        .getMethod("registerWith", FlutterEngine.class).invoke(null, this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("plugins could not be registered", e);
            }
        }
    }

    public FlutterEngine(Context context) {
        // The seven-argument constructor is called with false for plugin registration, unlike
        // Flutter, whose FlutterEngine(Context) registers the app's generated plugins on its own.
        // Here, plugins are registered only when that constructor is called with true.
        this(context, null, null, new PlatformViewsController(), null, false, false);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public Plugins getPlugins() {
        return plugins;
    }

    public void destroy() {
        plugins.removeAll();
        dartExecutor.destroy();
    }

    public class Plugins {
        private final List<FlutterPlugin> list = new ArrayList<>();
        private Activity activity;

        public void add(FlutterPlugin plugin) {
            if (has(plugin.getClass())) {
                return;
            }
            list.add(plugin);
            plugin.onAttachedToEngine(binding());
            if (activity != null && plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding());
            }
        }

        public boolean has(Class<? extends FlutterPlugin> pluginClass) {
            return get(pluginClass) != null;
        }

        public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
            for (FlutterPlugin plugin : list) {
                if (plugin.getClass() == pluginClass) return plugin;
            }
            return null;
        }

        /**
         * A second call replaces the host without first detaching the plugins from the old one,
         * whereas Flutter detaches the previous activity before it attaches the new one.
         */
        public void attachToActivity(Activity host) {
            activity = host;
            for (FlutterPlugin plugin : list) {
                if (plugin instanceof ActivityAware) ((ActivityAware) plugin).onAttachedToActivity(activityBinding());
            }
        }

        public void detachFromActivity() {
            if (activity == null) return;
            for (FlutterPlugin plugin : list) {
                if (plugin instanceof ActivityAware) ((ActivityAware) plugin).onDetachedFromActivity();
            }
            activity = null;
        }

        void removeAll() {
            detachFromActivity();
            for (FlutterPlugin plugin : list) plugin.onDetachedFromEngine(binding());
            list.clear();
        }

        private FlutterPlugin.FlutterPluginBinding binding() {
            return new FlutterPlugin.FlutterPluginBinding(context, dartExecutor.getBinaryMessenger());
        }

        private ActivityPluginBinding activityBinding() {
            Activity host = activity;
            return () -> host;
        }
    }
}
