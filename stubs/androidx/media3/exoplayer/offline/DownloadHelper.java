// Stand-in for media3's DownloadHelper (not served here): the calls the program makes on it.
package androidx.media3.exoplayer.offline;

public final class DownloadHelper {
    /** Track selections of a download are fixed once prepared, so their invalidation is ignored. */
    public static void oOo0oOo0Oo0oO0Oo() {
    }
}
