// Stand-in for media3's common.util.NetworkTypeObserver (not served here): tells registered listeners the network type on the main thread.
package androidx.media3.common.util;

import android.os.Handler;
import android.os.Looper;

import app.view.DispatchRunnable;

public final class NetworkTypeObserver {
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    public int networkType;

    /** Registers the listener: it hears the current network type on the main thread. */
    public void register(Listener listener) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, listener, 1));
    }

    public static void notifyListener(NetworkTypeObserver observer, Listener listener) {
        listener.onNetworkTypeChanged(observer.networkType);
    }
}
