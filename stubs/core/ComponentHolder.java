// Stand-in for a holder of one media component.
package core;

public final class ComponentHolder {
    public Object component;
}
