package reset;

import com.ttkx.live.App;
import com.ttkx.live.ui.activity.SettingCustomActivity;

/** Resets the configs and drops the database instance (its rows stay) for the custom setting screen, off the main thread. */
public final class ResetTask {

    public final SettingCustomActivity owner;

    public ResetTask(SettingCustomActivity owner) {
        this.owner = owner;
    }

    public void start() {
        App.execute(new androidx.activity.SmallTaskRunnable(this, 15));
    }
}
