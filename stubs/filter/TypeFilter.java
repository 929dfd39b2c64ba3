// Stand-in for a Guava predicate of merged lambdas (told apart by kind); it keeps the non-null items.
package filter;

public final class TypeFilter {
    public TypeFilter(int kind) {
    }

    public boolean test(Object item) {
        return item != null;
    }
}
