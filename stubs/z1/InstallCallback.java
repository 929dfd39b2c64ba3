// Stand-in for ProfileInstaller's DiagnosticsCallback.
package z1;

import java.io.Serializable;

public interface InstallCallback {
    void onResultCode(int code, Serializable data);

    void logCompressedDiagnostic();
}
