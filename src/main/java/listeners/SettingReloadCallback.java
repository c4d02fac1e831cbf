package listeners;

import android.app.Activity;

import app.bitmap.ResultCallback;
import utils.ActivityUtil;

/** Hears the config load after the settings cleared: the screen reloads, a failure is shown. */
public final class SettingReloadCallback extends ResultCallback {

    public final Activity activity;

    public SettingReloadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        ActivityUtil.reload(activity);
    }
}
