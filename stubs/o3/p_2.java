// Stand-in for Guava's AsyncFunction.
package o3;

public interface p_2 {
    x_2 apply(Object input) throws Exception;
}
