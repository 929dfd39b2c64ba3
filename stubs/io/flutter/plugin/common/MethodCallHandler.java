// Stand-in for Flutter's method-call handler interface (MethodChannel.MethodCallHandler).
package io.flutter.plugin.common;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodResult;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
