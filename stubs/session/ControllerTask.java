// Stand-in for Media3's MediaSessionImpl.RemoteControllerTask.
package session;

import android.os.RemoteException;

public interface ControllerTask {
    void dispatch(ControllerCallback callback, int sequenceNumber) throws RemoteException;
}
