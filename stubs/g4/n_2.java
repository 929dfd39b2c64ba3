// Stand-in for Flutter's method-call handler interface (MethodChannel.MethodCallHandler).
package g4;

public interface n_2 {
    void onMethodCall(m_2 call, o_2 result);
}
