package com.ttkx.live.ui.activity;

import android.app.Activity;

public class CollectActivity extends Activity {
}
