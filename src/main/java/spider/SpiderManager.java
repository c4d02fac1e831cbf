package spider;

import android.text.TextUtils;

import app.file.FileUtil;

import com.github.catvod.crawler.Spider;
import com.ttkx.live.App;

import decode.Decoder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The configs' spider jars, each fetched once and kept in the cache under its key; the lives' spiders, one per api. */
public final class SpiderManager {

    public final JarLoader jarLoader = new JarLoader();
    public final Map<String, Spider> spiders = new ConcurrentHashMap<>();

    /** The spider kept for the api, made on first use (the plain base spider: the engine is not rebuilt). */
    public Spider getSpider(String api) {
        return spiders.computeIfAbsent(api, key -> new Spider());
    }

    /** Destroys the kept spiders on the main thread and forgets them. */
    public void destroy() {
        for (Spider spider : spiders.values()) App.post(new androidx.activity.ActionRunnable(spider, 16));
        spiders.clear();
    }

    public static final class Holder {
        public static volatile SpiderManager instance = new SpiderManager();
    }

    public static final class JarLoader {

        public final Map<String, File> jars = new ConcurrentHashMap<>();

        public void loadJar(String key, String jar) {
            if (TextUtils.isEmpty(jar) || jars.containsKey(key)) return;
            try {
                File file = FileUtil.getCacheFile(key + ".jar");
                Files.write(file.toPath(), Decoder.fetchBytes(jar.split(";")[0]));
                jars.put(key, file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
