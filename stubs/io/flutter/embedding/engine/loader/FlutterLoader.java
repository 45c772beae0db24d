// Stand-in for the Flutter engine (not served by any registry): nothing is loaded.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
}
