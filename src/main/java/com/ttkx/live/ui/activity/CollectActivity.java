package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.ttkx.live.App;
import com.ttkx.live.bean.Site;

import app.adapter.ItemAdapter;
import app.callback.ListCallback;
import app.model.SiteViewModel;
import app.tasks.TaskRunnable;

public class CollectActivity extends Activity {

    public static int count;
    public SiteViewModel viewModel;
    public ItemAdapter<Object> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ItemAdapter<>();
        viewModel = new SiteViewModel(new ListCallback(this));
    }

    public String getKeyword() {
        return getIntent().getStringExtra("keyword");
    }

    public void search(Site site) {
        App.execute(new TaskRunnable(this, site, 15));
    }
}
