// Stand-in for Room's MultiInstanceInvalidationClient observer (not served here): the remote observer that local notifications skip.
package androidx.room;

import java.util.Set;

public class MultiInstanceInvalidationObserver extends InvalidationTracker.Observer {
    public MultiInstanceInvalidationObserver(String[] tables) {
        super(tables);
    }

    // Other instances learn of local changes through the service, which is not part of this stand-in.
    @Override
    public void onInvalidated(Set<String> tables) {
    }
}
