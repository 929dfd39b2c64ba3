// Stand-in for Flutter's method-channel result interface (MethodChannel.Result).
package g4;

public interface o_2 {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
