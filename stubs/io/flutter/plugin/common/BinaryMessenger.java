// Stand-in for the Flutter engine (not served by any registry): one side of an in-process channel
// link. A call sent on one side reaches the handler registered under the channel's name on the other.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    void send(String channel, MethodCall call, MethodChannel.Result callback);
}
