package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import adapter.SyncRecyclerAdapter;
import app.live.listeners.ClickDispatcher;

public class HistoryActivity extends Activity {

    public static final class Binding {
        public View delete;
    }

    public final Binding binding = new Binding();
    public final SyncRecyclerAdapter adapter = new SyncRecyclerAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.delete = new ImageView(this);
        setContentView(binding.delete);
        binding.delete.setOnClickListener(new ClickDispatcher(this, 3));
    }
}
