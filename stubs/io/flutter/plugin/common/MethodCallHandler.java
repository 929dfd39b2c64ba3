// Stand-in for Flutter's method-call handler interface (MethodChannel.MethodCallHandler).
package io.flutter.plugin.common;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
