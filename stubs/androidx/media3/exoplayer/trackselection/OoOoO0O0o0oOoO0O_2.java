// Stand-in for media3's default InvalidationListener.onRendererCapabilitiesChanged (not served here): it does nothing.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.exoplayer.Renderer;

public final class OoOoO0O0o0oOoO0O_2 {
    public static void oOoOoOoOoOoOoO0o(TrackSelector.InvalidationListener listener, Renderer renderer) {
    }
}
