/*
 * Shows one full-screen button titled with the crash details string, whose click goes to
 * ClickDispatcher with code 2.
 */
package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import app.live.listeners.ClickDispatcher;

import com.ttkkksx.livf.R;

public class CrashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button details = new Button(this);
        details.setText(R.string.crash_details_title);
        setContentView(details);
        details.setOnClickListener(new ClickDispatcher(this, 2));
    }
}
