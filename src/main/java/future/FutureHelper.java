/*
 * Compare-and-sets ResultFuture.value through one shared field updater. The updater needs that
 * field to stay volatile, non-static and reachable from this package.
 */
package future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Sets a future's outcome atomically, once. */
public final class FutureHelper {

    private static final AtomicReferenceFieldUpdater<ResultFuture, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(ResultFuture.class, Object.class, "value");

    public boolean casValue(ResultFuture<?> future, Object expect, Object update) {
        return VALUE.compareAndSet(future, expect, update);
    }
}
