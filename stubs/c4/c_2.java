// Stand-in for Flutter's FlutterPlugin interface; the binding is the engine's components.
package c4;

import app.engine.EngineComponents;

public interface c_2 {
    void onAttachedToEngine(EngineComponents binding);

    void onDetachedFromEngine(EngineComponents binding);
}
