package app.callback;

import com.ttkx.live.App;
import com.ttkx.live.ui.activity.CollectActivity;

import java.util.List;

import app.tasks.TaskRunnable;

/** Hands the videos a search found to the collect screen's list, on the main thread. */
public final class ListCallback {

    public final CollectActivity owner;

    public ListCallback(CollectActivity owner) {
        this.owner = owner;
    }

    public void onResult(List<?> videos) {
        App.post(new TaskRunnable(this, videos, 17));
    }
}
