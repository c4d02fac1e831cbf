package future;

import java.util.concurrent.Executor;

/** A result still to come: its listeners run once it is done. */
public interface PendingResult<V> {

    V get() throws Exception;

    void addListener(Runnable listener, Executor executor);
}
