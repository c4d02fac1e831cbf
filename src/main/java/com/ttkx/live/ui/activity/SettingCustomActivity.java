package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ttkkksx.livf.R;
import com.ttkx.live.App;

import dialog.SeekBarDialog;
import reset.ResetTask;
import utils.Prefs;

public class SettingCustomActivity extends Activity implements SeekBarDialog.Listener {

    private TextView sizeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_custom);
        sizeText = findViewById(R.id.sizeText);
        sizeText.setText(getString(R.string.setting_size, Prefs.getInt("slider_value", 0)));
        sizeText.setOnClickListener(v -> new SeekBarDialog(this, this));
        findViewById(R.id.resetText).setOnClickListener(v -> reset());
    }

    /** The size chosen on the slider: the row shows it and the screen reloads. */
    @Override
    public void onValueSelected(int value) {
        sizeText.setText(getString(R.string.setting_size, value));
        onLookChanged();
    }

    /** A setting that changes the screen's look: the screen reloads. */
    public void onLookChanged() {
        App.post(new androidx.activity.SmallTaskRunnable(this, 19));
    }

    /** Drops the database instance, so the database opens again with its rows kept, clears the configs, then loads the config again. */
    public void reset() {
        new ResetTask(this).start();
    }
}
