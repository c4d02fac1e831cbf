package com.ttkx.live.ui.activity;

import com.ttkx.live.App;

import java.util.List;

import app.view.DispatchRunnable;

/** Shows a new search result list on the collect screen, in place of the old one, on the main thread. */
public final class SearchResultsUpdater {

    public final CollectActivity owner;

    public SearchResultsUpdater(CollectActivity owner) {
        this.owner = owner;
    }

    public void onResult(List<?> list) {
        App.post(new DispatchRunnable(this, list, 14));
    }
}
