/*
 * Holds an update check's result, the release name and its notes, until run passes them with the
 * activity to the updater's show; the action code decides whether run does anything.
 */
package androidx.media3.exoplayer.source;

import android.app.Activity;

import app.update.Updater;

/** Posted by the update check: shows the release found (action 1) on the main thread. */
public final class UpdateShowTask implements Runnable {

    private final Updater updater;
    private final Activity activity;
    private final String name;
    private final String notes;
    private final int action;

    public UpdateShowTask(Updater updater, Activity activity, String name, String notes, int action) {
        this.updater = updater;
        this.activity = activity;
        this.name = name;
        this.notes = notes;
        this.action = action;
    }

    @Override
    public void run() {
        // Any action other than 1 leaves run doing nothing.
        if (action == 1) updater.show(activity, name, notes);
    }
}
