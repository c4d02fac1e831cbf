package deferred;

import com.ttkx.live.App;

/** An action whose callback fires later, on the main thread. */
public final class DeferredAction {

    public final Callback callback;

    public DeferredAction(Callback callback) {
        this.callback = callback;
    }

    public void schedule() {
        App.post(new androidx.activity.ActionRunnable(this, 14));
    }

    public interface Callback {
        void fire();
    }
}
