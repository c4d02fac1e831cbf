// Stand-in for media3's SimpleBasePlayer (not served here): its application handler and the State calls made on it.
package androidx.media3.common;

import android.os.Handler;
import android.os.Looper;

import app.player.PendingResult;

import java.util.HashSet;
import java.util.Set;

public class SimpleBasePlayer {
    public final Handler applicationHandler;
    /** Operations started and not yet finished. */
    public final Set<PendingResult> pendingOperations = new HashSet<>();

    public SimpleBasePlayer(Looper applicationLooper) {
        this.applicationHandler = new Handler(applicationLooper);
    }

    /** Runs the runnable at once on the application looper's thread, else posts it there. */
    public final void postOrRunOnApplicationHandler(Runnable runnable) {
        if (applicationHandler.getLooper() == Looper.myLooper()) runnable.run();
        else applicationHandler.post(runnable);
    }

    public static void postOrRun(SimpleBasePlayer player, Runnable runnable) {
        player.postOrRunOnApplicationHandler(runnable);
    }

    /** A pending operation has finished: it is no longer pending. */
    public static void removePendingOperation(SimpleBasePlayer player, PendingResult result) {
        player.pendingOperations.remove(result);
    }

    /** The state with playWhenReady set to the flag. */
    public static State withPlayWhenReady(State state, boolean playWhenReady) {
        return new State(playWhenReady, state.shuffleModeEnabled, state.isDeviceMuted);
    }

    /** The state with shuffleModeEnabled set to the flag. */
    public static State withShuffleModeEnabled(State state, boolean shuffleModeEnabled) {
        return new State(state.playWhenReady, shuffleModeEnabled, state.isDeviceMuted);
    }

    /** The state with isDeviceMuted set to the flag. */
    public static State withDeviceMuted(State state, boolean isDeviceMuted) {
        return new State(state.playWhenReady, state.shuffleModeEnabled, isDeviceMuted);
    }

    public static final class State {
        public final boolean playWhenReady;
        public final boolean shuffleModeEnabled;
        public final boolean isDeviceMuted;

        public State(boolean playWhenReady, boolean shuffleModeEnabled, boolean isDeviceMuted) {
            this.playWhenReady = playWhenReady;
            this.shuffleModeEnabled = shuffleModeEnabled;
            this.isDeviceMuted = isDeviceMuted;
        }
    }
}
