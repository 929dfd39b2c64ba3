// Stand-in for Flutter's plug-in binding settings (the assets lookup part of FlutterPluginBinding).
package io.flutter.embedding.engine.plugins;

/**
 * Empty here, unlike Flutter's FlutterAssets, an interface for looking up asset paths.
 */
public final class FlutterAssets {
}
