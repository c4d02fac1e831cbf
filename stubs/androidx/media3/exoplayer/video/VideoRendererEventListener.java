// Stand-in for media3's exoplayer.video.VideoRendererEventListener (not served here): the events its dispatcher posts.
package androidx.media3.exoplayer.video;

import android.os.Handler;

import androidx.media3.exoplayer.DecoderCounters;

import app.view.DispatchRunnable;

public interface VideoRendererEventListener {
    default void onVideoDisabled(DecoderCounters counters) {
    }

    default void onVideoDecoderReleased(String decoderName) {
    }

    /** Posts the renderer's events to the listener on the listener's handler. */
    final class EventDispatcher {
        public final Handler handler;
        public final VideoRendererEventListener listener;

        /**
         * A null handler is stored as is and later posts throw; media3 accepts one with a null
         * listener and skips posting.
         */
        public EventDispatcher(Handler handler, VideoRendererEventListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        public void disabled(DecoderCounters counters) {
            handler.post(new DispatchRunnable(this, counters, 6));
        }

        public void decoderReleased(String decoderName) {
            handler.post(new DispatchRunnable(this, decoderName, 7));
        }

        public static void notifyDisabled(EventDispatcher d, DecoderCounters counters) {
            d.listener.onVideoDisabled(counters);
        }

        public static void notifyDecoderReleased(EventDispatcher d, String decoderName) {
            d.listener.onVideoDecoderReleased(decoderName);
        }
    }
}
