// Stand-in for androidx.lifecycle's Lifecycle/LifecycleRegistry (not served here): takes the events handed to it.
package androidx.lifecycle;

public class oOoOo0O0Oo0o0OoO_2 {
    /** The last event handled. */
    public oOoOoOoOoOoOoO0o_2 event;

    /** Handles a lifecycle event. */
    public void OoOoOo0O0o0oO0o0(oOoOoOoOoOoOoO0o_2 event) {
        this.event = event;
    }

    public enum oOoOoOoOoOoOoO0o_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
    }
}
