// Stand-in for media3's exoplayer.audio.AudioSink (not served here): its listener and track config.
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    interface Listener {
        void onAudioTrackInitialized(AudioTrackConfig config);
    }

    final class AudioTrackConfig {
        public final int sampleRate;
        public final int channelConfig;

        public AudioTrackConfig(int sampleRate, int channelConfig) {
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
        }
    }
}
