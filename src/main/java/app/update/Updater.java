package app.update;

import android.app.Activity;
import android.app.AlertDialog;

import com.ttkx.live.App;

import app.tasks.TaskRunnable;

/** Checks for a new release off the main thread and offers it on the screen that asked. */
public final class Updater {

    public void check(Activity activity) {
        App.execute(new TaskRunnable(this, activity, 9));
    }

    public void show(Activity activity, String name, String notes) {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity).setTitle(name).setMessage(notes).setPositiveButton(android.R.string.ok, null).show();
    }
}
