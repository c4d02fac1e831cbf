// Stand-in for media3's exoplayer.source.preload.PreloadMediaSource (not served here): its posted release.
package androidx.media3.exoplayer.source.preload;

import android.os.Handler;
import android.os.Looper;

public final class PreloadMediaSource {
    public boolean released;

    /** Releases the preloaded source on the preload thread (the main thread here). */
    public void releasePreloadMediaSource() {
        new Handler(Looper.getMainLooper()).post(new androidx.activity.oOo0oO0o0O0O0Oo0_2(this, 6));
    }

    public static void oOoOoOo0oOo0o0oO(PreloadMediaSource source) {
        source.released = true;
    }
}
