package event;

import com.ttkx.live.App;

/** An event to be dispatched from the main thread. */
public final class PendingEvent {

    public final Object event;

    public PendingEvent(Object event) {
        this.event = event;
    }

    public void post() {
        App.post(new androidx.activity.SmallTaskRunnable(this, 23));
    }
}
