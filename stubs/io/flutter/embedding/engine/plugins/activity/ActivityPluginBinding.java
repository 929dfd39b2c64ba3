// Stand-in for Flutter's ActivityPluginBinding type.
package io.flutter.embedding.engine.plugins.activity;

/**
 * Empty here, unlike Flutter's ActivityPluginBinding, which offers getActivity and listener
 * registration.
 */
public interface ActivityPluginBinding {
}
