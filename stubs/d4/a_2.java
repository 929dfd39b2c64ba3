// Stand-in for Flutter's ActivityAware plug-in interface.
package d4;

public interface a_2 {
    void onAttachedToActivity(b_2 binding);

    void onDetachedFromActivity();

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(b_2 binding);
}
