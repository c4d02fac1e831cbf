// Stand-in for media3's exoplayer.video.CompositingVideoSinkProvider (not served here): its posted release.
package androidx.media3.exoplayer.video;

import android.os.Handler;
import android.os.Looper;

public final class CompositingVideoSinkProvider {
    public boolean released;

    /** Releases the provider on the main thread. */
    public void release() {
        new Handler(Looper.getMainLooper()).post(new androidx.activity.SmallTaskRunnable(this, 7));
    }

    public static void finishRelease(CompositingVideoSinkProvider provider) {
        provider.released = true;
    }
}
