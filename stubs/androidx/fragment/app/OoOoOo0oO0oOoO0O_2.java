// Stand-in for androidx.fragment's FragmentManager (not served here): an activity's fragments and the activities they start.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class OoOoOo0oO0oOoO0O_2 {

    private static final Map<Activity, OoOoOo0oO0oOoO0O_2> MANAGERS = new WeakHashMap<>();
    private final Activity host;
    public final List<Fragment> fragments = new ArrayList<>();
    /** The fragments that started an activity for a result, oldest first. */
    public final ArrayDeque<oOoOoO0oOoO0OoOo_2> OoOoOo0oO0oOoO0O = new ArrayDeque<>();
    /** Starts an activity for a result from the host. */
    public final Launcher oOoO0Oo0OoOoOoOo = this::launch;

    private OoOoOo0oO0oOoO0O_2(Activity host) {
        this.host = host;
    }

    /** The manager of an activity's fragments. */
    public static OoOoOo0oO0oOoO0O_2 of(Activity host) {
        return MANAGERS.computeIfAbsent(host, OoOoOo0oO0oOoO0O_2::new);
    }

    public void add(Fragment fragment) {
        fragment.oOoOoOoOoO0oOo0o = host;
        fragment.manager = this;
        fragments.add(fragment);
    }

    private void launch(Intent intent) {
        host.startActivityForResult(intent, 0);
    }

    public interface Launcher {
        void oOoOoOoOoOoOoO0o(Intent intent);
    }

    /** Which fragment launched a request. */
    public static final class oOoOoO0oOoO0OoOo_2 {
        public final String who;

        public oOoOoO0oOoO0OoOo_2(String who) {
            this.who = who;
        }
    }
}
