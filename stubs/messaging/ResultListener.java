// Stand-in for the web view plug-in's result callback.
package messaging;

public interface ResultListener {
    void onEvent(Object result);
}
