// Stand-in for media3's exoplayer.smoothstreaming.SsMediaSource (not served here): its posted manifest load.
package androidx.media3.exoplayer.smoothstreaming;

public final class SsMediaSource {
    public int manifestLoads;

    /** Starts loading the manifest. */
    public static void startLoadingManifest(SsMediaSource source) {
        source.manifestLoads++;
    }
}
