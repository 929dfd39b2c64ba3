// Stand-in for Media3's Extractor.
package interceptor;

public interface Interceptor {
}
