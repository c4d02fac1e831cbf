/*
 * Keeps a static list of receivers with no repeats. Each dispatch wraps the event in one
 * DeliverTask per receiver and posts it.
 */
package event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's event bus: each registered receiver gets each dispatched event. */
public final class Dispatcher {

    /**
     * The list is copy-on-write so that dispatch can iterate while another thread registers or
     * unregisters, without a ConcurrentModificationException.
     */
    private static final List<DeliverTask.Target> targets = new CopyOnWriteArrayList<>();

    private Dispatcher() {
    }

    public static void register(DeliverTask.Target target) {
        if (!targets.contains(target)) targets.add(target);
    }

    public static void unregister(DeliverTask.Target target) {
        targets.remove(target);
    }

    public static void dispatch(Object event) {
        for (DeliverTask.Target target : targets) new DeliverTask(target, event).post();
    }
}
