package app.live;

import app.bitmap.ResultCallback;
import app.config.ConfigRefresher;
import app.view.DispatchRunnable;
import decode.Decoder;
import utils.Setting;

import com.ttkx.live.App;
import com.ttkx.live.bean.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Fetches a config's content into a cache file; a fetched file becomes the selected index 0. */
public final class ConfigFetcher implements ConfigRefresher {

    public Config config;

    public ConfigFetcher(Config config) {
        this.config = config;
    }

    /** Fetches again off the main thread; the callback hears the outcome on it. */
    @Override
    public void refresh(ResultCallback callback) {
        App.execute(new DispatchRunnable(this, callback, 12));
    }

    public void writeTo(File file) throws IOException {
        Files.write(file.toPath(), Decoder.fetchBytes(config.getUrl()));
    }

    public static void select(int index) {
        Setting.putIndex(index);
    }

    public ConfigFetcher setConfig(Config config) {
        this.config = config;
        return this;
    }
}
