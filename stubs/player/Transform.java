// Stand-in for a function applied to a held value.
package player;

public interface Transform {
    Object apply(Object value);
}
