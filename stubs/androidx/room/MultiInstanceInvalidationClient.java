// Stand-in for Room's MultiInstanceInvalidationClient (not served here): registers with the service once bound.
package androidx.room;

import java.util.concurrent.Executor;

public class MultiInstanceInvalidationClient {
    public final String name;
    public final InvalidationTracker invalidationTracker;
    public final Executor executor;
    public final Object callback = new MultiInstanceInvalidationCallback(this);
    public InvalidationTracker.Observer observer;
    public IMultiInstanceInvalidationService service;
    public int clientId;

    public MultiInstanceInvalidationClient(String name, InvalidationTracker tracker, Executor executor) {
        this.name = name;
        this.invalidationTracker = tracker;
        this.executor = executor;
        this.observer = new MultiInstanceInvalidationObserver(tracker.tableNames);
    }

    /** The service connection: the bound service is kept and the set-up runs on the executor. */
    public void onServiceConnected(IMultiInstanceInvalidationService service) {
        this.service = service;
        executor.execute(new androidx.activity.ActionRunnable(this, 13));
    }

    /** The service went away: the observer is removed on the executor. */
    public void onServiceDisconnected() {
        executor.execute(new androidx.activity.SmallTaskRunnable(this, 10));
        service = null;
    }
}
