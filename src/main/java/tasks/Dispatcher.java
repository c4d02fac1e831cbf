/*
 * Passes each payload to every handler in a static registry, in the order they were added, on the
 * calling thread.
 */
package tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Hands each dispatched payload to every registered handler. */
public final class Dispatcher {

    /**
     * The copy-on-write list lets handlers be added or removed during a dispatch without breaking
     * the loop.
     */
    public static final List<Consumer<Object>> handlers = new CopyOnWriteArrayList<>();

    private Dispatcher() {
    }

    public static void handle(Object payload) {
        for (Consumer<Object> handler : handlers) handler.accept(payload);
    }
}
