package tasks;

import com.ttkx.live.App;

import java.util.function.Consumer;

/** A value handed to its receiver on the main thread. */
public final class PendingUpdate {

    public final Consumer<Object> receiver;
    public final Object value;

    public PendingUpdate(Consumer<Object> receiver, Object value) {
        this.receiver = receiver;
        this.value = value;
    }

    public void post() {
        App.post(new androidx.activity.ActionRunnable(this, 21));
    }
}
