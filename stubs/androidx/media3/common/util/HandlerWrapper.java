// Stand-in for media3's util.HandlerWrapper (not served here): posts runnables on its looper.
package androidx.media3.common.util;

import android.os.Handler;
import android.os.Looper;

public class HandlerWrapper {
    private final Handler handler;

    public HandlerWrapper(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
