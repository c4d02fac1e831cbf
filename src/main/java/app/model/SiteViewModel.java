package app.model;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ttkx.live.bean.Site;

import java.io.IOException;
import java.util.List;

import app.callback.ListCallback;
import app.net.HttpLoader;

/** Searches sites: a site's api answers {@code ?ac=detail&wd=keyword} with its videos under "list". */
public final class SiteViewModel {

    private final ListCallback callback;

    public SiteViewModel(ListCallback callback) {
        this.callback = callback;
    }

    public void search(Site site, String keyword, boolean quick) throws IOException {
        callback.onResult(videos(site, keyword));
    }

    /** The site's videos for the keyword (an empty one lists them all), each told its site's key under "site". */
    public static List<JsonElement> videos(Site site, String keyword) throws IOException {
        String json = HttpLoader.getString(site.getApi() + "?ac=detail&wd=" + Uri.encode(keyword));
        List<JsonElement> videos = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("list").asList();
        for (JsonElement video : videos) video.getAsJsonObject().addProperty("site", site.getKey());
        return videos;
    }
}
