// Stand-in for media3's DownloadHelper (not served here): the calls the program makes on it.
package androidx.media3.exoplayer.offline;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.tasks.TaskRunnable;

public final class DownloadHelper {
    public Callback callback;

    /** Track selections of a download are fixed once prepared, so their invalidation is ignored. */
    public static void onTrackSelectionsInvalidated() {
    }

    /** With nothing to load, the helper is prepared at once: the callback hears it on the main looper. */
    public void prepare(Callback callback) {
        this.callback = callback;
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, callback, 6));
    }

    public static void notifyPrepared(DownloadHelper helper, Callback callback) {
        callback.onPrepared(helper);
    }

    public static void notifyPrepareError(DownloadHelper helper, IOException error) {
        helper.callback.onPrepareError(helper, error);
    }

    public interface Callback {
        void onPrepared(DownloadHelper helper);

        void onPrepareError(DownloadHelper helper, IOException e);
    }
}
