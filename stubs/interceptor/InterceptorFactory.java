// Stand-in for Media3's ExtractorsFactory.
package interceptor;

public interface InterceptorFactory {
    Interceptor[] createInterceptors();
}
