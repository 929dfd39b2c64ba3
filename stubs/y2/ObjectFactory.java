// Stand-in for Glide's FactoryPools.Factory.
package y2;

public interface ObjectFactory {
    Object createDigest();
}
