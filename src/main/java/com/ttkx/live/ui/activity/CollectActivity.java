/*
 * Starts one background task per stored site and lists the videos that arrive, with a row of
 * per-site filters above them. The result adapter's insert observer copies each new video into
 * results and adds its site key to the filter adapter the first time that key is seen. Choosing a
 * filter records the key in shown and hands that site's videos from results to
 * SearchResultsUpdater. Later arrivals apply the chosen filter again. getKeyword reads the
 * "keyword" extra that SearchActivity.submit puts in.
 */
package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ttkkksx.livf.R;
import com.ttkx.live.App;
import com.ttkx.live.bean.Site;
import com.ttkx.live.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FilterAdapter;
import app.adapter.ItemAdapter;
import app.adapter.VodAdapter;
import app.callback.ListCallback;
import app.model.SiteViewModel;
import app.tasks.TaskRunnable;

public class CollectActivity extends Activity {

    public SiteViewModel viewModel;
    public ItemAdapter<JsonObject> adapter;
    public FilterAdapter filterAdapter;
    /** Every site's videos, as they arrived. */
    public final List<JsonObject> results = new ArrayList<>();
    /** The site the filter shows; null while every site's videos show. */
    private String shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        adapter = new VodAdapter();
        filterAdapter = new FilterAdapter(this);
        ((RecyclerView) findViewById(R.id.filter)).setAdapter(filterAdapter);
        ((RecyclerView) findViewById(R.id.result)).setAdapter(adapter);
        // Each site's videos are kept, and the site gets its filter row, as they are appended; a chosen
        // filter then shows its site's videos again.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                // The inserted range is subList(start, start + count): with start 10 and count 5,
                // items 10 to 14 are copied.
                for (JsonObject video : adapter.items.subList(start, start + count)) {
                    results.add(video);
                    // Every video must carry a "site" member, because JsonObject.get returns null
                    // for a missing one and getAsString would then throw.
                    String key = video.get("site").getAsString();
                    // The contains check keeps one filter entry per site key, in the order sites
                    // first deliver videos.
                    if (!filterAdapter.items.contains(key)) filterAdapter.items.add(key);
                }
                filterAdapter.notifyDataSetChanged();
                // While a filter is chosen, the list is rebuilt from results so it still shows
                // only that site's videos, now including the new ones.
                if (shown != null) filter(shown);
            }
        });
        viewModel = new SiteViewModel(new ListCallback(this));
        // The sites are read once here, and each one's task goes to App.execute; any results come
        // back through the adapter.
        for (Site site : AppDatabase.get().getSiteDao().getAll()) search(site);
    }

    public String getKeyword() {
        return getIntent().getStringExtra("keyword");
    }

    public void search(Site site) {
        App.execute(new TaskRunnable(this, site, 15));
    }

    /** Shows only the site's videos. */
    public void filter(String key) {
        shown = key;
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject video : results) if (video.get("site").getAsString().equals(key)) videos.add(video);
        new SearchResultsUpdater(this).onResult(videos);
    }
}
