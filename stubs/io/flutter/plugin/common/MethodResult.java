// Stand-in for Flutter's method-channel result interface (MethodChannel.Result).
package io.flutter.plugin.common;

public interface MethodResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
