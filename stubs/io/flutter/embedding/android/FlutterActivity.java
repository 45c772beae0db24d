// Stand-in for the Flutter engine (not served by any registry): an activity that owns an engine,
// starts its Dart side and shows an empty view. Dart's SystemNavigator.pop ("flutter/platform")
// reaches popSystemNavigator(), and finishes the activity when that returns false.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "flutter/platform")
                .setMethodCallHandler((call, result) -> {
                    if ("SystemNavigator.pop".equals(call.method)) {
                        if (!popSystemNavigator()) finish();
                        result.success(null);
                    } else {
                        result.notImplemented();
                    }
                });
        flutterEngine.getPlugins().attachToActivity(this);
        setContentView(new FrameLayout(this));
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (flutterEngine != null) {
            flutterEngine.destroy();
            flutterEngine = null;
        }
    }

    protected FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public boolean popSystemNavigator() {
        return false;
    }
}
