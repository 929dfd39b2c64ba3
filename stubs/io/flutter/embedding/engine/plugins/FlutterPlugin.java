// Stand-in for Flutter's FlutterPlugin interface; the binding is the engine's components.
package io.flutter.embedding.engine.plugins;

import app.engine.EngineComponents;

public interface FlutterPlugin {
    void onAttachedToEngine(EngineComponents binding);

    void onDetachedFromEngine(EngineComponents binding);
}
