package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ttkx.live.App;

import app.adapter.KeywordAdapter;
import app.tasks.TaskRunnable;

public class SearchActivity extends Activity {

    public KeywordAdapter keywordAdapter;
    public RecyclerView keywordView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keywordAdapter = new KeywordAdapter(this);
        keywordView = new RecyclerView(this, null);
        setContentView(keywordView);
    }

    public void search(String keyword) {
        App.post(new TaskRunnable(this, keyword, 16));
    }

    public void onItemCountChanged(int count) {
        keywordView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }
}
