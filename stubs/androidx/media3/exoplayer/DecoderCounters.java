// Stand-in for media3's exoplayer.DecoderCounters (not served here): a decoder's counts.
package androidx.media3.exoplayer;

public final class DecoderCounters {
    public int decoderInitCount;
}
