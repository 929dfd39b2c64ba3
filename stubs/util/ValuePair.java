// Stand-in for a pair of values (kotlin Pair as the web view plug-in's handlers hold it).
package util;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
