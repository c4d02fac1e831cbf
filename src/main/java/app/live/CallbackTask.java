package app.live;

import app.bitmap.ResultCallback;

import com.ttkkksx.livf.R;
import com.ttkx.live.App;

/** A posted outcome of a config load: 0 no address set, 3 the config could not be parsed, else success. */
public final class CallbackTask implements Runnable {

    public final ResultCallback callback;
    public final int outcome;

    public CallbackTask(ResultCallback callback, int outcome) {
        this.callback = callback;
        this.outcome = outcome;
    }

    @Override
    public void run() {
        switch (outcome) {
            case 0:
                callback.showError(App.instance.getString(R.string.error_config_empty));
                break;
            case 3:
                callback.showError(App.instance.getString(R.string.error_config_parse, "").trim());
                break;
            default:
                callback.success();
                break;
        }
    }
}
