// Stand-in for Media3's DataSourceException (UdpDataSourceException): a data source failed to open.
package k0;

import java.io.IOException;

public final class SourceException extends IOException {
    /**
     * No error code, unlike Media3's exception, which takes one with the cause.
     */
    public SourceException(Throwable cause) {
        super(cause);
    }
}
