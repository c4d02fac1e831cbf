// Stand-in for media3's TrackSelector (not served here): only its invalidation listener and that listener's default.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.exoplayer.Renderer;

public abstract class TrackSelector {
    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();

        /** A renderer's capabilities changed: by default nothing is done. */
        default void onRendererCapabilitiesChanged(Renderer renderer) {
        }
    }
}
