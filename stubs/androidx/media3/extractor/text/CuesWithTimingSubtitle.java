// Stand-in for media3's extractor.text.CuesWithTimingSubtitle (not served here): the key it orders its cues by.
package androidx.media3.extractor.text;

public class CuesWithTimingSubtitle {

    /** The start time the subtitle sorts its CuesWithTiming by. */
    public static Long getStartTimeUs(CuesWithTiming cuesWithTiming) {
        return cuesWithTiming.startTimeUs;
    }
}
