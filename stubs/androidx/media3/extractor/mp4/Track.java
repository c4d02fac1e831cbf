// Stand-in for media3's extractor.mp4.Track (not served here): a parsed mp4 track's id, type and duration.
package androidx.media3.extractor.mp4;

public class Track {
    public final int id;
    public final int type;
    public final long durationUs;

    public Track(int id, int type, long durationUs) {
        this.id = id;
        this.type = type;
        this.durationUs = durationUs;
    }
}
