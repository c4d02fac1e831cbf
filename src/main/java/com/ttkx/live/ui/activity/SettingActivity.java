package com.ttkx.live.ui.activity;

import android.app.Activity;

import com.ttkx.live.App;
import com.ttkx.live.bean.Config;

import app.bitmap.ResultCallback;
import app.live.ConfigFetcher;
import app.tasks.TaskRunnable;

public class SettingActivity extends Activity {

    public static int sClassInit;

    /** Clears the database and the configs, then loads the config again. */
    public void reset() {
        App.execute(new androidx.activity.oOo0oO0o0O0O0Oo0_2(new SettingActivity$ClearTask(this), 18));
    }

    /** Fetches the live config again into its cache file. */
    public void refreshConfig(ResultCallback callback) {
        App.post(new TaskRunnable(new ConfigFetcher(Config.live()), callback, 11));
    }
}
