// Stand-in for a future-result holder (Guava): a the value.
package o3;

public final class u_2 {
    public Object a;
}
