// Stand-in for androidx.fragment's Fragment (not served here): the host, manager and name a fragment gets when added.
package androidx.fragment.app;

import android.app.Activity;

import java.util.UUID;

public class Fragment {

    /** The host activity, set when the fragment is added. */
    public Activity oOoOoOoOoO0oOo0o;
    /** The fragment's unique name. */
    public final String oOoO0OoO0oOo0oOo = UUID.randomUUID().toString();
    OoOoOo0oO0oOoO0O_2 manager;

    /** The manager the fragment was added to. */
    public final OoOoOo0oO0oOoO0O_2 oOoOo0O0Oo0O0o0o() {
        if (manager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return manager;
    }
}
