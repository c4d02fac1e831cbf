// Stand-in for media3's exoplayer.dash.DashMediaSource (not served here): its posted manifest load.
package androidx.media3.exoplayer.dash;

public final class DashMediaSource {
    public int manifestLoads;

    /** Starts loading the manifest. */
    public static void oOoOoOoOoOoOoO0o(DashMediaSource source) {
        source.manifestLoads++;
    }
}
