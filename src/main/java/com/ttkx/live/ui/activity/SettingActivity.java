package com.ttkx.live.ui.activity;

import android.app.Activity;

public class SettingActivity extends Activity {
}
