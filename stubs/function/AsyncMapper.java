// Stand-in for Guava's AsyncFunction.
package function;

public interface AsyncMapper {
    Object apply(Object input);
}
