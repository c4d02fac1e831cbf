package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.ttkkksx.livf.R;

import app.live.listeners.ClickDispatcher;
import app.ui.binding.HomeLayoutBinding;

import com.ttkx.live.ui.custom.CustomTitleView;

public class HomeActivity extends Activity implements CustomTitleView.Listener {

    public HomeLayoutBinding menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        menu = new HomeLayoutBinding(findViewById(R.id.scrollRoot),
                findViewById(R.id.titleRow), findViewById(R.id.titleText), findViewById(R.id.sitesRow), findViewById(R.id.sitesText),
                findViewById(R.id.epgRow), findViewById(R.id.epgText), findViewById(R.id.settingsRow), findViewById(R.id.settingsText),
                findViewById(R.id.searchRow), findViewById(R.id.searchText), findViewById(R.id.historyRow), findViewById(R.id.historyText),
                findViewById(R.id.hintRow), findViewById(R.id.hintText), findViewById(R.id.logRow), findViewById(R.id.logText),
                findViewById(R.id.liveRow), findViewById(R.id.liveText), findViewById(R.id.exitRow), findViewById(R.id.exitText),
                findViewById(R.id.aboutRow), findViewById(R.id.aboutText), findViewById(R.id.footerRow), findViewById(R.id.footerText));
        menu.titleRow.setOnClickListener(new ClickDispatcher(this, 5));
    }

    /** The title leads to the sites: focus moves to their row. */
    @Override
    public void onTitleClick() {
        menu.sitesRow.requestFocus();
    }
}
