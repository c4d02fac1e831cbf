// Stand-in for media3's exoplayer.audio.AudioRendererEventListener (not served here): the events its dispatcher posts.
package androidx.media3.exoplayer.audio;

import android.os.Handler;

import androidx.media3.exoplayer.DecoderCounters;

import app.tasks.TaskRunnable;

public interface AudioRendererEventListener {
    default void onAudioCodecError(Exception error) {
    }

    default void onAudioEnabled(DecoderCounters counters) {
    }

    default void onAudioDecoderReleased(String decoderName) {
    }

    default void onAudioDisabled(DecoderCounters counters) {
    }

    default void onAudioSinkError(Exception error) {
    }

    /** Posts the renderer's events to the listener on the listener's handler. */
    final class EventDispatcher {
        public final Handler handler;
        public final AudioRendererEventListener listener;

        /**
         * Both arguments are stored as given, so a null handler makes every post below throw;
         * media3's dispatcher accepts a null handler together with a null listener and then skips
         * posting.
         */
        public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        public void audioCodecError(Exception error) {
            handler.post(new TaskRunnable(this, error, 2));
        }

        public void enabled(DecoderCounters counters) {
            handler.post(new TaskRunnable(this, counters, 3));
        }

        public void decoderReleased(String decoderName) {
            handler.post(new TaskRunnable(this, decoderName, 4));
        }

        public void disabled(DecoderCounters counters) {
            handler.post(new app.view.DispatchRunnable(this, counters, 3));
        }

        public void audioSinkError(Exception error) {
            handler.post(new app.view.DispatchRunnable(this, error, 4));
        }

        public static void notifyDisabled(EventDispatcher d, DecoderCounters counters) {
            d.listener.onAudioDisabled(counters);
        }

        public static void notifyAudioSinkError(EventDispatcher d, Exception error) {
            d.listener.onAudioSinkError(error);
        }

        public static void notifyAudioCodecError(EventDispatcher d, Exception error) {
            d.listener.onAudioCodecError(error);
        }

        public static void notifyEnabled(EventDispatcher d, DecoderCounters counters) {
            d.listener.onAudioEnabled(counters);
        }

        public static void notifyDecoderReleased(EventDispatcher d, String decoderName) {
            d.listener.onAudioDecoderReleased(decoderName);
        }
    }
}
