// Stand-in for media3's util.Clock (not served here): the type a DefaultAnalyticsCollector runs on.
package androidx.media3.common.util;

public interface Clock {
}
