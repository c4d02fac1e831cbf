package app.model;

import android.net.Uri;

import com.google.gson.JsonParser;
import com.ttkx.live.bean.Site;

import java.io.IOException;

import app.callback.ListCallback;
import app.net.HttpLoader;

/** Searches sites: a site's api answers {@code ?ac=detail&wd=keyword} with its videos under "list". */
public final class SiteViewModel {

    private final ListCallback callback;

    public SiteViewModel(ListCallback callback) {
        this.callback = callback;
    }

    public void search(Site site, String keyword, boolean quick) throws IOException {
        String json = HttpLoader.getString(site.getApi() + "?ac=detail&wd=" + Uri.encode(keyword));
        callback.onResult(JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("list").asList());
    }
}
