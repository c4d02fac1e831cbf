package compat;

/** Tells the tracker which token is being recreated. */
public final class TokenTask implements Runnable {

    private final Recreator.StopTracker tracker;
    private final Object token;

    public TokenTask(Recreator.StopTracker tracker, Object token) {
        this.tracker = tracker;
        this.token = token;
    }

    @Override
    public void run() {
        tracker.currentlyRecreatingToken = token;
    }
}
