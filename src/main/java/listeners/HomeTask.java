package listeners;

import com.ttkx.live.App;
import com.ttkx.live.ui.activity.HomeActivity;

/** Shows the home screen's content once its config has loaded, on the main thread. */
public final class HomeTask {

    public final HomeActivity activity;

    public HomeTask(HomeActivity activity) {
        this.activity = activity;
    }

    public void loaded() {
        App.post(new androidx.activity.SmallTaskRunnable(this, 17));
    }
}
