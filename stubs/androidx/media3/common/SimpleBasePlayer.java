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

    /** A pending operation has finished: it is no longer pending. */
    public static void OoOoO0o0O0O0o0oO(SimpleBasePlayer player, PendingResult result) {
        player.pendingOperations.remove(result);
    }
}
