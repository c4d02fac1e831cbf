package com.ttkx.live.ui.activity;

import android.app.Activity;

import com.ttkx.live.App;

import reset.ResetTask;

public class SettingCustomActivity extends Activity {

    public static int sClassInit;

    /** A setting that changes the screen's look: the screen reloads. */
    public void onLookChanged() {
        App.post(new androidx.activity.oOo0oO0o0O0O0Oo0_2(this, 19));
    }

    /** Clears the database and the configs, then loads the config again. */
    public void reset() {
        new ResetTask(this).start();
    }
}
