// Stand-in for the Flutter engine (not served by any registry): no platform views are rendered.
package io.flutter.plugin.platform;

public class PlatformViewsController {
    public PlatformViewsController() {
    }
}
