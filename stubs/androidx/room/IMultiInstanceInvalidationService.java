// Stand-in for Room's IMultiInstanceInvalidationService (not served here): registers a client's callback.
package androidx.room;

import android.os.RemoteException;

public interface IMultiInstanceInvalidationService {
    /** Registers the callback for the database name; gives the client's id. */
    int registerCallback(Object callback, String name) throws RemoteException;
}
