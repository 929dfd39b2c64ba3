// Stand-in for Flutter's renderer (FlutterRenderer), one of the engine parts a plug-in binding carries.
package io.flutter.embedding.engine.renderer;

/**
 * Empty here, unlike Flutter's renderer, which drives rendering surfaces.
 */
public final class FlutterRenderer {
}
