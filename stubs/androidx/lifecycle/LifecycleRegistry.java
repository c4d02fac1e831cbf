// Stand-in for androidx.lifecycle's LifecycleRegistry (lifecycle-runtime is not served as a jar): takes the events handed to it.
package androidx.lifecycle;

public class LifecycleRegistry {
    /** The last event handled. */
    public Lifecycle.Event event;

    /** Handles a lifecycle event. */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        this.event = event;
    }
}
