// Stand-in for media3's exoplayer.audio.DefaultAudioSink (not served here): the calls its posted tasks make.
package androidx.media3.exoplayer.audio;

public class DefaultAudioSink implements AudioSink {
    public boolean audioTrackReleased;

    /** Tells the listener an audio track was set up with the config. */
    public static void oOoOoOo0oOo0o0oO(AudioSink.Listener listener, AudioSink.AudioTrackConfig config) {
        listener.onAudioTrackInitialized(config);
    }

    /** The sink's audio track has been released. */
    public static void oOo0oOo0Oo0oO0Oo(DefaultAudioSink sink) {
        sink.audioTrackReleased = true;
    }
}
