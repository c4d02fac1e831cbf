package app.update;

import android.app.Activity;

import com.ttkx.live.App;

import app.tasks.TaskRunnable;
import update.UpdateDialog;

/** Checks for a new release off the main thread and offers it on the screen that asked. */
public final class Updater {

    public void check(Activity activity) {
        App.execute(new TaskRunnable(this, activity, 9));
    }

    public void show(Activity activity, String name, String notes) {
        if (activity.isFinishing()) return;
        new UpdateDialog(activity, name, notes);
    }
}
