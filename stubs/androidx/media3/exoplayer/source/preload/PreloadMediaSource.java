// Stand-in for media3's exoplayer.source.preload.PreloadMediaSource (not served here): its posted release.
package androidx.media3.exoplayer.source.preload;

import android.os.Handler;
import android.os.Looper;

public final class PreloadMediaSource {
    public boolean released;

    /** Releases the preloaded source on the preload thread (the main thread here). */
    public void releasePreloadMediaSource() {
        new Handler(Looper.getMainLooper()).post(new androidx.activity.SmallTaskRunnable(this, 6));
    }

    public static void finishRelease(PreloadMediaSource source) {
        source.released = true;
    }
}
