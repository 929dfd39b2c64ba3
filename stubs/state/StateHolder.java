// Stand-in for a value holder that posts its updates to a looper.
package state;

public final class StateHolder {
    public Object value;
    public Object looperHandler;
}
