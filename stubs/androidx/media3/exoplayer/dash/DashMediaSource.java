// Stand-in for media3's exoplayer.dash.DashMediaSource (not served here): its posted manifest load.
package androidx.media3.exoplayer.dash;

public final class DashMediaSource {
    public int manifestLoads;
    public int manifestsProcessed;

    /** Processes the loaded manifest again on the main thread. */
    public void simulateManifestRefresh() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new androidx.activity.oOo0oO0o0O0O0Oo0_2(this, 5));
    }

    public static void oOo0oOo0Oo0oO0Oo(DashMediaSource source) {
        source.manifestsProcessed++;
    }

    /** Starts loading the manifest. */
    public static void oOoOoOoOoOoOoO0o(DashMediaSource source) {
        source.manifestLoads++;
    }
}
