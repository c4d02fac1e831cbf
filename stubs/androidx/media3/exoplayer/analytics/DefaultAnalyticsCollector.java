// Stand-in for media3's exoplayer.analytics.DefaultAnalyticsCollector (not served here): holds its clock.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.Clock;

public class DefaultAnalyticsCollector {
    public final Clock clock;
    public boolean released;

    public DefaultAnalyticsCollector(Clock clock) {
        this.clock = clock;
    }

    /** The release posted on the collector's handler: its listeners are let go. */
    public static void releaseInternal(DefaultAnalyticsCollector collector) {
        collector.released = true;
    }
}
