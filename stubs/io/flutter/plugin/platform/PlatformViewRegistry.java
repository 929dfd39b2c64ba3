// Stand-in for Flutter's platform-view registry, one of the engine parts a plug-in binding carries.
package io.flutter.plugin.platform;

/**
 * Empty here, unlike Flutter's registry, which registers platform view factories.
 */
public final class PlatformViewRegistry {
}
