package event;

import com.ttkx.live.App;

/** One event on its way to one receiver, delivered on the main thread. */
public final class DeliverTask {

    public interface Target {
        void deliver(Object payload);
    }

    public final Target target;
    public final Object payload;

    public DeliverTask(Target target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    public void post() {
        App.post(new androidx.activity.SmallTaskRunnable(this, 20));
    }
}
