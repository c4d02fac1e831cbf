// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (not served here): its counters and delayed pause/stop.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class oOoOoO0Oo0oO0o0O {
    public static final oOo0oOo0Oo0oO0Oo_2 OoOoOo0O0Oo0o0oO = new oOo0oOo0Oo0oO0Oo_2();
    public static final long TIMEOUT_MS = 700;

    /** Started activities. */
    public int OoOoOo0O0o0oO0o0;
    /** Resumed activities. */
    public int oOoOo0O0Oo0o0OoO;
    /** Pause sent. */
    public boolean OoOoO0O0o0oOoO0O = true;
    /** Stop sent. */
    public boolean OoOo0oO0o0o0oOo0 = true;
    public final oOoOo0O0Oo0o0OoO_2 oOoO0OoO0oOo0oOo = new oOoOo0O0Oo0o0OoO_2();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** An activity paused: when none is resumed any more, pause (and maybe stop) is sent a little later. */
    public void activityPaused() {
        oOoOo0O0Oo0o0OoO--;
        if (oOoOo0O0Oo0o0OoO == 0) handler.postDelayed(new androidx.activity.oOoO0o0oOo0oO0Oo_2(this, 6), TIMEOUT_MS);
    }

    public static final class oOo0oOo0Oo0oO0Oo_2 {
    }
}
