package app.live;

import app.bitmap.ResultCallback;

import com.ttkkksx.livf.R;
import com.ttkx.live.App;

/** A posted end of a config load that failed while it was read: the callback shows the parse error. */
public final class FinishTask implements Runnable {

    public final ResultCallback callback;
    public final int outcome;

    public FinishTask(ResultCallback callback, int outcome) {
        this.callback = callback;
        this.outcome = outcome;
    }

    @Override
    public void run() {
        callback.showError(App.instance.getString(R.string.error_config_parse, "").trim());
    }
}
