/*
 * Home menu. It binds the rows of activity_home into HomeLayoutBinding. Each row click opens a
 * screen, shows the about dialog, or finishes the activity. The title row's click is guarded by
 * the title view's busy flag. The live config loads in the background, and the footer then shows
 * the lives' names or the error message. getBinding exposes the progress layout.
 */
package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ttkkksx.livf.R;

import app.bitmap.ResultCallback;
import app.live.LiveManager;
import app.live.listeners.ClickDispatcher;
import app.ui.binding.HomeLayoutBinding;
import app.view.DispatchRunnable;
import crash.CrashDetails;
import dialog.InfoDialog;
import listeners.HomeTask;

import com.ttkx.live.App;
import com.ttkx.live.bean.Live;
import com.ttkx.live.ui.custom.CustomTitleView;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends Activity implements CustomTitleView.Listener {

    public HomeLayoutBinding menu;
    private final Binding binding = new Binding();

    /** The screen's progress: its layout shows the loading state or the content. */
    public static final class Binding {
        public final Progress progress = new Progress();
    }

    public static final class Progress {
        public View layout;
    }

    public Binding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Views are passed by position: the scroll root, then twelve row and text pairs from title
        // to footer. The order must match HomeLayoutBinding's parameters, or rows get the wrong
        // text views.
        menu = new HomeLayoutBinding(findViewById(R.id.scrollRoot),
                findViewById(R.id.titleRow), findViewById(R.id.titleText), findViewById(R.id.sitesRow), findViewById(R.id.sitesText),
                findViewById(R.id.epgRow), findViewById(R.id.epgText), findViewById(R.id.settingsRow), findViewById(R.id.settingsText),
                findViewById(R.id.searchRow), findViewById(R.id.searchText), findViewById(R.id.historyRow), findViewById(R.id.historyText),
                findViewById(R.id.hintRow), findViewById(R.id.hintText), findViewById(R.id.logRow), findViewById(R.id.logText),
                findViewById(R.id.liveRow), findViewById(R.id.liveText), findViewById(R.id.exitRow), findViewById(R.id.exitText),
                findViewById(R.id.aboutRow), findViewById(R.id.aboutText), findViewById(R.id.footerRow), findViewById(R.id.footerText));
        binding.progress.layout = findViewById(R.id.progress);
        menu.titleRow.setOnClickListener(v -> {
            CustomTitleView title = (CustomTitleView) menu.titleText;
            // While busy is set, further taps do nothing; this code only ever sets it to true.
            if (title.busy) return;
            new ClickDispatcher(this, 5).onClick(v);
            // The flag is raised after the tap is dispatched and before the title's task is
            // posted.
            title.busy = true;
            App.post(new androidx.activity.ActionRunnable(title, 22));
        });
        // Each of these rows starts its screen as a new activity on every tap.
        open(menu.settingsRow, SettingActivity.class);
        open(menu.searchRow, SearchActivity.class);
        open(menu.historyRow, HistoryActivity.class);
        open(menu.liveRow, LiveActivity.class);
        open(menu.sitesRow, VodActivity.class);
        // The dialog text is the app name and the version joined by a single space.
        menu.aboutRow.setOnClickListener(v -> new InfoDialog(this, getString(R.string.app_name) + " " + CrashDetails.getVersion(this)));
        menu.exitRow.setOnClickListener(v -> finish());
        // The live config loads off the main thread; the footer shows the lives' names or the error.
        App.execute(new DispatchRunnable(LiveManager.Holder.instance.init(), new ResultCallback() {
            @Override
            public void success() {
                List<String> names = new ArrayList<>();
                // Lives named A and B give the footer "A, B"; no lives give an empty footer.
                for (Live live : LiveManager.Holder.instance.getLives()) names.add(live.getName());
                menu.footerText.setText(TextUtils.join(", ", names));
                // HomeTask is told of the load only on success; on error just the footer changes.
                new HomeTask(HomeActivity.this).loaded();
            }

            @Override
            public void onError(String message) {
                menu.footerText.setText(message);
            }
        }, 11));
    }

    private void open(View row, Class<? extends Activity> screen) {
        row.setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }

    /** The title leads to the sites: focus moves to their row. */
    @Override
    public void onTitleClick() {
        // Focus moves to the sites row, whose click opens VideoActivity.
        menu.sitesRow.requestFocus();
    }
}
