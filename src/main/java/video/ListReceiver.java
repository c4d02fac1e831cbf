package video;

import com.ttkx.live.App;
import com.ttkx.live.ui.activity.VodActivity;

import java.util.List;

import app.view.DispatchRunnable;

/** Hands a list of items to the vod screen's list, on the main thread. */
public final class ListReceiver {

    public final VodActivity host;

    public ListReceiver(VodActivity host) {
        this.host = host;
    }

    public void onResult(List<?> items) {
        App.post(new DispatchRunnable(this, items, 15));
    }
}
