// Stand-in for media3's exoplayer.dash.DashMediaSource (not served here): its posted manifest load.
package androidx.media3.exoplayer.dash;

public final class DashMediaSource {
    public int manifestLoads;
    public int manifestsProcessed;

    /** Processes the loaded manifest again on the main thread. */
    public void simulateManifestRefresh() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new androidx.activity.SmallTaskRunnable(this, 5));
    }

    public static void processManifest(DashMediaSource source) {
        source.manifestsProcessed++;
    }

    /** Starts loading the manifest. */
    public static void startLoadingManifest(DashMediaSource source) {
        source.manifestLoads++;
    }
}
