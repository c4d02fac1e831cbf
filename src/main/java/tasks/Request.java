package tasks;

import com.ttkx.live.App;

/** A payload to dispatch on the main thread. */
public final class Request {

    public final Object payload;

    public Request(Object payload) {
        this.payload = payload;
    }

    public void send() {
        App.post(new androidx.activity.ActionRunnable(this, 24));
    }
}
