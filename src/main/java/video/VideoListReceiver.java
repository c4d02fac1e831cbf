package video;

import com.ttkx.live.App;
import com.ttkx.live.ui.activity.VideoActivity;

import java.util.List;

import app.view.DispatchRunnable;

/** Hands a video list to the video screen's panel, on the main thread. */
public final class VideoListReceiver {

    public final VideoActivity activity;

    public VideoListReceiver(VideoActivity activity) {
        this.activity = activity;
    }

    public void onResult(List<?> videos) {
        App.post(new DispatchRunnable(this, videos, 16));
    }
}
