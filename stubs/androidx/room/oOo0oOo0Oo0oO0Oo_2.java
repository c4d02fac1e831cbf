// Stand-in for Room's IMultiInstanceInvalidationService (not served here): registers a client's callback.
package androidx.room;

import android.os.RemoteException;

public interface oOo0oOo0Oo0oO0Oo_2 {
    /** Registers the callback for the database name; gives the client's id. */
    int oOo0oOo0Oo0oO0Oo(Object callback, String name) throws RemoteException;
}
