/*
 * Holds a single outcome, a Payload carrying a value or an error, and only the first payload given
 * to handle is kept, by compare-and-set. Setting it releases the latch that get waits on, then
 * runs each listener queued so far. Listeners added afterwards run at once on their executor. post
 * sends the payload to the main thread wrapped in a DispatchRunnable.
 */
package future;

import com.ttkx.live.App;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.view.DispatchRunnable;
import model.Payload;

/** A result completed once from a payload; waiting callers and listeners then get it. */
public class ResultFuture<V> implements PendingResult<V> {

    public static final FutureHelper HELPER = new FutureHelper();

    volatile Object value;
    private final CountDownLatch done = new CountDownLatch(1);
    private final List<Runnable> listeners = new ArrayList<>();

    /** Completes with the payload on the main thread. */
    public void post(Payload payload) {
        App.post(new DispatchRunnable(this, payload, 17));
    }

    /** Completes with the payload unless already complete; the listeners then run. */
    public void handle(Payload payload) {
        // A call that loses the race returns before touching the latch or the listeners.
        if (!HELPER.casValue(this, null, payload)) return;
        done.countDown();
        List<Runnable> toRun;
        synchronized (listeners) {
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) listener.run();
    }

    public boolean isDone() {
        return value != null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get() throws Exception {
        done.await();
        Payload payload = (Payload) value;
        // An error payload makes get throw an ExecutionException that wraps it.
        if (payload.error != null) throw new ExecutionException(payload.error);
        return (V) payload.value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The check and the enqueue happen under the same lock handle uses to drain the queue. A
        // listener is either queued before the drain or sees isDone true and runs directly, so
        // none is lost.
        synchronized (listeners) {
            if (!isDone()) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }
}
