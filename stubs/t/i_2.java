// Stand-in for androidx.collection's ArrayMap: a map (getOrDefault, put, containsKey).
package t;

public class i_2 extends java.util.HashMap<Object, Object> {
}
