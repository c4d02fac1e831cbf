package app.callback;

import com.ttkx.live.App;
import com.ttkx.live.ui.activity.VideoActivity;

import java.util.List;

import app.tasks.TaskRunnable;

/** Hands the episodes found for a video to its screen, on the main thread. */
public final class EpisodeCallback {

    public final VideoActivity activity;

    public EpisodeCallback(VideoActivity activity) {
        this.activity = activity;
    }

    public void onResult(List<?> episodes) {
        App.post(new TaskRunnable(this, episodes, 19));
    }
}
