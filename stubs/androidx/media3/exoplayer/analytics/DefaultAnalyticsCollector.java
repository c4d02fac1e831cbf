// Stand-in for media3's exoplayer.analytics.DefaultAnalyticsCollector (not served here): holds its clock.
package androidx.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public boolean released;

    /** The release posted on the collector's handler: its listeners are let go. */
    public static void OoOoO0o0oO0O0O0O(DefaultAnalyticsCollector collector) {
        collector.released = true;
    }
}
