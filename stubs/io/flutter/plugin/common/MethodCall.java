// Stand-in for Flutter's MethodCall: the method name, its arguments, and one argument of a map.
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    public final Object argument(String key) {
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return ((Map) arguments).get(key);
        }
        // A JSONObject also lands here, unlike Flutter, which reads it with opt.
        throw new ClassCastException();
    }
}
