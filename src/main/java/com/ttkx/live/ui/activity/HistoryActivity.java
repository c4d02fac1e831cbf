/*
 * Lists the play history kept in preferences and wires its delete control. onCreate adds the
 * inflated history list to the R.id.history container and parses the "history" preference into
 * History items for the adapter. The delete view's click goes to ClickDispatcher with code 3.
 * Tasks are handed to App.post once at creation and again on every resume.
 */
package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;
import com.ttkkksx.livf.R;
import com.ttkx.live.App;
import com.ttkx.live.bean.History;

import java.util.List;

import adapter.HistoryAdapter;
import app.live.listeners.ClickDispatcher;
import app.ui.binding.HistoryDialogBinding;
import utils.Prefs;

public class HistoryActivity extends Activity {

    public static final class Binding {
        public View delete;
        public View clearIcon;
        public View image;
    }

    public final Binding binding = new Binding();
    public final HistoryAdapter adapter = new HistoryAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        HistoryDialogBinding list = HistoryDialogBinding.inflate(getLayoutInflater());
        ((ViewGroup) findViewById(R.id.history)).addView(list.getRoot());
        binding.delete = findViewById(R.id.delete);
        binding.clearIcon = findViewById(R.id.clear);
        // The image view is created in code, not found in the layout.
        binding.image = new ImageView(this);
        // The "[]" default makes a missing preference parse to an empty list, not null.
        adapter.setItems(App.instance.gson.fromJson(Prefs.getString("history", "[]"), new TypeToken<List<History>>() {}.getType()));
        list.listView.setAdapter(adapter);
        binding.delete.setOnClickListener(new ClickDispatcher(this, 3));
        App.post(new androidx.activity.SmallTaskRunnable(this, 16));
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.post(new androidx.activity.ActionRunnable(this, 19));
    }
}
