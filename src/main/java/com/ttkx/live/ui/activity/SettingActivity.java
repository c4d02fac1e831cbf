package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ttkkksx.livf.R;
import com.ttkx.live.App;
import com.ttkx.live.bean.Config;
import com.ttkx.live.db.AppDatabase;

import app.bitmap.ResultCallback;
import app.file.FileUtil;
import app.live.ConfigFetcher;
import app.live.DefaultConfig;
import app.live.LiveManager;
import app.tasks.TaskRunnable;
import app.ui.binding.InputLayoutBinding;
import app.update.Updater;
import app.util.ErrorMessages;
import app.view.DispatchRunnable;
import dialog.InjectDialog;
import utils.Prefs;

public class SettingActivity extends Activity {

    private TextView liveText;

    /** Shows that an action succeeded. */
    private final ResultCallback done = new ResultCallback() {
        @Override
        public void success() {
            ErrorMessages.show(getString(R.string.setting_done));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        liveText = findViewById(R.id.liveText);
        liveText.setText(getString(R.string.setting_live_url, DefaultConfig.getUrl()));
        liveText.setOnClickListener(v -> showLiveInput());
        findViewById(R.id.refreshText).setOnClickListener(v -> refreshConfig(done));
        findViewById(R.id.resetText).setOnClickListener(v -> reset());
        findViewById(R.id.restoreText).setOnClickListener(v -> restore());
        findViewById(R.id.updateText).setOnClickListener(v -> new Updater().check(this));
        findViewById(R.id.x5Text).setOnClickListener(v -> new InjectDialog(this));
        findViewById(R.id.customText).setOnClickListener(v -> startActivity(new Intent(this, SettingCustomActivity.class)));
        findViewById(R.id.pushText).setOnClickListener(v -> startActivity(new Intent(this, PushActivity.class)));
    }

    /** Asks for the live config's address: OK keeps it and loads the config, Delete clears it. */
    private void showLiveInput() {
        InputLayoutBinding input = InputLayoutBinding.inflate(getLayoutInflater());
        input.inputField.setText(DefaultConfig.getUrl());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(input.getRoot());
        input.clearIcon.setOnClickListener(v -> input.inputField.setText(""));
        input.cancelText.setOnClickListener(v -> dialog.dismiss());
        input.deleteText.setOnClickListener(v -> setLiveUrl(dialog, ""));
        input.okText.setOnClickListener(v -> {
            setLiveUrl(dialog, input.inputField.getText().toString());
            App.execute(new DispatchRunnable(LiveManager.Holder.instance.init(), new ResultCallback(), 11));
        });
        dialog.show();
    }

    private void setLiveUrl(Dialog dialog, String url) {
        Prefs.put("live_url", url);
        liveText.setText(getString(R.string.setting_live_url, url));
        dialog.dismiss();
    }

    /** Restores the backup off the main thread: the open database is closed first and opens again from it; a failure is shown. */
    public void restore() {
        App.execute(() -> {
            try {
                if (AppDatabase.instance != null) AppDatabase.instance.close();
                new TaskRunnable(FileUtil.getBackupFile(), new ResultCallback() {
                    @Override
                    public void success() {
                        AppDatabase.instance = null;
                        done.success();
                    }
                }, 14).run();
            } catch (RuntimeException e) {
                App.post(new androidx.activity.ActionRunnable(e, 18));
            }
        });
    }

    /** Drops the database instance, so the database opens again with its rows kept, clears the configs, then loads the config again. */
    public void reset() {
        App.execute(new androidx.activity.SmallTaskRunnable(new ClearTask(this), 18));
    }

    /** Fetches the live config again into its cache file. */
    public void refreshConfig(ResultCallback callback) {
        App.post(new TaskRunnable(new ConfigFetcher(Config.live()), callback, 11));
    }

    /** The setting screen's clear, run off the main thread. */
    public static final class ClearTask {

        public final SettingActivity activity;

        public ClearTask(SettingActivity activity) {
            this.activity = activity;
        }
    }
}
