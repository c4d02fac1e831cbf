// Stand-in for media3's TrackSelector (not served here): only its invalidation listener.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.exoplayer.Renderer;

public abstract class TrackSelector {
    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();

        void onRendererCapabilitiesChanged(Renderer renderer);
    }
}
