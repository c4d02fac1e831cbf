// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (not served here): its counters and delayed pause/stop.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class ProcessLifecycleOwner {
    public static final long TIMEOUT_MS = 700;

    /** Started activities. */
    public int startedCounter;
    /** Resumed activities. */
    public int resumedCounter;
    /** Pause sent. */
    public boolean pauseSent = true;
    /** Stop sent. */
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** An activity paused: when none is resumed any more, pause (and maybe stop) is sent a little later. */
    public void activityPaused() {
        resumedCounter--;
        if (resumedCounter == 0) handler.postDelayed(new androidx.activity.ActionRunnable(this, 6), TIMEOUT_MS);
    }
}
