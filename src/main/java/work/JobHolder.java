package work;

import com.ttkx.live.App;

/** Holds a job and starts it from the main thread. */
public final class JobHolder {

    public final Thread job;

    public JobHolder(Runnable work) {
        job = new Thread(work);
    }

    public void schedule() {
        App.post(new androidx.activity.SmallTaskRunnable(this, 11));
    }
}
