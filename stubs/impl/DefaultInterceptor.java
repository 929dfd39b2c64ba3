// Stand-in for the Media3 extractor a factory gives by default.
package impl;

import interceptor.Interceptor;

public final class DefaultInterceptor implements Interceptor {
}
