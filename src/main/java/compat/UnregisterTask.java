/*
 * Holds an application and a StopTracker so that running it, at whatever time or on whatever
 * thread the caller chooses, detaches the tracker from that application's lifecycle callbacks.
 */
package compat;

import android.app.Application;

/** Stops the tracker hearing the application's activities. */
public final class UnregisterTask implements Runnable {

    private final Application application;
    private final Recreator.StopTracker tracker;

    public UnregisterTask(Application application, Recreator.StopTracker tracker) {
        this.application = application;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(tracker);
    }
}
