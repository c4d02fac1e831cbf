/*
 * Shows one full-screen button labelled with the system paste string, whose click goes to
 * ClickDispatcher with code 4.
 */
package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import app.live.listeners.ClickDispatcher;

public class PushActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button push = new Button(this);
        push.setText(android.R.string.paste);
        setContentView(push);
        push.setOnClickListener(new ClickDispatcher(this, 4));
    }
}
