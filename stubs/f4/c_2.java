// Stand-in for a library holder class: b the object it holds (the audio sink of a routing listener).
package f4;

public final class c_2 {
    public Object b;
}
