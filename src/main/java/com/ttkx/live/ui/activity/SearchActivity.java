/*
 * Keyword entry with a list of recent keywords. onCreate parses the "keyword" preference into the
 * KeywordAdapter; its "[]" default gives an empty list when none are saved. The search button
 * submits the text field's content, and the keyboard button opens KeyboardDialog. submit posts the
 * search task and opens CollectActivity, whose getKeyword reads the "keyword" extra.
 */
package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.ttkkksx.livf.R;
import com.ttkx.live.App;

import java.util.List;

import app.adapter.KeywordAdapter;
import app.tasks.TaskRunnable;
import dialog.KeyboardDialog;
import utils.Prefs;

public class SearchActivity extends Activity {

    public KeywordAdapter keywordAdapter;
    public RecyclerView keywordView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        keywordAdapter = new KeywordAdapter(this);
        keywordAdapter.items.addAll(App.instance.gson.<List<String>>fromJson(Prefs.getString("keyword", "[]"), new TypeToken<List<String>>() {}.getType()));
        keywordView = findViewById(R.id.keywordList);
        keywordView.setAdapter(keywordAdapter);
        EditText keyword = findViewById(R.id.keyword);
        findViewById(R.id.search).setOnClickListener(v -> submit(keyword.getText().toString()));
        findViewById(R.id.keyboard).setOnClickListener(v -> new KeyboardDialog(this));
    }

    /** A non-empty keyword is searched and kept among the recent ones, and the collect screen opens with it. */
    public void submit(String keyword) {
        // Only an empty string is ignored; a keyword of spaces still goes through.
        if (keyword.isEmpty()) return;
        search(keyword);
        startActivity(new Intent(this, CollectActivity.class).putExtra("keyword", keyword));
    }

    public void search(String keyword) {
        App.post(new TaskRunnable(this, keyword, 16));
    }

    public void onItemCountChanged(int count) {
        // A count of 0 hides the recent-keyword list, and any other count shows it.
        keywordView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }
}
