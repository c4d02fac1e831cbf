// Stand-in for media3's exoplayer.audio.DefaultAudioSink (not served here): the calls its posted tasks make.
package androidx.media3.exoplayer.audio;

public class DefaultAudioSink implements AudioSink {
    public boolean audioTrackReleased;
    public AudioSink.Listener listener;

    /** An audio track was set up: the listener hears it on the main thread. */
    public void onAudioTrackInitialized(AudioSink.AudioTrackConfig config) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new app.view.DispatchRunnable(listener, config, 5));
    }

    /** Tells the listener an audio track was set up with the config. */
    public static void notifyAudioTrackInitialized(AudioSink.Listener listener, AudioSink.AudioTrackConfig config) {
        listener.onAudioTrackInitialized(config);
    }

    /** The sink's audio track has been released. */
    public static void onAudioTrackReleased(DefaultAudioSink sink) {
        sink.audioTrackReleased = true;
    }
}
