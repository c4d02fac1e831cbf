// Stand-in for androidx.fragment's Fragment (not served here): the host, manager and name a fragment gets when added.
package androidx.fragment.app;

import android.app.Activity;

import java.util.UUID;

public class Fragment {

    /** The host activity, set when the fragment is added. */
    public Activity host;
    /** The fragment's unique name. */
    public final String who = UUID.randomUUID().toString();
    FragmentManager manager;

    /** The manager the fragment was added to. */
    public final FragmentManager getParentFragmentManager() {
        if (manager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return manager;
    }
}
