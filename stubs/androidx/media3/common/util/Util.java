// Stand-in for media3's common.util.Util (not served here): hands a pending result's outcome on to a settable one.
package androidx.media3.common.util;

import app.view.DispatchRunnable;
import future.PendingResult;
import future.SettableResult;

public final class Util {
    private Util() {
    }

    /** A result that takes the pending one's outcome once that is done. */
    public static <V> SettableResult<V> forward(PendingResult<V> pending) {
        SettableResult<V> result = new SettableResult<>();
        pending.addListener(new DispatchRunnable(result, pending, 2), Runnable::run);
        return result;
    }

    public static <V> void setFromPending(SettableResult<V> result, PendingResult<V> pending) {
        try {
            result.set(pending.get());
        } catch (Throwable e) {
            result.setException(e);
        }
    }
}
