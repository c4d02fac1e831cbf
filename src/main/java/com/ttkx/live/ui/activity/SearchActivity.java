package com.ttkx.live.ui.activity;

import android.app.Activity;

public class SearchActivity extends Activity {
}
