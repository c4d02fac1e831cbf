package com.ttkx.live.ui.activity;

import android.app.Activity;

public class VodActivity extends Activity {

    public boolean busy;
}
