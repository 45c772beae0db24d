// Stand-in for the Flutter engine (not served by any registry): there is no native engine.
package io.flutter.embedding.engine;

public class FlutterJNI {
}
