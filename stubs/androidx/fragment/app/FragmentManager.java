// Stand-in for androidx.fragment's FragmentManager (not served here): an activity's fragments and the activities they start.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FragmentManager {

    private static final Map<Activity, FragmentManager> MANAGERS = new WeakHashMap<>();
    private final Activity host;
    public final List<Fragment> fragments = new ArrayList<>();
    /** The fragments that started an activity for a result, oldest first. */
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    /** Starts an activity for a result from the host. */
    public final Launcher startActivityForResult = this::launch;

    private FragmentManager(Activity host) {
        this.host = host;
    }

    /** The manager of an activity's fragments. */
    public static FragmentManager of(Activity host) {
        return MANAGERS.computeIfAbsent(host, FragmentManager::new);
    }

    public void add(Fragment fragment) {
        fragment.host = host;
        fragment.manager = this;
        fragments.add(fragment);
    }

    private void launch(Intent intent) {
        host.startActivityForResult(intent, 0);
    }

    public interface Launcher {
        void launch(Intent intent);
    }

    /** Which fragment launched a request. */
    public static final class LaunchedFragmentInfo {
        public final String who;

        public LaunchedFragmentInfo(String who) {
            this.who = who;
        }
    }
}
