package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ttkx.live.App;

import adapter.SyncRecyclerAdapter;
import app.live.listeners.ClickDispatcher;

public class HistoryActivity extends Activity {

    public static final class Binding {
        public View delete;
        public View clearIcon;
        public View image;
    }

    public final Binding binding = new Binding();
    public final SyncRecyclerAdapter adapter = new SyncRecyclerAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.delete = new ImageView(this);
        binding.clearIcon = new ImageView(this);
        binding.image = new ImageView(this);
        setContentView(binding.delete);
        binding.delete.setOnClickListener(new ClickDispatcher(this, 3));
        App.post(new androidx.activity.oOo0oO0o0O0O0Oo0_2(this, 16));
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.post(new androidx.activity.oOoO0o0oOo0oO0Oo_2(this, 19));
    }
}
