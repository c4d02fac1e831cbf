/*
 * Reads every stored site from the database once at creation and lists their keys in one
 * RecyclerView. A tap hands the matching Site to load, which fetches that site's videos on a
 * background executor and passes their names to a ListReceiver. The videos list uses the shared
 * adapter field.
 */
package com.ttkx.live.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ttkkksx.livf.R;
import com.ttkx.live.App;
import com.ttkx.live.bean.Site;
import com.ttkx.live.db.AppDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.adapter.ItemAdapter;
import app.model.SiteViewModel;
import video.ListReceiver;

/** The stored sites, and the videos of the one tapped. */
public class VodActivity extends Activity {

    public boolean busy;
    public final ItemAdapter<Object> adapter = new ItemAdapter<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod);
        List<Site> sites = AppDatabase.get().getSiteDao().getAll();
        ItemAdapter<String> siteAdapter = new ItemAdapter<String>() {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The position indexes sites directly, which works because the loop below adds
                // exactly one key per site, in the same order.
                holder.itemView.setOnClickListener(v -> load(sites.get(position)));
            }
        };
        for (Site site : sites) siteAdapter.items.add(site.getKey());
        ((RecyclerView) findViewById(R.id.sites)).setAdapter(siteAdapter);
        ((RecyclerView) findViewById(R.id.videos)).setAdapter(adapter);
    }

    /** Loads the site's videos into the list by their names; a tap while busy, or an answer that fails to load or parse, lists nothing. */
    public void load(Site site) {
        // A second tap is ignored while busy is set.
        if (busy) return;
        busy = true;
        App.post(new androidx.activity.ActionRunnable(this, 20));
        App.execute(() -> {
            List<String> names = new ArrayList<>();
            try {
                // The search text is empty. A video without a string vod_name throws a
                // RuntimeException, which empties the whole list rather than skipping that one
                // entry.
                for (JsonElement video : SiteViewModel.videos(site, "")) names.add(video.getAsJsonObject().get("vod_name").getAsString());
            } catch (IOException | RuntimeException e) {
                names.clear();
            }
            new ListReceiver(this).onResult(names);
        });
    }
}
