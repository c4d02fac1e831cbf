package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ttkx.live.App;

import app.adapter.ItemAdapter;

public class HistoryActivity extends Activity {

    public Binding binding;
    public ItemAdapter<Object> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ItemAdapter<>();
        binding = new Binding(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.post(new androidx.activity.oOoO0o0oOo0oO0Oo_2(this, 19));
    }

    public static final class Binding {
        public final View clearIcon;

        Binding(Context context) {
            clearIcon = new ImageView(context);
        }
    }
}
