// Stand-in for androidx.activity's ComponentActivity (not served here): a plain Activity with its posted menu and fully-drawn tasks.
package androidx.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ComponentActivity extends Activity {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The menu host asks for the options menu to be made again. */
    public void invalidateMenu() {
        handler.post(new ActionRunnable(this, 0));
    }

    /** The fully-drawn executor: holds one runnable, run on the next frame. */
    public static final class ReportFullyDrawnExecutorImpl {
        public Runnable runnable;

        public void execute(Runnable runnable) {
            this.runnable = runnable;
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 1));
        }
    }
}
