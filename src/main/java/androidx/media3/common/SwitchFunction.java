/*
 * Maps one input object to one output by a conversion picked by the integer taskId, mostly reading
 * objects from or writing them to android.os.Bundle. The ten shared constants are built once in
 * the static initializer, each with a distinct id from 0 to 9, and apply dispatches on that id
 * alone. The instance holds no other state, so a single constant can be handed to every caller
 * that needs that conversion.
 */
package androidx.media3.common;

import android.os.Bundle;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.common.base.Function;

/**
 * A single Guava Function whose conversion is chosen by taskId. Each constant below fixes
 * one conversion, so the same instance can be passed wherever a converter of that kind is
 * expected.
 */
public final class SwitchFunction implements Function {
    public static final SwitchFunction ANALYTICS_COLLECTOR;
    public static final SwitchFunction CUES_WITH_TIMING_SUBTITLE;
    public static final SwitchFunction CUE_FROM_BUNDLE;
    public static final SwitchFunction CUE_TO_BINDER_BUNDLE;
    public static final SwitchFunction GROUP_FROM_BUNDLE;
    public static final SwitchFunction LABEL_FROM_BUNDLE;
    public static final SwitchFunction MP4_TRACK_SAMPLES;
    public static final SwitchFunction PERIOD_FROM_BUNDLE;
    public static final SwitchFunction SUBTITLE_FROM_BUNDLE;
    public static final SwitchFunction SUBTITLE_TO_BUNDLE;
    /**
     * Set once in the constructor; any id outside 0 to 8, not just 9, reaches the default branch
     * in apply.
     */
    public final int taskId;

    static {
        LABEL_FROM_BUNDLE = new SwitchFunction(0);
        SUBTITLE_TO_BUNDLE = new SwitchFunction(1);
        SUBTITLE_FROM_BUNDLE = new SwitchFunction(2);
        PERIOD_FROM_BUNDLE = new SwitchFunction(3);
        GROUP_FROM_BUNDLE = new SwitchFunction(4);
        CUE_TO_BINDER_BUNDLE = new SwitchFunction(5);
        ANALYTICS_COLLECTOR = new SwitchFunction(6);
        MP4_TRACK_SAMPLES = new SwitchFunction(7);
        CUE_FROM_BUNDLE = new SwitchFunction(8);
        CUES_WITH_TIMING_SUBTITLE = new SwitchFunction(9);
    }

    public SwitchFunction(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final Object apply(Object obj) {
        // The input is cast to the type each branch expects, so passing, say, a Bundle to
        // CUE_TO_BINDER_BUNDLE throws ClassCastException before any conversion runs.
        switch (this.taskId) {
            case 0:
                return Label.fromBundle((Bundle) obj);
            case 1:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 2:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 3:
                return Timeline.Period.fromBundle((Bundle) obj);
            case 4:
                return Tracks.Group.fromBundle((Bundle) obj);
            case 5:
                return ((Cue) obj).toBinderBasedBundle();
            case 6:
                // Unlike the other branches, this one builds a fresh DefaultAnalyticsCollector on
                // each call, so two applies with the same Clock yield two distinct objects.
                return new DefaultAnalyticsCollector((Clock) obj);
            case 7:
                return Mp4Extractor.unmodifiedTrack((Track) obj);
            case 8:
                return Cue.fromBundle((Bundle) obj);
            // Reached by CUES_WITH_TIMING_SUBTITLE (id 9) and by any other id not listed above.
            default:
                return CuesWithTimingSubtitle.getStartTimeUs((CuesWithTiming) obj);
        }
    }
}
