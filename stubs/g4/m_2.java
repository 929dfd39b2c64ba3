// Stand-in for Flutter's MethodCall: a is the method name, b the arguments, a(key) one argument of a map.
package g4;

import java.util.Map;

public final class m_2 {
    public final String a;
    public final Object b;

    public m_2(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }

    public final Object a(String key) {
        if (b == null) {
            return null;
        }
        if (b instanceof Map) {
            return ((Map) b).get(key);
        }
        throw new ClassCastException();
    }
}
