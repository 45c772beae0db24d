// Stand-in for the Flutter engine (not served by any registry). It runs no Dart: the Dart side is a
// peer that a run or a test plays through getDartMessenger(). Messages in either direction are
// delivered on the main looper, as Flutter delivers platform messages; a call with no handler on
// the other side answers notImplemented, and one whose handler throws answers an error.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Side nativeSide = new Side();
    private final Side dartSide = new Side();
    private DartEntrypoint entrypoint;
    private boolean destroyed;

    public DartExecutor() {
        nativeSide.peer = dartSide;
        dartSide.peer = nativeSide;
    }

    public BinaryMessenger getBinaryMessenger() {
        return nativeSide;
    }

    public BinaryMessenger getDartMessenger() {
        return dartSide;
    }

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (entrypoint != null) {
            return;
        }
        entrypoint = dartEntrypoint;
    }

    public void destroy() {
        destroyed = true;
        nativeSide.handlers.clear();
        dartSide.handlers.clear();
    }

    private final class Side implements BinaryMessenger {
        final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
        Side peer;

        @Override
        public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }

        @Override
        public void send(String channel, MethodCall call, MethodChannel.Result callback) {
            mainHandler.post(() -> {
                if (destroyed) {
                    return;
                }
                MethodChannel.Result reply = callback == null ? new Reply(null) : new Reply(callback);
                MethodChannel.MethodCallHandler handler = peer.handlers.get(channel);
                if (handler == null) {
                    reply.notImplemented();
                } else {
                    try {
                        handler.onMethodCall(call, reply);
                    } catch (RuntimeException e) {
                        reply.error("error", e.getMessage(), null);
                    }
                }
            });
        }
    }

    /** Hands a reply back to the caller on the main looper. */
    private final class Reply implements MethodChannel.Result {
        private final MethodChannel.Result callback;

        Reply(MethodChannel.Result callback) {
            this.callback = callback;
        }

        @Override
        public void success(Object result) {
            if (callback != null) mainHandler.post(() -> callback.success(result));
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            if (callback != null) mainHandler.post(() -> callback.error(errorCode, errorMessage, errorDetails));
        }

        @Override
        public void notImplemented() {
            if (callback != null) mainHandler.post(callback::notImplemented);
        }
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }
}
