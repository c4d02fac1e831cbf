// Stand-in for media3's extractor.mp4.Mp4Extractor (not served here): its function applied to each track before its samples are read.
package androidx.media3.extractor.mp4;

public class Mp4Extractor {

    /** Mp4Extractor reads every track's samples as parsed: the track is kept unchanged. */
    public static Track unmodifiedTrack(Track track) {
        return track;
    }
}
