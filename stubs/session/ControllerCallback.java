// Stand-in for Media3's MediaSession.ControllerCb: calls back into a connected controller.
package session;

import android.os.RemoteException;

public interface ControllerCallback {
    void acknowledge(int sequenceNumber) throws RemoteException;

    void sendCustomCommand(int sequenceNumber, SessionEvent command) throws RemoteException;
}
