// Stand-in for Glide's ModelLoaderFactory: l builds a loader, taking the loaders it wraps from the multi-factory.
package A2;

public interface x_2 {
    w_2 l(C_2 multiFactory);
}
