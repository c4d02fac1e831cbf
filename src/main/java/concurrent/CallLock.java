package concurrent;

import java.util.concurrent.Semaphore;

import app.view.DispatchRunnable;

/** Lets one call run at a time: a call takes the lock, runs, then releases it. */
public final class CallLock {

    private final Semaphore permit = new Semaphore(1);

    /** Runs the call under the lock, after any call that holds it now. */
    public void run(Runnable call) throws InterruptedException {
        permit.acquire();
        new DispatchRunnable(this, call, 0).run();
    }

    public void release() {
        permit.release();
    }
}
