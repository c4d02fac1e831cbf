// Stand-in for androidx.profileinstaller's ProfileInstallerInitializer (not served here): schedules the profile write after the first frame.
package androidx.profileinstaller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.tasks.TaskRunnable;

public final class ProfileInstallerInitializer {

    public void create(Context context) {
        Choreographer.getInstance().postFrameCallback(frameTimeNanos -> new TaskRunnable(this, context.getApplicationContext(), 8).run());
    }

    public static final class Handler28Impl {
        public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
